/*
 * Passes each request through CandyUtils, which returns a rewritten URI and fills a map of extra
 * headers; the request then goes out with that URI and those headers added. The processor is
 * chosen by method: POST buffers the whole body, GET sends none, and any other method buffers the
 * body only when its declared length is positive. If the original URL cannot be parsed as a URI,
 * the request proceeds unchanged and without extra headers.
 */
package com.sankuai.ng.common.network.interceptor;

import android.text.TextUtils;

import com.meituan.android.common.candy.CandyUtils;
import com.sankuai.ng.common.utils.AppContext;
import com.sankuai.ng.retrofit2.Interceptor2;
import com.sankuai.ng.retrofit2.Request;
import com.sankuai.ng.retrofit2.RequestBody2;
import com.sankuai.ng.retrofit2.raw.Response2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;

public class CandyInterceptor  implements Interceptor2 {

    @Override
    public Response2 intercept(Interceptor2.Chain chain) throws IOException {
        Request originalRequest = chain.request();
        Map<String, String> inputHeaders = new HashMap<>();
        // Filled by CandyUtils; each entry becomes a header on the outgoing request.
        Map<String, String> outputHeaders = new HashMap<>(); // Candy Return headers value container
        String userAgent = originalRequest.header("User-Agent");
        String contentType = "";
        // Content type comes from the body first and falls back to the Content-Type header, so it
        // may end up null when neither is set.
        if (originalRequest.body() != null && originalRequest.body().contentType2() != null) {
            contentType = originalRequest.body().contentType2();
        }
        if (TextUtils.isEmpty(contentType)) {
            contentType = originalRequest.header("Content-Type");
        }

        copyHeaders(inputHeaders, originalRequest);

        // 提取请求的URI，请求方法和请求数据
        URI newUri = null;
        ByteArrayOutputStream os = null;
        try {
            if (originalRequest.method().equalsIgnoreCase("post")) {
                // Method checks ignore case, so "post" and "POST" both reach this branch; the
                // whole body is read into memory for Candy.
                os = new ByteArrayOutputStream();
                // 将请求体写入缓冲区，供 Candy 处理
                originalRequest.body().writeTo2(os);
                byte[] rawData = os.toByteArray();
                newUri = CandyUtils.candyProcessorPost(AppContext.getContext(), new URI(originalRequest.url()),
                        rawData, userAgent, contentType, outputHeaders, inputHeaders);
                originalRequest = originalRequest.newBuilder().build();
            } else if (originalRequest.method().equalsIgnoreCase("get")) {
                newUri = CandyUtils.candyProcessorGet(AppContext.getContext(), new URI(originalRequest.url()),
                        userAgent, contentType, outputHeaders);
            } else {
                RequestBody2 body = originalRequest.body();
                byte[] rawData = null;
                // Bodies of zero or unknown length are passed to Candy as null rawData instead of
                // an empty array.
                if (body != null && body.contentLength2() > 0) {
                    os = new ByteArrayOutputStream();
                    body.writeTo2(os);
                    rawData = os.toByteArray();
                }
                newUri = CandyUtils.candyProcessorOther(AppContext.getContext(), new URI(originalRequest.url()),
                        rawData, userAgent, contentType, outputHeaders, originalRequest.method(), inputHeaders);
            }
        } catch (URISyntaxException e) {
            // URI 解析失败时按原请求继续
        } finally {
            // Runs whether Candy succeeded or threw; IOExceptions other than URI errors still
            // propagate after the stream is closed.
            if (os != null) {
                os.close();
            }
        }

        // A null URI, from a parse failure or from Candy itself, means the request is sent as it
        // was, ignoring any collected headers.
        if (newUri != null) {
            Request.Builder newRequest = originalRequest.newBuilder()
                    .url(newUri.toASCIIString());
            for (String key : outputHeaders.keySet()) {
                // Headers are added rather than set, so a Candy header with an existing name goes
                // out alongside the original one.
                newRequest.addHeader(key, outputHeaders.get(key));
            }

            return chain.proceed(newRequest.build());
        }
        return chain.proceed(originalRequest);
    }

    /**
     * Copies each header name and value into the map; if a name repeats, only its last value
     * survives because map keys are unique.
     */
    private void copyHeaders(Map<String, String> inputHeaders, Request originRequest) {
        int size = originRequest.headers().size();
        for (int i = 0; i < size; i++) {
            inputHeaders.put(originRequest.headers().get(i).getName(), originRequest.headers().get(i).getValue());
        }
    }

}
