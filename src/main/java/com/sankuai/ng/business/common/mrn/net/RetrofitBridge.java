/*
 * Adapts objects between the meituan retrofit2 types and the ng retrofit2 types in both
 * directions, so each side can use the other's call factories, converters, requests, responses and
 * bodies. Requests and header lists are rebuilt as new objects, while calls, responses, bodies and
 * converters are wrapped, and each wrapper keeps one final delegate that its methods forward to. A
 * request sent through RawCallFactoryAdapter is copied to the ng type and executed by the ng call,
 * and the ng response is wrapped back as a meituan RawResponse. Converter wrappers adapt the body
 * on the way in or out at conversion time. The outer class keeps no mutable state.
 */
package com.sankuai.ng.business.common.mrn.net;

import android.support.annotation.Nullable;

import com.sankuai.meituan.retrofit2.CacheOrigin;
import com.sankuai.meituan.retrofit2.Converter;
import com.sankuai.meituan.retrofit2.Header;
import com.sankuai.meituan.retrofit2.RequestBody;
import com.sankuai.meituan.retrofit2.ResponseBody;
import com.sankuai.meituan.retrofit2.Retrofit;
import com.sankuai.meituan.retrofit2.raw.RawCall;
import com.sankuai.meituan.retrofit2.raw.RawResponse;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.retrofit2.Request;
import com.sankuai.ng.retrofit2.RequestBody2;
import com.sankuai.ng.retrofit2.ResponseBody2;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 在两套 Retrofit 实现之间适配请求、响应、Body 与 Converter。
 */
public final class RetrofitBridge {

    /**
     * Tag passed to LogHelper when copying the cache expiry by reflection fails in either request
     * conversion.
     */
    public static final String LOG_TAG = "Retrofit2Adapter";

    // Header
    // ===============================================================================

    private static List<com.sankuai.ng.retrofit2.Header> toNgHeaders(List<Header> headers) {
        // Copies each header by name and value into a new ng Header, keeping order and duplicate
        // names; the input list must be non-null, and an empty list gives an empty result.
        List<com.sankuai.ng.retrofit2.Header> result = new ArrayList<>();
        for (Header h : headers) {
            result.add(new com.sankuai.ng.retrofit2.Header(h.getName(), h.getValue()));
        }
        return result;
    }

    /**
     * Reverse of toNgHeaders with the same rules: a new list, order and duplicate names kept,
     * non-null input required.
     */
    private static List<Header> toRetrofitHeaders(List<com.sankuai.ng.retrofit2.Header> headers) {
        List<Header> result = new ArrayList<>();
        for (com.sankuai.ng.retrofit2.Header h : headers) {
            result.add(new Header(h.getName(), h.getValue()));
        }
        return result;
    }

    // Request
    // ===============================================================================

    public static Request toNgRequest(com.sankuai.meituan.retrofit2.Request request) {
        // Builds a new ng request from url, headers, optional body, cache origin and method;
        // request.origin() is dereferenced directly, so the source request must carry a non-null
        // origin.
        Request.Builder ngBuilder = new Request.Builder().url(request.url()).headers(toNgHeaders(request.headers()));

        // A missing body stays missing; a present one is wrapped, not copied, so its bytes come
        // from the meituan body only when the ng side calls writeTo2.
        RequestBody body = request.body();
        if (body != null) {
            ngBuilder.body(new NgRequestBody(body));
        }

        CacheOrigin cacheOrigin = request.origin();

        // Mode is mapped by ordinal, which requires both Mode enums to declare their constants in
        // the same order: the third meituan constant becomes the third ng constant whatever its
        // name, and an ordinal beyond the ng enum's size throws ArrayIndexOutOfBoundsException.
        com.sankuai.ng.retrofit2.CacheOrigin.Builder cacheBuilder =
                new com.sankuai.ng.retrofit2.CacheOrigin.Builder().mode(com.sankuai.ng.retrofit2.CacheOrigin.Mode.values()[cacheOrigin.mode().ordinal()])
                        .validMillis(cacheOrigin.validMillisTime())
                        .saveNet(cacheOrigin.saveNet())
                        .key(cacheOrigin.key());

        // The expiry is not passed through a builder method; it is written straight into the
        // builder's private expiresMillisTime field, and getDeclaredField only finds a field
        // declared on the builder's exact runtime class.
        try {
            Field expiresMillisTimeField = cacheBuilder.getClass().getDeclaredField("expiresMillisTime");
            expiresMillisTimeField.setAccessible(true);
            expiresMillisTimeField.set(cacheBuilder, cacheOrigin.expiresMillisTime());
        } catch (NoSuchFieldException| IllegalAccessException e) {
            // A failed lookup is only logged; the origin then lacks only its expiry time.
            LogHelper.logError(LOG_TAG, e);
        }

        // Origin and method are set through the public builder methods, so they are never lost.
        ngBuilder.origin(cacheBuilder.build());
        ngBuilder.method(request.method());
        return ngBuilder.build();
    }

    /**
     * Mirror of toNgRequest: the same ordinal mode mapping, the same reflective expiry field and
     * the same logged failure path apply.
     */
    public static com.sankuai.meituan.retrofit2.Request toRetrofitRequest(com.sankuai.ng.retrofit2.Request request) {
        com.sankuai.meituan.retrofit2.Request.Builder retrofitBuilder = new com.sankuai.meituan.retrofit2.Request.Builder()
                .url(request.url())
                .headers(toRetrofitHeaders(request.headers()));

        RequestBody2 body = request.body();
        // The ng body is wrapped in RetrofitRequestBody, the inverse of NgRequestBody, so
        // converting a request one way and back nests two wrappers around the original body
        // instead of unwrapping it.
        if (body != null) {
            retrofitBuilder.body(new RetrofitRequestBody(body));
        }

        com.sankuai.ng.retrofit2.CacheOrigin cacheOrigin = request.origin();

        CacheOrigin.Builder cacheBuilder = new CacheOrigin.Builder().mode(CacheOrigin.Mode.values()[cacheOrigin.mode().ordinal()])
                .validMillis(cacheOrigin.validMillisTime())
                .saveNet(cacheOrigin.saveNet())
                .key(cacheOrigin.key());

        try {
            Field expiresMillisTimeField = cacheBuilder.getClass().getDeclaredField("expiresMillisTime");
            expiresMillisTimeField.setAccessible(true);
            expiresMillisTimeField.set(cacheBuilder, cacheOrigin.expiresMillisTime());
        } catch (NoSuchFieldException| IllegalAccessException e) {
            LogHelper.logError(LOG_TAG, e);
        }

        retrofitBuilder.origin(cacheBuilder.build());
        retrofitBuilder.method(request.method());
        return retrofitBuilder.build();
    }

    // Converter.Factory
    // ===============================================================================

    /**
     * 将 ng 版的 Converter 工厂适配为 Converter.Factory。
     */
    public static class ConverterFactory extends Converter.Factory {

        /**
         * Ng factory that each converter lookup is delegated to first.
         */
        private final com.sankuai.ng.retrofit2.Converter2.Factory factory;

        public ConverterFactory(com.sankuai.ng.retrofit2.Converter2.Factory factory) {
            this.factory = factory;
        }

        /**
         * Asks the ng factory first, passing null as its last argument, so the ng factory must not
         * rely on that argument; a null answer defers to the base Converter.Factory, otherwise the
         * ng converter is wrapped so it reads meituan bodies through NgResponseBody.
         */
        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            com.sankuai.ng.retrofit2.Converter2<ResponseBody2, ?> converter = factory.responseBodyConverter(type, annotations, null);
            if (converter == null) return super.responseBodyConverter(type, annotations, retrofit);
            return new ResponseBodyConverter<>(converter);
        }

        /**
         * Same lookup order as responseBodyConverter; the chosen ng converter's RequestBody2
         * output is wrapped as a meituan RequestBody each time a value is converted.
         */
        @Override
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                              Annotation[] methodAnnotations, Retrofit retrofit) {
            com.sankuai.ng.retrofit2.Converter2<?, RequestBody2> converter = factory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, null);
            if (converter == null) return super.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
            return new RequestBodyConverter<>(converter);
        }

        /**
         * String conversion needs no body wrapping, so StringConverter returns the ng converter's
         * result as is.
         */
        @Override
        public Converter<?, String> stringConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            com.sankuai.ng.retrofit2.Converter2<?, String> converter = factory.stringConverter(type, annotations, null);
            if (converter == null) return super.stringConverter(type, annotations, retrofit);
            return new StringConverter<>(converter);
        }

    }

    /**
     * Wraps each incoming meituan ResponseBody in a new NgResponseBody before handing it to the ng
     * converter, which then reads the underlying stream through source().
     */
    private static class ResponseBodyConverter<T> implements Converter<ResponseBody, T> {

        private final com.sankuai.ng.retrofit2.Converter2<ResponseBody2, T> converter;

        public ResponseBodyConverter(com.sankuai.ng.retrofit2.Converter2<ResponseBody2, T> converter) {
            this.converter = converter;
        }

        @Override
        public T convert(ResponseBody responseBody) throws IOException {
            return converter.convert(new NgResponseBody(responseBody));
        }
    }

    /**
     * Converts the value with the ng converter, then wraps the resulting RequestBody2; exceptions
     * from the ng converter propagate unchanged.
     */
    private static class RequestBodyConverter<F> implements Converter<F, RequestBody> {

        private final com.sankuai.ng.retrofit2.Converter2<F, RequestBody2> converter;

        public RequestBodyConverter(com.sankuai.ng.retrofit2.Converter2<F, RequestBody2> converter) {
            this.converter = converter;
        }


        @Override
        public RequestBody convert(F value) throws IOException {
            return new RetrofitRequestBody(converter.convert(value));
        }

    }

    /**
     * Thin forwarder that lets an ng string converter be returned where a meituan Converter is
     * expected.
     */
    private static class StringConverter<F> implements Converter<F, String> {

        private final com.sankuai.ng.retrofit2.Converter2<F, String> converter;

        public StringConverter(com.sankuai.ng.retrofit2.Converter2<F, String> converter) {
            this.converter = converter;
        }

        @Override
        public String convert(F value) throws IOException {
            return converter.convert(value);
        }

    }

    // Raw.Call.Factory
    // ===============================================================================

    /**
     * 将 ng 版的 Call 工厂适配为 {@link RawCall.Factory}。
     */
    public static class RawCallFactoryAdapter implements RawCall.Factory{

        /**
         * Ng call factory that creates the call for every request passed to get.
         */
        private final com.sankuai.ng.retrofit2.raw.Call2.Factory2 factory;

        public RawCallFactoryAdapter(com.sankuai.ng.retrofit2.raw.Call2.Factory2 factory) {
            this.factory = factory;
        }

        /**
         * Url, headers, origin and method are copied into a new ng request at this point, while
         * the body is only wrapped, so later changes to the body object are still seen by the
         * call.
         */
        @Override
        public RawCall get(com.sankuai.meituan.retrofit2.Request request) {
            return new RawCallAdapter(factory.get(toNgRequest(request)));
        }

    }

    /**
     * Presents an ng Call2 as a RawCall; executed and canceled state is read from the ng call, not
     * stored here.
     */
    private static class RawCallAdapter implements RawCall {

        private final com.sankuai.ng.retrofit2.raw.Call2 rawCall;

        RawCallAdapter(com.sankuai.ng.retrofit2.raw.Call2 rawCall) {
            this.rawCall = rawCall;
        }

        /**
         * Converts the ng call's request on every invocation, so each call returns a new meituan
         * Request object.
         */
        @Override
        public com.sankuai.meituan.retrofit2.Request request() {
            return toRetrofitRequest(rawCall.request());
        }

        /**
         * Runs the ng call synchronously and wraps its response; exceptions thrown by the ng call
         * reach the caller unchanged.
         */
        @Override
        public RawResponse execute() throws IOException {
            com.sankuai.ng.retrofit2.raw.Response2 response = rawCall.execute();
            return new RetrofitRawResponse(response);
        }

        @Override
        public void cancel() {
            rawCall.cancel();
        }

        @Override
        public boolean isExecuted() {
            return rawCall.isExecuted();
        }

        @Override
        public boolean isCanceled() {
            return rawCall.isCanceled();
        }

    }

    /**
     * Presents a meituan RawResponse as an ng Response2; url, code and reason pass through, while
     * headers and body are converted on each access.
     */
    public static class NgRawResponse implements com.sankuai.ng.retrofit2.raw.Response2 {

        private final RawResponse rawResponse;

        NgRawResponse(RawResponse rawResponse) {
            this.rawResponse = rawResponse;
        }

        @Override
        public String url() {
            return rawResponse.url();
        }

        @Override
        public int code() {
            return rawResponse.code();
        }

        @Override
        public String reason() {
            return rawResponse.reason();
        }

        /**
         * Builds a fresh ng header list on each call; the raw response's header list must be
         * non-null because toNgHeaders iterates it.
         */
        @Nullable
        @Override
        public List<com.sankuai.ng.retrofit2.Header> headers() {
            return toNgHeaders(rawResponse.headers());
        }

        /**
         * Returns a new wrapper on each call, and every such wrapper delegates to the same
         * underlying body.
         */
        @Override
        public ResponseBody2 body() {
            return new NgResponseBody(rawResponse.body());
        }

    }

    /**
     * Inverse of NgRawResponse and the type RawCallAdapter.execute returns, converting headers and
     * body on each access.
     */
    public static class RetrofitRawResponse implements RawResponse {

        private final com.sankuai.ng.retrofit2.raw.Response2 rawResponse;

        RetrofitRawResponse(com.sankuai.ng.retrofit2.raw.Response2 rawResponse) {
            this.rawResponse = rawResponse;
        }

        @Override
        public String url() {
            return rawResponse.url();
        }

        @Override
        public int code() {
            return rawResponse.code();
        }

        @Override
        public String reason() {
            return rawResponse.reason();
        }

        @Nullable
        @Override
        public List<Header> headers() {
            return toRetrofitHeaders(rawResponse.headers());
        }

        @Override
        public ResponseBody body() {
            return new RetrofitResponseBody(rawResponse.body());
        }

    }

    // Body - Request
    // ===============================================================================

    private static class NgRequestBody implements RequestBody2 {

        /**
         * Meituan body whose content type, length and bytes are forwarded under the ng method
         * names ending in 2.
         */
        private final RequestBody requestBody;

        NgRequestBody(RequestBody requestBody) {
            this.requestBody = requestBody;
        }

        @Override
        public String contentType2() {
            return requestBody.contentType();
        }

        @Override
        public long contentLength2() {
            return requestBody.contentLength();
        }

        @Override
        public void writeTo2(OutputStream outputStream) throws IOException {
            requestBody.writeTo(outputStream);
        }
    }

    /**
     * Inverse of NgRequestBody, used by toRetrofitRequest and RequestBodyConverter to present an
     * ng body to meituan code.
     */
    private static class RetrofitRequestBody implements RequestBody {

        private final RequestBody2 requestBody;

        RetrofitRequestBody(RequestBody2 requestBody) {
            this.requestBody = requestBody;
        }

        @Override
        public String contentType() {
            return requestBody.contentType2();
        }

        @Override
        public long contentLength() {
            return requestBody.contentLength2();
        }

        @Override
        public void writeTo(OutputStream outputStream) throws IOException {
            requestBody.writeTo2(outputStream);
        }
    }

    // Body - Response
    // ===============================================================================

    private static class NgResponseBody extends ResponseBody2 {

        /**
         * Meituan response body read by ng converters; nothing is buffered here, each method
         * forwards to it.
         */
        private final ResponseBody responseBody;

        NgResponseBody(ResponseBody responseBody) {
            this.responseBody = responseBody;
        }

        @Override
        public String contentType() {
            return responseBody.contentType();
        }

        @Override
        public long contentLength() {
            return responseBody.contentLength();
        }

        @Override
        public InputStream source() {
            return responseBody.source();
        }
    }

    /**
     * Inverse of NgResponseBody, created by RetrofitRawResponse.body so meituan code can read an
     * ng response body.
     */
    private static class RetrofitResponseBody extends ResponseBody {

        private final ResponseBody2 responseBody;

        RetrofitResponseBody(ResponseBody2 responseBody) {
            this.responseBody = responseBody;
        }

        @Override
        public String contentType() {
            return responseBody.contentType();
        }

        @Override
        public long contentLength() {
            return responseBody.contentLength();
        }

        @Override
        public InputStream source() {
            return responseBody.source();
        }

    }

}
