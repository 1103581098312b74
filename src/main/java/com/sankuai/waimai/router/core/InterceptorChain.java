package com.sankuai.waimai.router.core;

/**
 * The chain an interceptor or handler reports to; UriCallback names the same two steps.
 */
public interface InterceptorChain {
    /**
     * Passes the request on (next interceptor, or the handler).
     */
    void proceed();

    /**
     * Ends the request with a result code (UriResult).
     */
    void finish(int resultCode);
}
