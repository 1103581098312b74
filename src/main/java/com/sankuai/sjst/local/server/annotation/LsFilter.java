package com.sankuai.sjst.local.server.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a request filter; filters run by priority, the higher first. The exclude patterns are
 * regular expressions of request URIs the filter skips on Android and on Windows.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface LsFilter {

    int priority() default 0;

    String androidExclude() default "";

    String windowsExclude() default "";
}
