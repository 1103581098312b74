/*
 * Appends a token query parameter holding the provider's current time in seconds, then a sign
 * parameter, and resends the request with the new URL. JSON POST and PUT requests are signed over
 * the body text followed by the token; every other request is signed over the full query string,
 * which already includes the token. A SecurityException from downstream becomes an IOException.
 */
package com.sankuai.ng.common.network.interceptor;

import com.sankuai.ng.common.network.IConfigProvider;
import com.sankuai.ng.retrofit2.HttpUrl;
import com.sankuai.ng.retrofit2.Interceptor2;
import com.sankuai.ng.retrofit2.Request;
import com.sankuai.ng.retrofit2.RequestBody2;
import com.sankuai.ng.retrofit2.raw.Response2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * SignInterceptor 为防止参数被篡改，通过请求的body信息以及时间戳token生成sign，并将token, sign追加到URI后面
 */
public class SignInterceptor extends BaseSignInterceptor {

    private static final String TOKEN_PARAM = "token";

    private static final String SIGN_PARAM = "sign";

    public SignInterceptor(IConfigProvider configProvider) {
        super(configProvider);
    }

    @Override
    public Response2 intercept(Interceptor2.Chain chain) throws IOException {

        Request request = chain.request();

        HttpUrl.Builder httpBuilder = HttpUrl.parse(chain.request().url()).newBuilder();

        // Milliseconds are divided down to whole seconds, for example 12345678 ms gives token
        // "12345".
        String token = String.valueOf(configProvider.getCurrentTime() / 1000l);
        httpBuilder.addQueryParameter(TOKEN_PARAM, token);

        String sign = null;
        if (isJsonPost(request)) {
            // The body is written into a buffer and read back as text in the platform default
            // charset.
            Request requestCopy = request.newBuilder().build();
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            RequestBody2 requestBody = requestCopy.body();
            requestBody.writeTo2(os);
            String json = os.toString();
            // Body {"a":1} with token 12345 is signed as {"a":1}12345.
            sign = hmacSha1(json + token, getSecretKey());
        } else {
            // The query holds the original parameters plus the token but not yet the sign, for
            // example a=1&token=12345, so it is never empty here.
            HttpUrl url = httpBuilder.build();
            String queryString = url.query();
            sign = hmacSha1(queryString, getSecretKey());
        }

        // If hmacSha1 failed the sign is the empty string, and it is still appended.
        httpBuilder.addQueryParameter(SIGN_PARAM, sign);

        Request.Builder signRequestBuilder = chain.request().newBuilder();
        signRequestBuilder = signRequestBuilder.url(httpBuilder.build().toString());

        try {
            return chain.proceed(signRequestBuilder.build());
        } catch (SecurityException e) {
            throw new IOException(e.getMessage());
        }
    }

}
