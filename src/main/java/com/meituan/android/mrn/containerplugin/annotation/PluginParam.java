/*
 * Marks a field as a plugin parameter with a default value, optional values and an input kind;
 * CLASS retention keeps it out of runtime reflection.
 */
package com.meituan.android.mrn.containerplugin.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.CLASS)
public @interface PluginParam {
    String defaultValue() default "";

    String optionals() default "";

    TypeEnum type() default TypeEnum.input;
}
