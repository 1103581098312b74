/*
 * Runtime field annotation that gives a field's output Type and optional format, scale and default
 * strings, which are empty when unset, plus a rounding mode that defaults to HALF_UP.
 */
package com.sankuai.sjst.print.receipt.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.math.RoundingMode;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Output {

    /**
     * 默认字段对应类型
     */
    Type value();

    /**
     * 默认字段格式化类型，参考def
     */
    String format() default "";

    /**
     * 默认字段格式化小数位，参考def
     */
    String scale() default "";

    /**
     * 默认字段的默认值
     */
    String def() default "";

    /**
     * 默认舍入模式
     */
    RoundingMode round() default RoundingMode.HALF_UP;

}
