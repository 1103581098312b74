package com.sankuai.waimai.router.annotation;

import com.sankuai.waimai.router.core.RouteInterceptor;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A page (Activity or Fragment) reachable at wm_router://page + path; the build lists it in a
 * generated route table (router.generated).
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface RouterPage {
    String[] path();

    Class<? extends RouteInterceptor>[] interceptors() default {};
}
