/*
 * Passes each request through the CandyUtils processor for its HTTP method, which returns a new
 * URI and fills a map of extra headers; the request is then sent to that URI with those headers
 * added. POST passes the full body, GET passes none, and other methods pass the body only when its
 * declared length is positive. If no URI results, including when the URL cannot be parsed as a
 * URI, the request is sent as it came.
 */
package com.sankuai.sjst.rms.ls.common.cloud.interceptor;

import android.content.Context;
import android.text.TextUtils;

import com.meituan.android.common.candy.CandyUtils;
import com.meituan.android.common.candy.CandyVersion;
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

/**
 * 计算headers
 */
public class SignatureInterceptor implements Interceptor2 {
    /**
     * Android context taken once per interceptor instance and passed to every processor call.
     */
    private final Context mContext = AppContext.getContext();

    @Override
    public Response2 intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Map<String, String> postHeaders = new HashMap<String, String>();
        HashMap<String, String> headers = new HashMap<String, String>();
        String userAgent = request.header("User-Agent");
        // Content type prefers the body's own type and falls back to the Content-Type header when
        // the body has none or it is empty.
        String requestBodyType = "";
        RequestBody2 body = request.body();
        if (body != null && body.contentType2() != null) {
            requestBodyType = body.contentType2();
        }
        if (TextUtils.isEmpty(requestBodyType)) {
            requestBodyType = request.header("Content-Type");
        }
        // headers holds a copy of the request's current headers for the POST and other-method
        // processors; postHeaders starts empty and collects what the processor adds.
        initOriginalHeaders(headers, request);
        URI candyUri = null;
        ByteArrayOutputStream outputStream = null;
        try {
            if (request.method().equalsIgnoreCase("post")) {
                outputStream = new ByteArrayOutputStream();
                // POST requires a non-null body here; the bytes are buffered in memory so the
                // processor sees the full content.
                request.body().writeTo2(outputStream);
                byte[] content = outputStream.toByteArray();
                candyUri = CandyUtils.candyProcessorPost(mContext,
                        new URI(request.url()),
                        content,
                        userAgent,
                        requestBodyType,
                        postHeaders,
                        headers,
                        CandyVersion.Ver1_1, null);
                Request.Builder builder = request.newBuilder();
                request = builder.build();
            } else if (request.method().equalsIgnoreCase("get")) {
                candyUri = CandyUtils.candyProcessorGet(mContext,
                        new URI(request.url()),
                        userAgent,
                        requestBodyType,
                        postHeaders,
                        CandyVersion.Ver1_1, null);
            } else {
                byte[] content = null;
                RequestBody2 requestBody = request.body();
                // A body of zero or negative declared length is passed to the processor as null
                // content.
                if ((requestBody != null) && (requestBody.contentLength2() > 0)) {
                    outputStream = new ByteArrayOutputStream();
                    request.body().writeTo2(outputStream);
                    content = outputStream.toByteArray();
                }
                candyUri = CandyUtils.candyProcessorOther(mContext,
                        new URI(request.url()),
                        content,
                        userAgent,
                        requestBodyType,
                        postHeaders,
                        request.method(),
                        headers,
                        CandyVersion.Ver1_1, null);

            }
        } catch (URISyntaxException e) {

        } finally {
            // The buffer is closed on every path, including a URI parse failure.
            if (outputStream != null) {
                outputStream.close();
            }
        }
        if (candyUri == null) {
            return chain.proceed(request);
        } else {
            // The URL becomes the ASCII form of the processed URI, and each collected header is
            // added on top of the existing ones.
            Request.Builder newRequestBuilder = request.newBuilder().url(candyUri.toASCIIString());
            for (Map.Entry<String, String> entry : postHeaders.entrySet()) {
                newRequestBuilder.addHeader(entry.getKey(), entry.getValue());
            }
            return chain.proceed(newRequestBuilder.build());
        }
    }

    private void initOriginalHeaders(Map<String, String> headers, Request request) {
        for (int i = 0, count = request.headers().size(); i < count; i++) {
            headers.put(request.headers().get(i).getName(), request.headers().get(i).getValue());
        }
    }

}
