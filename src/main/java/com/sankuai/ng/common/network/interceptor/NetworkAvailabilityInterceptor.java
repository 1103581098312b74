/*
 * Fails a call immediately with a SocketException when NetworkUtils reports no available network;
 * otherwise it passes the request on unchanged.
 */
package com.sankuai.ng.common.network.interceptor;

import android.content.Context;

import com.sankuai.ng.common.utils.NetworkUtils;
import com.sankuai.ng.retrofit2.Interceptor2;
import com.sankuai.ng.retrofit2.raw.Response2;

import java.io.IOException;
import java.net.SocketException;

public class NetworkAvailabilityInterceptor implements Interceptor2 {
    private Context context;

    public NetworkAvailabilityInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response2 intercept(Chain chain) throws IOException {
        if (!NetworkUtils.isNetworkAvailable(this.context)) {
            // Being an IOException subtype, this takes the chain's normal failure path, and
            // RetryOnEofInterceptor's checks do not treat it as retryable.
            throw new SocketException("The network is not available");
        }
        return chain.proceed(chain.request());
    }
}
