/*
 * Runtime-visible annotation that gives a field, method or parameter a name and a short id, and
 * marks it as required unless required is set to false.
 */
package com.meituan.firefly.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface Field {
    boolean required() default true;

    String name();

    short id();
}
