/*
 * Adds a ParamSet's headers, query pairs and form fields to a request passing through a
 * NetworkInterceptor chain, then returns the Observable from chain.proceed. intercept stores the
 * set and the chain's request in the two fields. applyHeaders, applyQuery and applyBody then run
 * in that order, and each replaces the request field with a rebuilt copy, so each step works on
 * the result of the one before. Both fields are overwritten at the start of every intercept call.
 */
package com.meituan.android.yoda.model.interceptor;

import com.dianping.nvnetwork.Request;
import com.dianping.nvnetwork.NetworkInterceptor;
import com.dianping.nvnetwork.Response2;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * NetworkAPI 版本的请求拦截器
 */
public class NvRequestEditor {

    /**
     * Set of extra params for the call in progress; it is assigned first in intercept, before any
     * apply step reads it.
     */
    private InterceptorParams.ParamSet config;
    private Request request;

    NvRequestEditor() {
    }

    rx.Observable<Response2> intercept(NetworkInterceptor.InterceptorChain chain, InterceptorParams.ParamSet config) {
        this.config = config;
        request = chain.getRequest();
        // 设置 request header 字段
        applyHeaders();
        // 设置 query-string 查询字段
        applyQuery();
        // 设置 form 表单字段
        applyBody();

        // Proceeds with the rebuilt request held in the field, not the request the chain first
        // handed in.
        return chain.proceed(request);
    }

    private void applyHeaders() {
        // 添加请求头字段
        if (config.headers.size() > 0) {
            // The request is rebuilt only when there is at least one header, so an empty set
            // leaves the request object as it was.
            Request.Builder builder = request.newBuilder();
            for (Map.Entry<String, String> header : config.headers.entrySet()) {
                builder.addHeaders(header.getKey(), header.getValue());
            }
            request = builder.build();
        }
    }

    private void applyQuery() {
        if (config.queries.size() > 0) {
            // 添加查询参数
            String url = request.url();
            // A null URL skips the whole query step and leaves the request unchanged.
            if (url != null) {
                StringBuilder builder = new StringBuilder(url);
                if (!url.contains("?")) {
                    builder.append("?");
                }
                else if (!(builder.lastIndexOf("&") == (builder.length() - 1))) {
                    builder.append("&");
                }
                // Keys and values are URL-encoded through RetrofitRequestEditor.encodeQuery, and
                // each pair is followed by '&'.
                for (Map.Entry<String, String> entry : config.queries.entrySet()) {
                    builder.append(RetrofitRequestEditor.encodeQuery(entry.getKey()));
                    builder.append('=');
                    builder.append(RetrofitRequestEditor.encodeQuery(entry.getValue()));
                    builder.append("&");
                }
                // queries is non-empty here, so the loop ran at least once and the last char is
                // that '&'; for example {k: "a b"} on "h/p" yields "h/p?k=a+b".
                builder.deleteCharAt(builder.length() - 1); // 去掉最后一个不需要的 '&' 字符
                request = request.newBuilder().url(builder.toString()).build();
            }
        }
    }

    private void applyBody() {
        // Runs only when there are form fields and isFormPost accepts the request; otherwise the
        // body is left as is.
        if (config.formFields.size() > 0 && isFormPost(request)) {
            String oldBody = readBody(request);
            // Example: old body "a=1" with field b=2 gives "a=1&b=2", and an old body "a=1&" gets
            // no second '&'.
            String newBody = oldBody + (oldBody.endsWith("&") ? "" : '&') + encodeForm(config.formFields);
            // readBody has already read from the old input stream, so the joined text is supplied
            // as a fresh byte stream.
            request = request.newBuilder().input(new ByteArrayInputStream(newBody.getBytes())).build();
        }
    }

    // 检查POST是否为表单请求
    private boolean isFormPost(Request request) {
        // Returns false at the first missing piece: a null request, a method other than POST
        // (compared case-insensitively), no input stream or no header map.
        if (request == null)
            return false;
        if (!"POST".equalsIgnoreCase(request.method())) // 必须是 POST 请求
            return false;
        if (request.input() == null || request.headers() == null)
            return false;
        // Finds Content-Type by a case-insensitive name match, lowercases its value and matches it
        // by substring, so "application/json; charset=utf-8" passes; form, JSON and plain-text
        // types all qualify.
        for (Map.Entry<String, String> entry : request.headers().entrySet()) {
            if (entry != null
                    && "Content-Type".equalsIgnoreCase(entry.getKey())) {
                String type = entry.getValue();
                if (type == null) continue;
                type = type.toLowerCase();
                if (type.contains("application/x-www-form-urlencoded")
                        || type.contains("application/json")
                        || type.contains("text/plain")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Allocates in.available() bytes, fills them with one read call and decodes them with the
     * platform default charset; an IOException yields an empty string.
     */
    private String readBody(Request request) {
        try {
            InputStream in = request.input();
            byte[] oldBytes = new byte[in.available()];
            in.read(oldBytes);
            return new String(oldBytes);
        }
        catch (IOException e) {
            return "";
        }
    }

    /**
     * Joins the pairs as key=value with '&' between them, using keys and values as given; pair
     * order follows HashMap iteration, and an empty map gives "".
     */
    private String encodeForm(HashMap<String, String> formParams) {
        if (formParams.size() > 0) {
            StringBuilder formBuilder = new StringBuilder();
            for (Map.Entry<String, String> form : formParams.entrySet()) {
                formBuilder.append(form.getKey());
                formBuilder.append('=');
                formBuilder.append(form.getValue());
                formBuilder.append("&");
            }
            return formBuilder.deleteCharAt(formBuilder.length() - 1).toString();
        }
        return "";
    }
}
