/*
 * Describes one download: source URL, destination path, headers, OkHttp interceptors, timeouts,
 * allowed network type and whether a partial file may be resumed. Requests are made only through
 * Builder2, whose build rejects an empty URL or destination. toBuilder copies a request back into
 * a builder so variations can be made.
 */
package com.sankuai.ng.common.download;

import com.sankuai.ng.commonutils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Interceptor;

public final class DownloadRequest {

    private String url;

    private String destination;

    private Map<String, String> headers;

    private List<Interceptor> interceptors;

    private long connectTimeout;

    private long readTimeout;

    private NetworkType networkType;

    private boolean resumable;

    /**
     * Takes the builder's map and list as they are, not copies, so later header or addInterceptor
     * calls on the same builder also change this request.
     */
    private DownloadRequest(Builder2 builder) {
        this.url = builder.url;
        this.destination = builder.destination;
        this.headers = builder.headers;
        this.interceptors = builder.interceptors;
        this.connectTimeout = builder.connectTimeout;
        this.readTimeout = builder.readTimeout;
        this.networkType = builder.networkType;
        this.resumable = builder.resumable;
    }

    public Builder2 toBuilder() {
        return new Builder2(this);
    }

    public String getUrl() {
        return url;
    }

    public String getDestination() {
        return destination;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public List<Interceptor> getInterceptors() {
        return interceptors;
    }

    public long getConnectTimeout() {
        return connectTimeout;
    }

    public long getReadTimeout() {
        return readTimeout;
    }

    public NetworkType getNetworkType() {
        return networkType;
    }

    public boolean isResumable() {
        return resumable;
    }

    public static class Builder2 {

        private String url;

        private String destination;

        /**
         * Start empty rather than null, so the copying constructor can wrap them.
         */
        private Map<String, String> headers = new HashMap<>();

        private List<Interceptor> interceptors = new ArrayList<>();

        /**
         * Zero, the default, makes DownloadService use 60000 ms; the same holds for readTimeout.
         */
        private long connectTimeout;

        private long readTimeout;

        /**
         * Null, like BOTH, lets DownloadService run on any network.
         */
        private NetworkType networkType;

        /**
         * True by default, so an existing partial file is continued with a Range request.
         */
        private boolean resumable = true;

        public Builder2() {
        }

        public Builder2(DownloadRequest request) {
            this.url = request.url;
            this.destination = request.destination;
            // Fresh collections, so editing this builder leaves the source request unchanged.
            this.headers = new HashMap<>(request.headers);
            this.interceptors = new ArrayList<>(request.interceptors);
            this.connectTimeout = request.connectTimeout;
            this.readTimeout = request.readTimeout;
            this.networkType = request.networkType;
            this.resumable = request.resumable;
        }

        public Builder2 url(String url) {
            this.url = url;
            return this;
        }

        public Builder2 destination(String destination) {
            this.destination = destination;
            return this;
        }

        public Builder2 header(String key, String value) {
            // Empty keys, keys containing a colon and null values are dropped silently; a repeated
            // key replaces the earlier value.
            if (StringUtils.isEmpty(key) || key.contains(":") || value == null) {
                return this;
            }
            headers.put(key, value);
            return this;
        }

        public Builder2 addInterceptor(Interceptor interceptor) {
            // Null interceptors and ones already added (by equals) are ignored, so each is added
            // to the client once.
            if (interceptor != null
                    && !interceptors.contains(interceptor)) {
                interceptors.add(interceptor);
            }
            return this;
        }

        public Builder2 networkType(NetworkType networkType) {
            this.networkType = networkType;
            return this;
        }

        public Builder2 connectTimeout(long millis) {
            this.connectTimeout = millis;
            return this;
        }

        public Builder2 readTimeout(long millis) {
            this.readTimeout = millis;
            return this;
        }

        public Builder2 resumable(boolean resumable) {
            this.resumable = resumable;
            return this;
        }

        public DownloadRequest build() {
            // Only the URL and destination are checked; timeouts, headers and network type may
            // stay at their defaults.
            if (StringUtils.isEmpty(url)) {
                throw new IllegalArgumentException("Illegal downloadUrl");
            }
            if (StringUtils.isEmpty(destination)) {
                throw new IllegalArgumentException("Illegal destinationFile");
            }
            return new DownloadRequest(this);
        }
    }
}
