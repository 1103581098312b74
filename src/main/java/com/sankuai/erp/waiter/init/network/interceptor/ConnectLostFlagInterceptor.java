/*
 * Lets a request opt in to lost-connection handling through its handleConnectLost header. Failures
 * of all other requests are wrapped in ConnectLostIgnoreException, which ConnectLostHandler turns
 * into a plain network error without posting a DisconnectEvent.
 */
package com.sankuai.erp.waiter.init.network.interceptor;

import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.retrofit2.Interceptor2;
import com.sankuai.ng.retrofit2.Request;
import com.sankuai.ng.retrofit2.raw.Response2;

import java.io.IOException;

public class ConnectLostFlagInterceptor implements Interceptor2 {
    @Override
    public Response2 intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Only a header value equal to "true" keeps the original exception.
        boolean isHandlerConnLost = StringUtils.contentEquals((CharSequence) "true", (CharSequence) request.header("handleConnectLost"));
        try {
            return chain.proceed(request);
        } catch (Exception e) {
            if (!isHandlerConnLost) {
                throw new ConnectLostIgnoreException(e);
            } else {
                throw e;
            }
        }
    }
}
