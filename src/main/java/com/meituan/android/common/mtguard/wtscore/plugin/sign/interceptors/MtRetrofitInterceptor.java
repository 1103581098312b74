package com.meituan.android.common.mtguard.wtscore.plugin.sign.interceptors;

import com.meituan.android.common.mtguard.wtscore.plugin.sign.core.AddSigUtils;
import com.sankuai.meituan.retrofit2.Header;
import com.sankuai.meituan.retrofit2.Interceptor;
import com.sankuai.meituan.retrofit2.Request;
import com.sankuai.meituan.retrofit2.RequestBody;
import com.sankuai.meituan.retrofit2.raw.RawResponse;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The retrofit2 form of {@link Ok3CandyInterceptor}: each request is signed by the signing engine
 * (AddSigUtils) and sent to the URI it returns with the headers it fills in; unchanged when the URL
 * is no URI or signing gives none.
 */
public class MtRetrofitInterceptor implements Interceptor {

    @Override
    public RawResponse intercept(Chain chain) throws IOException {
        Request request = chain.request();
        URI uri;
        try {
            uri = new URI(request.url());
        } catch (URISyntaxException e) {
            return chain.proceed(request);
        }
        Map<String, String> inputHeaders = new HashMap<>();
        List<Header> headers = request.headers();
        if (headers != null) {
            for (Header header : headers) {
                inputHeaders.put(header.getName(), header.getValue());
            }
        }
        Map<String, String> outputHeaders = new HashMap<>();
        String userAgent = request.header("User-Agent");
        RequestBody body = request.body();
        String contentType = body != null && body.contentType() != null
                ? body.contentType() : request.header("Content-Type");
        byte[] content = null;
        if (body != null && body.contentLength() != 0) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            body.writeTo(out);
            content = out.toByteArray();
        }
        String method = request.method();
        URI signed = AddSigUtils.sign(method, uri, content, userAgent, contentType, outputHeaders, inputHeaders);
        if (signed == null) {
            return chain.proceed(request);
        }
        Request.Builder builder = request.newBuilder().url(signed.toString());
        for (Map.Entry<String, String> header : outputHeaders.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        return chain.proceed(builder.build());
    }
}
