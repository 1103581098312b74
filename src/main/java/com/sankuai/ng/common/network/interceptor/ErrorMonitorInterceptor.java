/*
 * Counts every call passing through it in NetworkEventManager. If the call fails with an
 * IOException, a socket timeout is counted as a failure and any other IOException as a retry, and
 * the exception is then rethrown unchanged.
 */
package com.sankuai.ng.common.network.interceptor;

import com.sankuai.ng.common.network.eventlistener.NetworkEventManager;
import com.sankuai.ng.retrofit2.Interceptor2;
import com.sankuai.ng.retrofit2.raw.Response2;
import com.sankuai.ng.retrofit2.Request;

import java.io.IOException;
import java.net.SocketTimeoutException;

public class ErrorMonitorInterceptor implements Interceptor2 {

    @Override
    public Response2 intercept(Chain chain) throws IOException {
        Request request = chain.request();
        try {
            NetworkEventManager.getInstance().incrementCallCount();
            return chain.proceed(request);
        } catch (IOException socketTimeoutException) {
            if (socketTimeoutException instanceof SocketTimeoutException) {
                NetworkEventManager.getInstance().incrementFailCount();
            } else {
                NetworkEventManager.getInstance().incrementRetryCount();
            }
            throw socketTimeoutException;
        }
    }

}
