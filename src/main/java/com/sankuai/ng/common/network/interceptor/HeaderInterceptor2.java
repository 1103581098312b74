/*
 * Adds every header from the config provider's map to each request and proceeds. A
 * SecurityException from downstream is rethrown as an IOException with the same message, so
 * callers only see I/O failures.
 */
package com.sankuai.ng.common.network.interceptor;

import com.sankuai.ng.common.network.IConfigProvider;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.retrofit2.Interceptor2;
import com.sankuai.ng.retrofit2.Request;
import com.sankuai.ng.retrofit2.raw.Response2;

import java.io.IOException;
import java.util.Map;

/**
 * 为请求添加配置中的公共请求头
 */
public class HeaderInterceptor2 implements Interceptor2 {

    private IConfigProvider configProvider;

    public HeaderInterceptor2(IConfigProvider configProvider) {
        this.configProvider = configProvider;
    }

    @Override
    public Response2 intercept(Interceptor2.Chain chain) throws IOException {
        Request.Builder requestBuilder = chain.request().newBuilder();
        // Read again on every request, so later changes to the provider's headers apply to later
        // requests; a null map adds nothing.
        Map<String, String> headerMap = configProvider.getHeaders();
        if (headerMap != null) {
            for (Map.Entry<String, String> entry : headerMap.entrySet()) {
                // Entries with a null or empty name or a null value are skipped; an empty value is
                // still added.
                if (StringUtils.isEmpty(entry.getKey()) || entry.getValue() == null) {
                    continue;
                }
                requestBuilder.addHeader(entry.getKey(), entry.getValue());
            }
        }

        try {
            return chain.proceed(requestBuilder.build());
        } catch (SecurityException e) {
            throw new IOException(e.getMessage());
        }
    }

}
