/*
 * Adds a ParamSet to a Retrofit-style request inside an interceptor chain, in the order headers,
 * query string, form body, each step swapping in a rebuilt request before chain.proceed. The query
 * step edits the URL as a string and uses encodeQuery, which the NetworkInterceptor-based editor
 * in this package also calls. The form step accepts only POST bodies whose content type contains
 * x-www-form-urlencoded and rewrites them with a UTF-8 form content type.
 */
package com.meituan.android.yoda.model.interceptor;

import android.text.TextUtils;

import com.sankuai.meituan.retrofit2.FormBody;
import com.sankuai.meituan.retrofit2.Interceptor;
import com.sankuai.meituan.retrofit2.Request;
import com.sankuai.meituan.retrofit2.RequestBody;
import com.sankuai.meituan.retrofit2.RequestBodyBuilder;
import com.sankuai.meituan.retrofit2.raw.RawResponse;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

/**
 * Retrofit 版本的请求拦截器
 */
final class RetrofitRequestEditor {
    /**
     * Both fields are overwritten at the start of each intercept call and are read by the apply
     * steps.
     */
    private InterceptorParams.ParamSet config;
    private Request request;

    RawResponse intercept(Interceptor.Chain chain, InterceptorParams.ParamSet config) throws IOException {
        this.config = config;
        request = chain.request();
        applyHeaders();
        applyQuery();
        applyForm();
        return chain.proceed(request);
    }

    private void applyHeaders() {
        // 添加请求头字段
        if (config.headers.size() > 0) {
            // Headers accumulate on this single builder, and the request is replaced only once,
            // after the loop.
            Request.Builder builder = request.newBuilder();
            for (Map.Entry<String, String> header : config.headers.entrySet()) {
                builder.addHeader(header.getKey(), header.getValue()).build();
            }
            request = builder.build();
        }
    }

    private void applyQuery() {
        if (config.queries.size() > 0) {
            // 添加查询参数
            String url = request.url();
            // A null URL skips the query step and leaves the request unchanged.
            if (url != null) {
                StringBuilder builder = new StringBuilder(url);
                // Separator choice: "/v?x=1" gets "&" before the new pairs, "/v?x=1&" gets none,
                // and "/v" gets "?".
                if (!url.contains("?")) {
                    builder.append("?");
                }
                else if (!(builder.lastIndexOf("&") == (builder.length() - 1))) {
                    builder.append("&");
                }
                for (Map.Entry<String, String> entry : config.queries.entrySet()) {
                    builder.append(encodeQuery(entry.getKey()));
                    builder.append('=');
                    builder.append(encodeQuery(entry.getValue()));
                    builder.append("&");
                }
                // queries is non-empty here, so the last char is the '&' from the final pair.
                builder.deleteCharAt(builder.length() - 1); // 去掉最后一个不需要的 '&' 字符
                request = request.newBuilder().url(builder.toString()).build();
            }
        }
    }

    /**
     * String.valueOf turns null into the text "null", so a null key or value is sent as "null";
     * URLEncoder uses form encoding, so "a b&c" becomes "a+b%26c", and the raw text is the
     * fallback.
     */
    static String encodeQuery(String value) {
        String text = String.valueOf(value);
        try {
            return URLEncoder.encode(text, "UTF-8");
        }
        catch (UnsupportedEncodingException e) {
            return text;
        }
    }

    private void applyForm() {
        if (config.formFields.size() > 0 && isFormPost(request)) {
            // FormBody's builder encodes the new pairs, and readBody then renders them as
            // key=value&... text.
            FormBody.Builder builder = new FormBody.Builder();
            for (Map.Entry<String, String> form : config.formFields.entrySet()) {
                builder.add(form.getKey(), form.getValue());
            }
            String oldValue = readBody(request.body());
            // Example: old body "a=1" plus b=2 gives "a=1&b=2", while an empty old body gives just
            // "b=2".
            String newValue = oldValue + (oldValue.length() > 0 ? "&" : "") + readBody(builder.build());
            request = request.newBuilder()
                    .body(RequestBodyBuilder.build(newValue.getBytes(), "application/x-www-form-urlencoded;charset=UTF-8"))
                    .build();
        }
    }

    // 检查是否 POST 表单请求
    private boolean isFormPost(Request request) {
        if (request == null)
            return false;
        // The method check is case-sensitive, so only "POST" passes.
        if (!TextUtils.equals(request.method(), "POST")) // 非 POST 请求
            return false;
        RequestBody requestBody = request.body();
        if (requestBody == null) // RequestBody 为空
            return false;
        String mediaType = requestBody.contentType();
        if (mediaType == null) // mediaType 字段为空
            return false;
        // Substring match on the raw content type string, so suffixes such as "; charset=UTF-8" do
        // not matter, but the match is case-sensitive.
        if (!mediaType.contains("x-www-form-urlencoded")) // 仅支持 application/x-www-form-urlencoded 格式的表单数据
            return false;
        return true;
    }

    /**
     * Writes the body into a byte array and decodes it as UTF-8; on IOException the trace is
     * printed and "" is returned. It is called only on a body that isFormPost found non-null, or
     * on a FormBody just built.
     */
    private String readBody(RequestBody requestBody) {
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            requestBody.writeTo(baos);
            return baos.toString("UTF-8");
        }
        catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }
}
