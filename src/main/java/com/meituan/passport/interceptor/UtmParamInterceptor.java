/*
 * Adds UTM and app-version query parameters to each outgoing request through a shared singleton
 * interceptor. Parameters already present with a non-empty value are left as they are. If
 * rewriting fails, the original request proceeds.
 */
package com.meituan.passport.interceptor;

import android.net.Uri;
import android.text.TextUtils;

import com.meituan.passport.service.AppInfoProvider;
import com.meituan.passport.utils.DevAssert;
import com.sankuai.meituan.retrofit2.HttpUrl;
import com.sankuai.meituan.retrofit2.Interceptor;
import com.sankuai.meituan.retrofit2.Request;
import com.sankuai.meituan.retrofit2.raw.RawResponse;

import java.io.IOException;

public class UtmParamInterceptor implements Interceptor {

    private static UtmParamInterceptor instance;

    private static final String DEFAULT_UTM_MEDIUM = "android";

    /**
     * Synchronized so concurrent first calls create only one instance.
     */
    public static synchronized UtmParamInterceptor getInstance() {
        if (instance == null) {
            instance = new UtmParamInterceptor();
        }

        return instance;
    }

    @Override
    public RawResponse intercept(Chain chain) throws IOException {
        Request request = chain.request();
        try {
            HttpUrl httpUrl = HttpUrl.parse(request.url());

            Request newRequest = request.newBuilder().url(appendUtmParams(httpUrl.toString())).build();

            return chain.proceed(newRequest);
        } catch (Exception e) {
            DevAssert.throwIfDebug(e);
            return chain.proceed(request);
        }
    }

    /**
     * utm_medium is always filled with "android" when absent or empty. utm_term and version_name
     * also need AppInfoProvider to be available and to hold a usable value.
     */
    private String appendUtmParams(String url) {
        if (url == null)
            return null;

        Uri uri = Uri.parse(url);
        Uri.Builder builder = uri.buildUpon();

        if (TextUtils.isEmpty(uri.getQueryParameter("utm_medium"))) {
            builder.appendQueryParameter("utm_medium", DEFAULT_UTM_MEDIUM);
        }

        AppInfoProvider appInfoProvider = AppInfoProvider.getInstance();

        // -1 from getUtmTerm means no term, so nothing is appended; any other value, such as 5,
        // becomes utm_term=5.
        if (TextUtils.isEmpty(uri.getQueryParameter("utm_term"))
                && appInfoProvider.isAvailable() && appInfoProvider.getUtmTerm() != -1) {
            builder.appendQueryParameter("utm_term", String.valueOf(appInfoProvider.getUtmTerm()));
        }

        if (TextUtils.isEmpty(uri.getQueryParameter("version_name"))
                && appInfoProvider.isAvailable() && !TextUtils.isEmpty(appInfoProvider.getVersionName())) {
            builder.appendQueryParameter("version_name", appInfoProvider.getVersionName());
        }

        return builder.toString();
    }
}
