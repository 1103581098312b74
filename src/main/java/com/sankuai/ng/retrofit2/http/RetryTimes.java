/*
 * Runtime method annotation with an int value defaulting to 0, next to a NO_RETRY constant fixed
 * at -1.
 */
package com.sankuai.ng.retrofit2.http;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 设置请求重试次数
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface RetryTimes {
    public static final int NO_RETRY = -1;
    int value() default 0;
}
