package com.sankuai.ng.retrofit2;

import com.sankuai.ng.retrofit2.raw.Response2;

import java.util.List;

/**
 * 接口调用的http响应：原始响应加上转换后的响应体（成功时）或未转换的错误体（失败时）
 */
public final class Response<T> {

    private final Response2 rawResponse;
    private final T body;
    private final ResponseBody2 errorBody;

    private Response(Response2 rawResponse, T body, ResponseBody2 errorBody) {
        this.rawResponse = rawResponse;
        this.body = body;
        this.errorBody = errorBody;
    }

    public static <T> Response<T> success(T body, Response2 rawResponse) {
        Utils.checkNotNull(rawResponse, "rawResponse == null");
        if (!isSuccessful(rawResponse.code())) {
            throw new IllegalArgumentException("rawResponse must be successful response");
        }
        return new Response<>(rawResponse, body, null);
    }

    public static <T> Response<T> error(ResponseBody2 body, Response2 rawResponse) {
        Utils.checkNotNull(body, "body == null");
        Utils.checkNotNull(rawResponse, "rawResponse == null");
        if (isSuccessful(rawResponse.code())) {
            throw new IllegalArgumentException("rawResponse should not be successful response");
        }
        return new Response<>(rawResponse, null, body);
    }

    private static boolean isSuccessful(int code) {
        return code >= 200 && code < 300;
    }

    public Response2 raw() {
        return rawResponse;
    }

    public String url() {
        return rawResponse.url();
    }

    public int code() {
        return rawResponse.code();
    }

    public int getCode() {
        return code();
    }

    public String getReason() {
        return rawResponse.reason();
    }

    public List<Header> headers() {
        return rawResponse.headers();
    }

    /**
     * http状态码在[200, 300)之间
     */
    public boolean isSuccessful() {
        return isSuccessful(rawResponse.code());
    }

    /**
     * 成功响应转换后的响应体
     */
    public T body() {
        return body;
    }

    public T getBody() {
        return body;
    }

    /**
     * 失败响应的原始响应体
     */
    public ResponseBody2 errorBody() {
        return errorBody;
    }

    @Override
    public String toString() {
        return "Response{code=" + rawResponse.code() + ", reason=" + rawResponse.reason() + ", url="
                + rawResponse.url() + '}';
    }
}
