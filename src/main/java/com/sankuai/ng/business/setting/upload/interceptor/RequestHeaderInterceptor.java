/*
 * Rewrites each outgoing upload request before passing it down the chain. intercept rebuilds the
 * URL with a store parameter captured at construction and a formatted date parameter. It then
 * replaces the user-agent and cookie headers with values from buildUserAgent and buildCookie, and
 * adds two fixed operating-system headers. Both builders use join. A SecurityException from later
 * in the chain is rethrown as IOException, the only checked type intercept declares.
 */
package com.sankuai.ng.business.setting.upload.interceptor;

import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.retrofit2.HttpUrl;
import com.sankuai.ng.retrofit2.Interceptor2;
import com.sankuai.ng.retrofit2.Request;
import com.sankuai.ng.retrofit2.raw.Response2;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class RequestHeaderInterceptor implements Interceptor2 {


    private String extraParam;
    private static final String HEADER_USER_AGENT = "X-User-Agent";
    private static final String HEADER_COOKIE = "Cookie";
    private static final String EMPTY = "";
    private static final String HEADER_DATE = "date";
    private static final String HEADER_OS_NAME = "Os-Name";

    public RequestHeaderInterceptor() {
        // The poi id is read only here, so a store change after construction is not reflected
        // until a new interceptor is built.
        extraParam = String.valueOf(UserCenter2.getInstance8().getPoiId());
    }

    /**
     * build userAgent header value
     */
    private String buildUserAgent() {
        List<String> infos = new ArrayList<>();
        return join(EMPTY, infos);
    }

    /**
     * build cookie: login_token, uuid
     */
    private String buildCookie() {
        List<String> cookies = new ArrayList<>();
        // Token and device id are read from UserCenter2 on each call, so every request carries the
        // values current at send time.
        cookies.add("login_token=" + UserCenter2.getInstance8().getLoginToken());
        cookies.add("uuid=" + UserCenter2.getInstance8().getDeviceId());
        return join(EMPTY, cookies);
    }

    @Override
    public Response2 intercept(Chain chain) throws IOException {
        HttpUrl.Builder urlBuilder = HttpUrl.parse(chain.request().url()).newBuilder();
        if (extraParam == null) {
            extraParam = EMPTY;
        }
        // Removing by the same name before adding leaves a single value even if the caller already
        // set this parameter.
        urlBuilder.removeAllQueryParameters(EMPTY);
        urlBuilder.addQueryParameter(EMPTY, extraParam);
        urlBuilder.addQueryParameter(HEADER_DATE, new SimpleDateFormat(EMPTY, Locale.getDefault()).format(new Date()));
        Request request = chain.request().newBuilder()
                .url(urlBuilder.build().toString())
                .removeHeader(HEADER_USER_AGENT)
                .addHeader(HEADER_USER_AGENT, buildUserAgent())
                .addHeader("os_type", "ANDROID")
                .addHeader(HEADER_OS_NAME, "ANDROID")
                .removeHeader(HEADER_COOKIE)
                .addHeader(HEADER_COOKIE, buildCookie())
                .build();
        try {
            return chain.proceed(request);
        } catch (SecurityException e) {
            throw new IOException(e.getMessage());
        }

    }

    /**
     * Tokens are appended in iteration order with the delimiter only between them; elements go
     * through StringBuilder.append(Object), so a null element appears as "null". Example: [a, b,
     * c] with ";" gives "a;b;c", and a single token gives just that token.
     */
    public static String join(CharSequence delimiter, Iterable tokens) {
        Iterator<?> it = tokens.iterator();
        if (!it.hasNext()) {
            return EMPTY;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(it.next());
        while (it.hasNext()) {
            sb.append(delimiter);
            sb.append(it.next());
        }
        return sb.toString();
    }
}
