/*
 * Runtime-visible type annotation holding a factory key; getServiceWithKey rejects its empty
 * default.
 */
package com.sankuai.ng.common.network;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface UniqueKey {
    String value() default "";
}
