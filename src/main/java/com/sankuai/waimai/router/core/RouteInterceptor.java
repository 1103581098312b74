package com.sankuai.waimai.router.core;

/**
 * Runs before a route's handler; must end by calling chain.proceed() to go on or chain.finish(code)
 * to stop.
 */
public interface RouteInterceptor {
    void interceptRequest(RouteRequest request, InterceptorChain chain);
}
