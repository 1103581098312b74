/*
 * Deprecated blocking interceptor contract whose Chain.proceed returns a Response2 directly;
 * RxInterceptorAdapter bridges it to Rx.
 */
package com.dianping.nvnetwork;

@Deprecated
public interface Interceptor2 {

    @Deprecated
    public interface Chain {
        Request getRequest();

        Response2 proceed(Request request);
    }

    public Response2 intercept(Chain chain);
}
