package com.sankuai.erp.core.registry.v2;

import com.sankuai.erp.core.bean.DriverType;
import com.sankuai.erp.core.bean.PrintType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 驱动类型与品牌。
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface Type {

    /**
     * 打印指令集类型
     *
     * @return 指令集类型
     */
    PrintType printType();

    /**
     * 驱动类型
     *
     * @return 驱动类型
     */
    DriverType[] driverTypes();

}
