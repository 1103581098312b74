package com.sankuai.waimai.router.core;

/**
 * Runs before a route's handler; must end by calling chain.next() to go on or chain.complete(code)
 * to stop.
 */
public interface RouteInterceptor {
    void interceptRequest(RouteRequest request, InterceptorChain chain);
}
