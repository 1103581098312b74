/*
 * Wraps every failure further down the chain in ConnectLostIgnoreException, whatever the request
 * headers. ConnectLostHandler then reports it as a network error and never posts a
 * DisconnectEvent.
 */
package com.sankuai.erp.waiter.init.network.interceptor;

import com.sankuai.ng.retrofit2.Interceptor2;
import com.sankuai.ng.retrofit2.Request;
import com.sankuai.ng.retrofit2.raw.Response2;

import java.io.IOException;

public class ConnectLostWrapInterceptor implements Interceptor2 {
    @Override
    public Response2 intercept(Chain chain) throws IOException {
        Request request = chain.request();
        try {
            return chain.proceed(request);
        } catch (Exception e) {
            throw new ConnectLostIgnoreException(e);
        }
    }
}
