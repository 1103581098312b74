/*
 * Annotation kept at runtime and placed on types, carrying a required config key and an optional
 * bizType.
 */
package com.sankuai.titans.config.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface TitansConfig {
    String key();

    String bizType() default "";
}
