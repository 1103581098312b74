/*
 * Prefixes every request path with a fixed segment given at construction, such as one of the WIN,
 * ADMIN, CASHIER or WEB constants.
 */
package com.sankuai.ng.common.network.interceptor;

import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.retrofit2.HttpUrl;
import com.sankuai.ng.retrofit2.Interceptor2;
import com.sankuai.ng.retrofit2.raw.Response2;
import com.sankuai.ng.retrofit2.Request;

import java.io.IOException;

public class PathPrefixInterceptor implements Interceptor2 {
    public final static String WIN = "win";
    public final static String ADMIN = "admin";
    public final static String CASHIER = "cashier";
    public final static String WEB = "web";

    private String flags;

    public PathPrefixInterceptor(String flags) {
        this.flags = flags;
        // The check runs after the assignment, but a null or empty flags value still fails
        // construction with IllegalArgumentException.
        if (StringUtils.isEmpty(flags)) {
            throw new IllegalArgumentException("flags is null or \"\"");
        }
    }

    @Override
    public Response2 intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl url = HttpUrl.parse(request.url());
        // With flags "cashier" and path /api/order, the new encoded path is /cashier/api/order.
        // Working on the encoded form keeps percent-escapes intact.
        String pathPrefix = "/" + this.flags + url.encodedPath();
        url = url.newBuilder().encodedPath(pathPrefix).build();
        request = request.newBuilder().url(url.toString()).build();
        return chain.proceed(request);
    }
}
