package com.dianping.nvnetwork;

import com.dianping.nvnetwork.cache.CacheType;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

/**
 * A request of the network library: url, method, headers and an optional body stream, plus the
 * library's own options (timeout, cache, QoS, Cat reporting, TLS settings). Built with
 * {@link Builder}; interceptors change a request through {@link #newBuilder()}.
 */
public class Request {
    private final String url;
    private final String method;
    private final HashMap<String, String> headers;
    private final InputStream input;
    private int timeout;
    private final CacheType cacheType;
    private final String cacheKey;
    private final boolean isSync;
    private int qos;
    private boolean hasQos;
    private final String catCommand;
    private final int samplingRate;
    private final HostnameVerifier hostnameVerifier;
    private final SSLSocketFactory sslSocketFactory;

    Request(Builder builder) {
        this.url = builder.url;
        this.method = builder.method == null ? "GET" : builder.method;
        this.headers = builder.headers;
        this.input = builder.input;
        this.timeout = builder.timeout;
        this.cacheType = builder.cacheType == null ? CacheType.DISABLED : builder.cacheType;
        this.cacheKey = builder.cacheKey;
        this.isSync = builder.isSync;
        this.qos = builder.qos;
        this.hasQos = builder.hasQos;
        this.catCommand = builder.catCommand;
        this.samplingRate = builder.samplingRate;
        this.hostnameVerifier = builder.hostnameVerifier;
        this.sslSocketFactory = builder.sslSocketFactory;
    }

    public String url() {
        return url;
    }

    public String method() {
        return method;
    }

    /** The headers map itself (may be null), not a copy. */
    public HashMap<String, String> headers() {
        return headers;
    }

    /** The body stream, or null for a request without body. */
    public InputStream input() {
        return input;
    }

    /** Timeout in milliseconds; 0 or less means the client's default. */
    public int timeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public CacheType cacheType() {
        return cacheType;
    }

    public String cacheKey() {
        return cacheKey;
    }

    /** Sync requests run on the calling thread. */
    public boolean isSync() {
        return isSync;
    }

    public boolean hasQos() {
        return hasQos;
    }

    public int qos() {
        return qos;
    }

    public void setQos(int qos) {
        this.qos = qos;
        this.hasQos = true;
    }

    public String catCommand() {
        return catCommand;
    }

    public int samplingRate() {
        return samplingRate;
    }

    public HostnameVerifier hostnameVerifier() {
        return hostnameVerifier;
    }

    public SSLSocketFactory sslSocketFactory() {
        return sslSocketFactory;
    }

    /** A builder holding every field of this request; the headers map is copied. */
    public Builder newBuilder() {
        return new Builder(this);
    }

    @Override
    public String toString() {
        return method + " " + url;
    }

    public static class Builder {
        String url;
        String method;
        HashMap<String, String> headers;
        InputStream input;
        int timeout;
        CacheType cacheType;
        String cacheKey;
        boolean isSync;
        int qos;
        boolean hasQos;
        String catCommand;
        int samplingRate;
        HostnameVerifier hostnameVerifier;
        SSLSocketFactory sslSocketFactory;

        public Builder() {
        }

        Builder(Request request) {
            this.url = request.url;
            this.method = request.method;
            this.headers = request.headers == null ? null : new HashMap<>(request.headers);
            this.input = request.input;
            this.timeout = request.timeout;
            this.cacheType = request.cacheType;
            this.cacheKey = request.cacheKey;
            this.isSync = request.isSync;
            this.qos = request.qos;
            this.hasQos = request.hasQos;
            this.catCommand = request.catCommand;
            this.samplingRate = request.samplingRate;
            this.hostnameVerifier = request.hostnameVerifier;
            this.sslSocketFactory = request.sslSocketFactory;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder method(String method) {
            this.method = method;
            return this;
        }

        /** Replaces the headers; the map is copied, null clears them. */
        public Builder headers(Map<String, String> headers) {
            this.headers = headers == null ? null : new HashMap<>(headers);
            return this;
        }

        public Builder addHeaders(String name, String value) {
            if (headers == null) {
                headers = new HashMap<>();
            }
            headers.put(name, value);
            return this;
        }

        public Builder input(InputStream input) {
            this.input = input;
            return this;
        }

        public Builder timeout(int timeout) {
            this.timeout = timeout;
            return this;
        }

        public Builder cacheType(CacheType cacheType) {
            this.cacheType = cacheType;
            return this;
        }

        public Builder cacheKey(String cacheKey) {
            this.cacheKey = cacheKey;
            return this;
        }

        public Builder isSync(boolean isSync) {
            this.isSync = isSync;
            return this;
        }

        public Builder qos(int qos) {
            this.qos = qos;
            this.hasQos = true;
            return this;
        }

        public Builder catCommand(String catCommand) {
            this.catCommand = catCommand;
            return this;
        }

        public Builder samplingRate(int samplingRate) {
            this.samplingRate = samplingRate;
            return this;
        }

        public Builder hostnameVerifier(HostnameVerifier hostnameVerifier) {
            this.hostnameVerifier = hostnameVerifier;
            return this;
        }

        public Builder sslSocketFactory(SSLSocketFactory sslSocketFactory) {
            this.sslSocketFactory = sslSocketFactory;
            return this;
        }

        /** Builds a GET request. */
        public Request get() {
            this.method = "GET";
            return build();
        }

        public Request build() {
            if (url == null) {
                throw new IllegalStateException("url == null");
            }
            return new Request(this);
        }
    }
}
