package com.meituan.servicecatalog.api.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * A named extra note on a documented method or field, e.g. name "SECURITY_PRIVILEGE" with how
 * data access is checked.
 * <p>Some modules were built by a shrinker that renamed the elements; their sources write the
 * short names, which are kept here beside the full ones: a = name, c = content.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ExtensionDoc {
    String name() default "";

    String content() default "";

    String format() default "";

    String[] properties() default {};

    /** = name */
    String a() default "";

    /** = content */
    String c() default "";
}
