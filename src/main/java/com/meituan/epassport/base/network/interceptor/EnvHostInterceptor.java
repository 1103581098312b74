package com.meituan.epassport.base.network.interceptor;

import android.text.TextUtils;

import com.meituan.epassport.base.network.EPassportEnv;
import com.sankuai.ng.common.env.HostSetting;
import com.sankuai.meituan.retrofit2.Interceptor;
import com.sankuai.meituan.retrofit2.Request;
import com.sankuai.meituan.retrofit2.raw.RawResponse;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

/**
 * Points every account-service request at the scheme and host currently chosen in EPassportEnv
 * (switched at run time for the test lines), keeping path and query.
 */
public class EnvHostInterceptor implements Interceptor {

    @Override
    public RawResponse intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String host = EPassportEnv.INSTANCE.getHost();
        String scheme = EPassportEnv.INSTANCE.getScheme();
        if (TextUtils.isEmpty(host) || TextUtils.isEmpty(scheme)) {
            return chain.proceed(request);
        }
        try {
            URI uri = new URI(request.url());
            // Built from the raw (still encoded) parts so the path and query go out byte for byte.
            StringBuilder url = new StringBuilder(scheme).append("://").append(host);
            if (uri.getRawPath() != null) {
                url.append(uri.getRawPath());
            }
            if (uri.getRawQuery() != null) {
                url.append('?').append(uri.getRawQuery());
            }
            // The line's fixed address is pointed at the app's host setting, as every host is.
            return chain.proceed(request.newBuilder().url(HostSetting.url(url.toString())).build());
        } catch (URISyntaxException e) {
            // A URL that cannot be parsed goes out unchanged.
            return chain.proceed(request);
        }
    }
}
