package com.dianping.nvnetwork;

import rx.Observable;

/**
 * An interceptor returns chain.proceed with the original or a replaced request, as MockInterceptor
 * does, or an Observable of its own.
 */
public interface NetworkInterceptor {
    interface InterceptorChain {
        /**
         * Return the current HTTP request. Interceptors may use this to retrieve the
         * request.
         */
        Request getRequest();

        /**
         * @param request Request to send.
         * @return Observable of Response.
         * Start sending request through interceptors, and finally, the request will be sent to the server.
         */
        Observable<Response2> proceed(Request request);
    }

    /**
     * Resp Observable intercept.
     * @param chain Encapsulation of incoming Request.
     * @return the exported Response.
     */
    Observable<Response2> intercept(InterceptorChain chain);
}
