/*
 * Sets the Connection header to close on every request before passing it on, so no connection is
 * kept alive for reuse after each exchange.
 */
package com.sankuai.ng.common.network.interceptor;

import com.sankuai.ng.retrofit2.Interceptor2;
import com.sankuai.ng.retrofit2.Request;
import com.sankuai.ng.retrofit2.raw.Response2;

import java.io.IOException;

/**
 * ConnectionCloseInterceptor 统一禁用长链
 */
public final class ConnectionCloseInterceptor implements Interceptor2 {

    @Override
    public Response2 intercept(Interceptor2.Chain chain) throws IOException {
        Request.Builder request = chain.request().newBuilder();
        request.header("Connection", "close");
        return chain.proceed(request.build());
    }

}
