package com.meituan.servicecatalog.api.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Documents a service type (request, response or value class).
 * <p>Some modules were built by a shrinker that renamed the elements; their sources write the
 * short names, which are kept here beside the full ones: b = description, i = fields.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface TypeDoc {
    String name() default "";

    String description() default "";

    TypeCategory[] category() default {};

    /** fields documented on the type instead of on each field */
    FieldDoc[] fields() default {};

    String[] authors() default {};

    String version() default "";

    /** = description */
    String b() default "";

    /** = fields */
    FieldDoc[] i() default {};
}
