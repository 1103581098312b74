package com.meituan.android.common.mtguard.wtscore.plugin.sign.interceptors;

import com.meituan.android.common.mtguard.wtscore.plugin.sign.core.AddSigUtils;

import java.io.IOException;
import java.net.URI;
import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;

/**
 * Signs each okhttp3 request: its URI, method, body, user agent, content type and headers go to
 * the signing engine (AddSigUtils); the request is sent to the URI it returns, with the headers it
 * fills in (mtgsig, siua, mtgdfpid) added. When signing gives no URI the request goes out as it was.
 */
public class Ok3CandyInterceptor implements Interceptor {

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
        URI uri = request.url().uri();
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
