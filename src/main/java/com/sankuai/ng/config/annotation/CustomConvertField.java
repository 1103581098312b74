package com.sankuai.ng.config.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Description：自定义convert
 *
 * @see ConvertField
 * @see CustomConvertField
 * @see SpecialField
 * @see ExtraField
 *
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)

public @interface CustomConvertField {

    /**
     * 表达式, 填写符合fastjson的表达式，默认字段是from（父类）的字段
     */
    String field();

    /**
     * method
     */
    String method();

    /**
     * method所在类
     */
    Class<?> helperClass();
}
