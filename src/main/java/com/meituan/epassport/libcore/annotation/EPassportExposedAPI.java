/*
 * Marker with an optional free-text value, retained only in source, so neither class files nor
 * reflection can see it at runtime.
 */
package com.meituan.epassport.libcore.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 表明此API 是给需要外部开放的API给通行证调用的。
 */

@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.TYPE, ElementType.FIELD, ElementType.PARAMETER, ElementType.METHOD, ElementType.CONSTRUCTOR, ElementType.LOCAL_VARIABLE})
public @interface EPassportExposedAPI {
    String value() default "";
}
