/*
 * Holds an immutable HTTP request description (URL, method, headers, optional body, cache origin,
 * and the auto-downgrade and gzip flags) with a Builder for creating it. The constructor rejects a
 * null URL or method and copies the headers into an unmodifiable list, so later changes to the
 * caller's list do not show through. newBuilder seeds a Builder from an existing request so
 * callers can derive a modified copy, and build() runs the same constructor checks again.
 */
package com.sankuai.meituan.retrofit2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Request {

    final private String url;
    final private String method;
    final private List<Header> headers;
    final private RequestBody body;
    final private boolean isAutoDowngrade;
    final private CacheOrigin origin;
    final private boolean openGzip;

    /**
     * Forwards this call to {@link #Request(String, String, List, RequestBody, boolean, boolean, CacheOrigin)}
     * with isAutoDowngrade set to false, openGzip set to false and a default CacheOrigin.
     */
    @Deprecated
    public Request(String url, String method, List<Header> headers
            , RequestBody body) {
        this(url, method, headers, body, false, false, new CacheOrigin.Builder().build());
    }

    Request(String url, String method, List<Header> headers
            , RequestBody body, boolean isAutoDowngrade, boolean openGzip, CacheOrigin origin) {
        if (url == null)
            throw new NullPointerException("URL must not be null.");
        if (method == null)
            throw new NullPointerException("Method must not be null.");

        this.url = url;
        this.method = method;
        // A null list becomes an empty list, so headers() never returns null.
        if (headers == null) {
            this.headers = Collections.emptyList();
        } else {
            this.headers = Collections.unmodifiableList(new ArrayList<Header>(headers));
        }
        this.body = body;
        this.isAutoDowngrade = isAutoDowngrade;
        // origin is stored unchecked and may be null; only the deprecated constructor supplies a
        // default.
        this.origin = origin;
        this.openGzip = openGzip;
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
        return headers;
    }

    boolean isAutoDowngrade() {
        return isAutoDowngrade;
    }

    boolean isOpenGzip() {
        return openGzip;
    }

    public CacheOrigin origin() {
        return origin;
    }

    /**
     * Returns null when no catCmd header is present.
     */
    public String catCommand() {
        return header("catCmd");
    }

    public String header(String name) {
        // Matching is case-insensitive and stops at the first match, so when a name appears twice
        // only the earlier value is returned.
        if (name == null || headers == null || headers.isEmpty())
            return null;
        for (Header header : headers) {
            if (name.equalsIgnoreCase(header.getName())) {
                return header.getValue();
            }
        }
        return null;
    }

    public RequestBody body() {
        return body;
    }

    public static final class Builder {
        private String url;
        private String method;
        private Headers.Builder headersBuilder;
        private RequestBody body;
        private boolean isAutoDowngrade;
        private CacheOrigin origin;
        private boolean openGzip;

        /**
         * A new Builder starts as GET with no headers; url stays null, so build() throws unless
         * url(...) is called first.
         */
        public Builder() {
            this.method = "GET";
            this.headersBuilder = new Headers.Builder();
        }

        /**
         * Reads the flags and origin as fields because their getters are not public.
         */
        Builder(Request request) {
            url = request.url();
            method = request.method();
            body = request.body();
            headersBuilder = Headers.of(request.headers()).newBuilder();
            isAutoDowngrade = request.isAutoDowngrade;
            openGzip = request.openGzip;
            origin = request.origin;
        }

        public Builder method(String method) {
            this.method = method;
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        /**
         * Uses the header builder's set, whereas addHeader uses its add.
         */
        public Builder header(String name, String value) {
            headersBuilder.set(name, value);
            return this;
        }

        /**
         * Discards every header set or added on this builder so far.
         */
        public Builder headers(List<Header> headers) {
            this.headersBuilder = Headers.of(headers).newBuilder();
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

        public Builder body(RequestBody body) {
            this.body = body;
            return this;
        }

        public Builder origin(CacheOrigin origin) {
            this.origin = origin;
            return this;
        }

        public Builder autoDowngrade(boolean isAutoDowngrade) {
            this.isAutoDowngrade = isAutoDowngrade;
            return this;
        }

        public Builder openGzip(boolean openGzip) {
            this.openGzip = openGzip;
            return this;
        }

        public Request build() {
            // A Builder that never called origin() produces a request whose origin() is null; a
            // null url or method throws NullPointerException here rather than in the setters.
            return new Request(url, method, headersBuilder.build().get(), body, isAutoDowngrade, openGzip, origin);
        }
    }

}
