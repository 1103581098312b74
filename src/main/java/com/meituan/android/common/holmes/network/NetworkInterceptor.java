/*
 * Synchronous nvnetwork interceptor that proceeds with the request, then passes the request and
 * its response to ResponseRecorder and returns the response unchanged.
 */
package com.meituan.android.common.holmes.network;

import com.dianping.nvnetwork.Interceptor2;
import com.dianping.nvnetwork.Request;
import com.dianping.nvnetwork.Response2;

public class NetworkInterceptor implements Interceptor2 {

    @Override
    public Response2 intercept(Chain chain) {
        Request request = chain.getRequest();
        Response2 response = chain.proceed(request);
        ResponseRecorder.recordResponse(request, response);
        return response;
    }
}
