/*
 * Adds a Monitor-TraceId header with a new random UUID to every request and proceeds; a
 * SecurityException from downstream is rethrown as an IOException carrying only its message.
 */
package com.sankuai.ng.common.network.interceptor;

import com.sankuai.ng.retrofit2.Interceptor2;
import com.sankuai.ng.retrofit2.Request;
import com.sankuai.ng.retrofit2.raw.Response2;

import java.io.IOException;
import java.util.UUID;

public class TraceIdInterceptor implements Interceptor2 {

    @Override
    public Response2 intercept(Interceptor2.Chain chain) throws IOException {
        Request.Builder request = chain.request().newBuilder();
        request.addHeader("Monitor-TraceId", UUID.randomUUID().toString());
        try {
            return chain.proceed(request.build());
        } catch (SecurityException e) {
            throw new IOException(e.getMessage());
        }
    }

}
