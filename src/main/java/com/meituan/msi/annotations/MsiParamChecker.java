/*
 * Runtime field annotation declaring validation limits for a request parameter: allowed values,
 * string length bounds, numeric bounds, whether it is required, and an encoding flag.
 */
package com.meituan.msi.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Defaults span the full int range for min and max, 0 to Integer.MAX_VALUE for length, and leave
 * required and encoding false.
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface MsiParamChecker {
    /**
     * 允许的取值范围
     */
    String[] in() default {};

    /**
     * 最少长度 字符串时候有效
     */
    int minLength() default 0;
    /**
     * 最小值 数字时候有效
     */
    int min() default Integer.MIN_VALUE;

    /**
     * 最大值 数字时候有效
     */
    int max() default Integer.MAX_VALUE;

    /**
     * 是否必填
     */
    boolean required() default  false;

    /**
     * 最大长度
     */
    int maxLength() default Integer.MAX_VALUE;

    /**
     * encoding
     */
    boolean encoding() default false;
}
