package com.meituan.android.common.mtguard.wtscore.plugin.sign.interceptors;

import com.meituan.android.common.mtguard.wtscore.plugin.sign.core.AddSigUtils;
import com.squareup.okhttp.HttpUrl;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.net.URI;
import java.util.HashMap;
import java.util.Map;

import okio.Buffer;

/**
 * The okhttp 2 form of {@link Ok3CandyInterceptor}: each request is signed by the signing engine
 * (AddSigUtils) and sent to the URI it returns with the headers it fills in; unchanged when signing
 * gives no URI.
 */
public class OkCandyInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Map<String, String> inputHeaders = new HashMap<>();
        for (String name : request.headers().names()) {
            inputHeaders.put(name, request.header(name));
        }
        Map<String, String> outputHeaders = new HashMap<>();
        String userAgent = request.header("User-Agent");
        RequestBody body = request.body();
        String contentType = body != null && body.contentType() != null
                ? body.contentType().toString() : request.header("Content-Type");
        byte[] content = null;
        if (body != null && body.contentLength() != 0) {
            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            content = buffer.readByteArray();
        }
        URI uri = request.uri();
        String method = request.method();
        URI signed = AddSigUtils.sign(method, uri, content, userAgent, contentType, outputHeaders, inputHeaders);
        HttpUrl url = signed == null ? null : HttpUrl.get(signed);
        if (url == null) {
            return chain.proceed(request);
        }
        Request.Builder builder = request.newBuilder().url(url);
        for (Map.Entry<String, String> header : outputHeaders.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        return chain.proceed(builder.build());
    }
}
