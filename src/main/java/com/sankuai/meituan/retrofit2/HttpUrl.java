package com.sankuai.meituan.retrofit2;

/**
 * http/https地址，解析和构建由okhttp3的HttpUrl完成
 */
public final class HttpUrl {

    private final okhttp3.HttpUrl url;

    private HttpUrl(okhttp3.HttpUrl url) {
        this.url = url;
    }

    /**
     * 解析地址，不是合法的http/https地址时返回null
     */
    public static HttpUrl parse(String url) {
        okhttp3.HttpUrl parsed = url == null ? null : okhttp3.HttpUrl.parse(url);
        return parsed == null ? null : new HttpUrl(parsed);
    }

    /**
     * 解析地址，不合法时抛IllegalArgumentException
     */
    public static HttpUrl get(String url) {
        return new HttpUrl(okhttp3.HttpUrl.get(url));
    }

    public Builder newBuilder() {
        return new Builder(url.newBuilder());
    }

    public String scheme() {
        return url.scheme();
    }

    public String host() {
        return url.host();
    }

    public int port() {
        return url.port();
    }

    public String encodedPath() {
        return url.encodedPath();
    }

    /**
     * 路径，同 {@link #encodedPath()}
     */
    public String path() {
        return url.encodedPath();
    }

    /**
     * 解码后的查询串，没有时为null
     */
    public String query() {
        return url.query();
    }

    public String queryParameter(String name) {
        return url.queryParameter(name);
    }

    public String fragment() {
        return url.fragment();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof HttpUrl && ((HttpUrl) o).url.equals(url);
    }

    @Override
    public int hashCode() {
        return url.hashCode();
    }

    @Override
    public String toString() {
        return url.toString();
    }

    public static final class Builder {

        private final okhttp3.HttpUrl.Builder builder;

        public Builder() {
            this(new okhttp3.HttpUrl.Builder());
        }

        private Builder(okhttp3.HttpUrl.Builder builder) {
            this.builder = builder;
        }

        public Builder scheme(String scheme) {
            builder.scheme(scheme);
            return this;
        }

        public Builder host(String host) {
            builder.host(host);
            return this;
        }

        public Builder port(int port) {
            builder.port(port);
            return this;
        }

        /**
         * 整个路径，须以"/"开头
         */
        public Builder encodedPath(String encodedPath) {
            builder.encodedPath(encodedPath);
            return this;
        }

        public Builder query(String query) {
            builder.query(query);
            return this;
        }

        /**
         * "#"之后的部分
         */
        public Builder fragment(String fragment) {
            builder.fragment(fragment);
            return this;
        }

        public Builder addQueryParameter(String name, String value) {
            builder.addQueryParameter(name, value);
            return this;
        }

        public Builder removeAllQueryParameters(String name) {
            builder.removeAllQueryParameters(name);
            return this;
        }

        /**
         * scheme和host未设置时抛IllegalStateException
         */
        public HttpUrl build() {
            return new HttpUrl(builder.build());
        }

        @Override
        public String toString() {
            return builder.toString();
        }
    }
}
