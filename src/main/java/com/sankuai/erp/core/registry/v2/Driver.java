/*
 * Field annotation naming the DriverBrand values one driver entry covers; runtime retention lets
 * reflection read the brands back from the field.
 */
package com.sankuai.erp.core.registry.v2;

import com.sankuai.erp.core.bean.DriverBrand;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 驱动品牌。
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface Driver {

    DriverBrand[] brands();

}
