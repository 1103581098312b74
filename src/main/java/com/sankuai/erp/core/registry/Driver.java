/*
 * Runtime field annotation naming the printer driver models that one annotated configuration field
 * applies to.
 */
package com.sankuai.erp.core.registry;

import com.sankuai.erp.core.bean.DriverModel;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 打印机驱动型号集合
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Driver {
    /**
     * Defaults to an empty array.
     */
    DriverModel[] model() default {};
}
