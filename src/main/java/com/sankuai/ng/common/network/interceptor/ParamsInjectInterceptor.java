/*
 * Appends the config provider's parameters to every request URL as query parameters, then proceeds
 * with the rebuilt request.
 */
package com.sankuai.ng.common.network.interceptor;

import com.sankuai.ng.common.network.IConfigProvider;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.retrofit2.HttpUrl;
import com.sankuai.ng.retrofit2.Interceptor2;
import com.sankuai.ng.retrofit2.raw.Response2;
import com.sankuai.ng.retrofit2.Request;

import java.io.IOException;
import java.util.Map;

public class ParamsInjectInterceptor implements Interceptor2 {


    private IConfigProvider configProvider;

    public ParamsInjectInterceptor(IConfigProvider configProvider) {
        this.configProvider = configProvider;
    }

    @Override
    public Response2 intercept(Chain chain) throws IOException {

        HttpUrl.Builder builder = HttpUrl.parse(chain.request().url()).newBuilder();

        Map<String, String> params = configProvider.getParams();
        // A null map adds nothing. Entries with an empty key or a null value are skipped, while an
        // empty-string value is still added.
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (!StringUtils.isEmpty(entry.getKey()) && entry.getValue()!= null) {
                    builder.addQueryParameter(entry.getKey(), entry.getValue());
                }
            }
        }
        Request request = chain.request().newBuilder().url(builder.build().toString()).build();
        try {
            return chain.proceed(request);
        } catch (SecurityException securityException) {
            throw new IOException(securityException.getMessage());
        }
    }


}
