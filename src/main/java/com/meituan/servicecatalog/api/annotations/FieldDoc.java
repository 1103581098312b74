package com.meituan.servicecatalog.api.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Documents a field of a service type (or a value, when nested in {@link TypeDoc#fields()}).
 * <p>Some modules were built by a shrinker that renamed the elements; their sources write the
 * short names, which are kept here beside the full ones: a = name, d = description, f = example, g
 * = deprecated, k = requiredness.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface FieldDoc {
    /** field name, when not taken from the annotated field */
    String name() default "";

    String description() default "";

    Requiredness requiredness() default Requiredness.OPTIONAL;

    /** value rule, e.g. range or format */
    String rule() default "";

    String[] example() default {};

    String[] examples() default {};

    /** declared type(s) of the value, e.g. the enum a code field holds */
    Class<?>[] type() default {};

    String typeName() default "";

    String defaultValue() default "";

    /** version the field appeared in */
    String since() default "";

    /** why and what to use instead */
    String deprecated() default "";

    ExtensionDoc[] extensions() default {};

    /** = name */
    String a() default "";

    /** = description */
    String d() default "";

    /** = example */
    String[] f() default {};

    /** = deprecated */
    String g() default "";

    /** = requiredness */
    Requiredness k() default Requiredness.OPTIONAL;
}
