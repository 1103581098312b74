/*
 * Adds a ParamSet to an OkHttp request inside an interceptor chain: headers first, then query
 * parameters, then form fields. Each step replaces the request field with a rebuilt copy before
 * chain.proceed sends it on. Form fields are merged only into POST bodies whose media subtype is
 * x-www-form-urlencoded. The merged body is sent with an explicit UTF-8 form content type.
 */
package com.meituan.android.yoda.model.interceptor;

import android.text.TextUtils;

import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.HttpUrl;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.Map;

import okio.Buffer;

/**
 * Okhttp版本的请求拦截器
 */
final class OkHttpRequestEditor {
    /**
     * Both fields are overwritten at the start of each intercept call and are read by the apply
     * steps.
     */
    private InterceptorParams.ParamSet config;
    private Request request;

    Response intercept(Interceptor.Chain chain, InterceptorParams.ParamSet config) throws IOException {
        this.config = config;
        request = chain.request();
        applyHeaders();
        applyQuery();
        applyForm();
        return chain.proceed(request);
    }

    // 设置 request header 字段
    private void applyHeaders() {
        // 添加请求头字段
        if (config.headers.size() > 0) {
            Request.Builder builder = request.newBuilder();
            for (Map.Entry<String, String> header : config.headers.entrySet()) {
                // OkHttp's addHeader appends rather than replaces, so an existing header with the
                // same name keeps its value alongside the new one.
                builder.addHeader(header.getKey(), header.getValue());
            }
            request = builder.build();
        }
    }

    // 设置 query-string 查询字段
    private void applyQuery() {
        if (config.queries.size() > 0) {
            // 添加查询参数
            HttpUrl.Builder builder = request.httpUrl().newBuilder();
            for (Map.Entry<String, String> entry : config.queries.entrySet()) {
                builder.addQueryParameter(entry.getKey(), entry.getValue());
            }
            request = request.newBuilder().url(builder.build()).build();
        }
    }

    // 设置 form 表单字段
    private void applyForm() {
        if (config.formFields.size() > 0 && isFormPost(request)) {
            // FormEncodingBuilder encodes the new pairs; passing its body through readBody turns
            // them into key=value&... text.
            FormEncodingBuilder builder = new FormEncodingBuilder();
            for (Map.Entry<String, String> form : config.formFields.entrySet()) {
                builder.add(form.getKey(), form.getValue());
            }
            String oldValue = readBody(request.body());
            // Example: old body "a=1" plus field b=2 gives "a=1&b=2", while an empty old body
            // gives just "b=2".
            String newValue = oldValue + (oldValue.length() > 0 ? "&" : "") + readBody(builder.build());
            request = request.newBuilder().post(RequestBody.create(MediaType.parse("application/x-www-form-urlencoded;charset=UTF-8"), newValue)).build();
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
        MediaType mediaType = requestBody.contentType();
        if (mediaType == null) // mediaType 字段为空
            return false;
        if (mediaType.subtype() == null) // MediaType 子类型为空
            return false;
        // Only the subtype is checked, after lowercasing, so "application/X-WWW-FORM-URLENCODED;
        // charset=UTF-8" qualifies and any parameters are ignored.
        if (!TextUtils.equals(mediaType.subtype().toLowerCase(), "x-www-form-urlencoded")) // 仅支持 application/x-www-form-urlencoded 格式的表单数据
            return false;
        return true;
    }

    /**
     * Writes the body into an okio Buffer and decodes it as UTF-8; a null body or an IOException
     * gives "".
     */
    private String readBody(RequestBody requestBody) {
        try {
            Buffer buf = new Buffer();
            if (requestBody != null) {
                requestBody.writeTo(buf);
                return buf.readUtf8();
            }
        }
        catch (IOException e) {
            // ignored exception
        }
        return "";
    }
}
