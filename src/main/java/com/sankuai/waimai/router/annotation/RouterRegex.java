package com.sankuai.waimai.router.annotation;

import com.sankuai.waimai.router.core.RouteInterceptor;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A page opened for every path the regex matches; listed in a generated regex table.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface RouterRegex {
    String regex();

    Class<? extends RouteInterceptor>[] interceptors() default {};

    boolean exported() default false;

    int priority() default 0;
}
