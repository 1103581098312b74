package com.meituan.servicecatalog.api.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Documents a service method or HTTP endpoint.
 * <p>Some modules were built by a shrinker that renamed the elements; their sources write the
 * short names, which are kept here beside the full ones: b = displayName, d = description, e =
 * parameters, f = returnValueType, g = returnValueDescription, m = owner, o = extensions, p =
 * path, r = requestMethods, x = responseParams, E = example.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface MethodDoc {
    String name() default "";

    String displayName() default "";

    String description() default "";

    String detail() default "";

    ParamDoc[] parameters() default {};

    ParamDoc[] param() default {};

    ParamDoc[] responseParams() default {};

    Class<?> returnValueType() default Void.class;

    Class<?> returnType() default Void.class;

    String returnValueDescription() default "";

    String returnDetail() default "";

    String returnExample() default "";

    ExceptionDoc[] exceptions() default {};

    ExtensionDoc[] extensions() default {};

    String path() default "";

    String[] urls() default {};

    HttpMethod httpMethod() default HttpMethod.GET;

    HttpMethod[] requestMethods() default {};

    /** example request */
    String example() default "";

    String restExampleUrl() default "";

    String owner() default "";

    String since() default "";

    /** = displayName */
    String b() default "";

    /** = description */
    String d() default "";

    /** = parameters */
    ParamDoc[] e() default {};

    /** = returnValueType */
    Class<?> f() default Void.class;

    /** = returnValueDescription */
    String g() default "";

    /** = owner */
    String m() default "";

    /** = extensions */
    ExtensionDoc[] o() default {};

    /** = path */
    String p() default "";

    /** = requestMethods */
    HttpMethod[] r() default {};

    /** = responseParams */
    ParamDoc[] x() default {};

    /** = example */
    String E() default "";
}
