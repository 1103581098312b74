/*
 * Hooks ResponseRecorder into an Rx nvnetwork chain: each response emitted downstream is recorded
 * against the captured request and passed on unchanged.
 */
package com.meituan.android.common.holmes.network;

import com.dianping.nvnetwork.NetworkInterceptor;
import com.dianping.nvnetwork.Request;
import com.dianping.nvnetwork.Response2;

import rx.Observable;
import rx.functions.Func1;

public class RxNetworkInterceptor implements NetworkInterceptor {
    @Override
    public Observable<Response2> intercept(final InterceptorChain chain) {
        final Request request = chain.getRequest();
        // Recording runs as each response is emitted, not when intercept returns.
        return chain.proceed(request).map(new Func1<Response2, Response2>() {
            @Override
            public Response2 call(Response2 response2) {
                return recordResponse(response2);
            }

            public Response2 recordResponse(Response2 response2) {
                return ResponseRecorder.recordResponse(request, response2);
            }
        });
    }
}
