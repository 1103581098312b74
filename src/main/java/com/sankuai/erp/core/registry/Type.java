/*
 * Runtime field annotation tagging a configuration field with its device type.
 */
package com.sankuai.erp.core.registry;

import com.sankuai.erp.core.bean.DriverType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 设备类型注解
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Type {
    /**
     * Has no default, so every use must name a DriverType.
     */
    DriverType value();
}
