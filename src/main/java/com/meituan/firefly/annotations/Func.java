/*
 * Runtime-visible method annotation that lists the method's parameter fields and says whether it
 * is one-way; by default it has no fields and is not one-way.
 */
package com.meituan.firefly.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface Func {
    Field[] value() default {};

    boolean oneway() default false;
}
