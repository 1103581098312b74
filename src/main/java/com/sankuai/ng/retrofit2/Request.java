package com.sankuai.ng.retrofit2;

import java.util.Collections;
import java.util.List;

/**
 * 不可变的请求：url、method（默认GET）、头、请求体，以及本请求的超时（毫秒，-1为用客户端默认）和重试次数
 * （0为默认次数，-1为不重试）。用 {@link #newBuilder()} 改写后生成新请求。
 */
public final class Request {

    private final String url;
    private final String method;
    private final List<Header> headers;
    private final RequestBody2 body;
    private final long connectTimeout;
    private final long readTimeout;
    private final long writeTimeout;
    private final int retryCount;
    private final CacheOrigin origin;

    private Request(Builder builder) {
        if (builder.url == null) {
            throw new NullPointerException("URL must not be null.");
        }
        if (builder.method == null) {
            throw new NullPointerException("Method must not be null.");
        }
        this.url = builder.url;
        this.method = builder.method;
        this.headers = builder.headersBuilder.build().toList();
        this.body = builder.body;
        this.connectTimeout = builder.connectTimeout;
        this.readTimeout = builder.readTimeout;
        this.writeTimeout = builder.writeTimeout;
        this.retryCount = builder.retryCount;
        this.origin = builder.origin;
    }

    public Builder newBuilder() {
        return new Builder(this);
    }

    public String url() {
        return url;
    }

    public String method() {
        return method;
    }

    public List<Header> headers() {
        return headers == null ? Collections.<Header>emptyList() : headers;
    }

    /**
     * 第一个同名头（不区分大小写）的值，没有时为null
     */
    public String header(String name) {
        if (name == null) {
            return null;
        }
        for (Header header : headers) {
            if (name.equalsIgnoreCase(header.getName())) {
                return header.getValue();
            }
        }
        return null;
    }

    public RequestBody2 body() {
        return body;
    }

    public long connectTimeout() {
        return connectTimeout;
    }

    public long readTimeout() {
        return readTimeout;
    }

    public long writeTimeout() {
        return writeTimeout;
    }

    public int getRetryCount() {
        return retryCount;
    }

    /**
     * 缓存来源设置，默认只走网络
     */
    public CacheOrigin origin() {
        return origin;
    }

    @Override
    public String toString() {
        return "Request{method=" + method + ", url=" + url + ", headers=" + headers + '}';
    }

    public static final class Builder {
        private String url;
        private String method;
        private Headers2.Builder headersBuilder;
        private RequestBody2 body;
        private long connectTimeout = -1;
        private long readTimeout = -1;
        private long writeTimeout = -1;
        private int retryCount;
        private CacheOrigin origin = new CacheOrigin.Builder().build();

        public Builder() {
            this.method = "GET";
            this.headersBuilder = new Headers2.Builder();
        }

        Builder(Request request) {
            this.url = request.url;
            this.method = request.method;
            this.headersBuilder = Headers2.toBuilder(request.headers);
            this.body = request.body;
            this.connectTimeout = request.connectTimeout;
            this.readTimeout = request.readTimeout;
            this.writeTimeout = request.writeTimeout;
            this.retryCount = request.retryCount;
            this.origin = request.origin;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder method(String method) {
            this.method = method;
            return this;
        }

        /**
         * 替换同名的头
         */
        public Builder header(String name, String value) {
            headersBuilder.set(name, value);
            return this;
        }

        public Builder addHeader(String name, String value) {
            headersBuilder.add(name, value);
            return this;
        }

        public Builder removeHeader(String name) {
            headersBuilder.removeAll(name);
            return this;
        }

        /**
         * 丢弃已有的头，换成给定的
         */
        public Builder headers(List<Header> headers) {
            this.headersBuilder = Headers2.toBuilder(headers);
            return this;
        }

        public Builder body(RequestBody2 body) {
            this.body = body;
            return this;
        }

        public Builder connectTimeout(long millis) {
            this.connectTimeout = millis;
            return this;
        }

        public Builder readTimeout(long millis) {
            this.readTimeout = millis;
            return this;
        }

        public Builder writeTimeout(long millis) {
            this.writeTimeout = millis;
            return this;
        }

        public Builder retryCount(int retryCount) {
            this.retryCount = retryCount;
            return this;
        }

        public Builder origin(CacheOrigin origin) {
            this.origin = origin == null ? new CacheOrigin.Builder().build() : origin;
            return this;
        }

        public Request build() {
            return new Request(this);
        }
    }
}
