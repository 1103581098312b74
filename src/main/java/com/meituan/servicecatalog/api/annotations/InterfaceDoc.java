package com.meituan.servicecatalog.api.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Documents a service interface or controller.
 * <p>Some modules were built by a shrinker that renamed the elements; their sources write the
 * short names, which are kept here beside the full ones: b = displayName, e = type, f =
 * description, g = scenarios, m = owner.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface InterfaceDoc {
    String name() default "";

    String displayName() default "";

    /** e.g. "restful", "octo.thrift" */
    String type() default "";

    String description() default "";

    /** where the interface is used */
    String scenarios() default "";

    String[] authors() default {};

    String owner() default "";

    String tag() default "";

    String feature() default "";

    String group() default "";

    String version() default "";

    /** = displayName */
    String b() default "";

    /** = type */
    String e() default "";

    /** = description */
    String f() default "";

    /** = scenarios */
    String g() default "";

    /** = owner */
    String m() default "";
}
