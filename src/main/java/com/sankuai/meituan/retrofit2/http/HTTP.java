package com.sankuai.meituan.retrofit2.http;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * An arbitrary method handler. This annotation provides a way to use methods other than GET, POST,
 * PUT, DELETE, PATCH, and HEAD.
 *
 * <p>It also enables you to perform any request with a body, such as a {@code DELETE} with a body.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface HTTP {
    /**
     * The HTTP method to invoke.
     */
    String method();

    /**
     * The path segment to append to the base URL.
     */
    String path() default "";

    /**
     * Indicates that the request has a body. This is needed to differentiate
     * "no request body" vs. "empty request body" for the less common HTTP methods
     * that have undefined semantics for request bodies.
     */
    boolean hasBody() default false;
}
