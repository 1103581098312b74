package com.meituan.servicecatalog.api.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Documents a parameter of a service method or endpoint.
 * <p>Some modules were built by a shrinker that renamed the elements; their sources write the
 * short names, which are kept here beside the full ones: a = name, b = type, d = description, f =
 * example, h = requiredness, j = paramType.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ParamDoc {
    String name() default "";

    String description() default "";

    Class<?> type() default Void.class;

    ParamType paramType() default ParamType.REQUEST_PARAM;

    /** = paramType */
    ParamType from() default ParamType.REQUEST_PARAM;

    Requiredness requiredness() default Requiredness.OPTIONAL;

    String[] example() default {};

    /** = name */
    String a() default "";

    /** = type */
    Class<?> b() default Void.class;

    /** = description */
    String d() default "";

    /** = example */
    String[] f() default {};

    /** = requiredness */
    Requiredness h() default Requiredness.OPTIONAL;

    /** = paramType */
    ParamType j() default ParamType.REQUEST_PARAM;
}
