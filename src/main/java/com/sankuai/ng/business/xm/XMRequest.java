/*
 * Turns a retrofit2 Request into a plain request record holding method, path, query, headers and a
 * string body. XMRequestBuilder.fromRequest copies the method and headers, then serializes the
 * body, then splits the URL into path and query. build() checks that method and path are non-blank
 * and wraps the builder. The built XMRequest keeps the builder itself and reads every field from
 * it, so builder setters called after build() show through in the request.
 */
package com.sankuai.ng.business.xm;

import android.text.TextUtils;

import com.google.common.collect.Lists;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.Base64Utils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.retrofit2.Header;
import com.sankuai.ng.retrofit2.Request;
import com.sankuai.ng.retrofit2.RequestBody2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

/**
 * 描述：自定义的请求协议类
 **/
public final class XMRequest {

    /**
     * Fallback Content-Type for a body without a media type; with the compact form below it
     * decides whether a body is sent as text.
     */
    public static final String JSON_CONTENT_TYPE = "application/json; charset=UTF-8";

    public static final String JSON_CONTENT_TYPE_COMPACT = "application/json;charset=utf-8";

    public static final String CONTENT_ENCODING_HEADER = "Content-Encoding";

    private XMRequestBuilder builder;

    private XMRequest(XMRequestBuilder builder) {
        this.builder = builder;
    }

    public String getPath() {
        return builder.path;
    }

    public String getQuery() {
        return builder.query;
    }

    public String getMethod() {
        return builder.method;
    }

    public String getBody() {
        return builder.body;
    }

    public List<Header> getHeaders() {
        return builder.headers;
    }

    @Override
    public String toString() {
        return builder.toString();
    }

    public static class XMRequestBuilder {
        private String path;
        private String query;
        private String method;
        private String body;
        /**
         * Stays null unless fromRequest runs with a non-null request.
         */
        private List<Header> headers;

        public XMRequestBuilder setPath(String path) {
            this.path = path;
            return this;
        }

        public XMRequestBuilder setQuery(String query) {
            this.query = query;
            return this;
        }

        public XMRequestBuilder setMethod(String method) {
            this.method = method;
            return this;
        }

        public XMRequestBuilder setBody(String body) {
            this.body = body;
            return this;
        }

        public XMRequestBuilder fromRequest(Request request) {
            // A null request leaves the builder untouched, so build() then fails unless path and
            // method were set directly.
            if (request == null) {
                return this;
            }
            method = request.method();
            // Copied into a new mutable list before writeBody runs, because writeBody appends a
            // Content-Type entry to it.
            headers = Lists.newArrayList(request.headers());
            writeBody(request.body(), hasGzipEncoding(request));
            parseUrl(request.url());
            return this;
        }

        /**
         * 检查是否是调用方使用了Gzip。
         *
         * @return 是否使用了Gzip。
         */
        private boolean hasGzipEncoding(final Request request) {
            String contentEncodingHeader = request.header(CONTENT_ENCODING_HEADER);
            if (StringUtils.isEmpty(contentEncodingHeader)) {
                return false;
            } else {
                // Compared after lowercasing, so "GZIP" matches, but a list such as "gzip,
                // deflate" does not.
                return StringUtils.contentEquals(contentEncodingHeader.toLowerCase(), "gzip");
            }
        }

        private void parseUrl(String url) {
            if (url == null || url.trim().length() == 0) {
                return;
            }
            URL urlObj = null;
            try {
                urlObj = new URL(url.trim());
            } catch (MalformedURLException e) {
                LogHelper.logError(e);
            }
            // A malformed URL is only logged and leaves path and query as they were, normally
            // null, so build() then throws for the missing path.
            if (urlObj == null) {
                return;
            }

            path = urlObj.getPath();
            query = urlObj.getQuery();
        }

        private void writeBody(RequestBody2 requestBody, boolean isGzip) {
            if (requestBody == null) {
                return;
            }
            long contentLength = requestBody.contentLength2();
            // A body of length zero or less is skipped unless gzip is declared; then no
            // Content-Type header is added and body stays null.
            if ((contentLength > 0L) || isGzip) {
                String mediaType = requestBody.contentType2();
                // A missing media type defaults to JSON, which then also selects the text branch
                // below.
                if (TextUtils.isEmpty(mediaType)) {
                    mediaType = JSON_CONTENT_TYPE;
                }
                headers.add(new Header("Content-Type", mediaType));
                ByteArrayOutputStream out = null;
                try {
                    out = new ByteArrayOutputStream();
                    requestBody.writeTo2(out);
                    // Gzip bytes are binary, so they are Base64 encoded on one line whatever the
                    // media type.
                    if (isGzip) {
                        body = Base64Utils.encodeToString(out.toByteArray(), android.util.Base64.NO_WRAP);
                    } else if (JSON_CONTENT_TYPE.contains(mediaType)
                            || JSON_CONTENT_TYPE_COMPACT.contains(mediaType)) {
                        // Reached when the media type is a substring of either JSON constant:
                        // "application/json" matches, "text/plain" does not; bytes are decoded
                        // with the platform default charset.
                        body = new String(out.toByteArray());
                    } else {
                        // Other media types keep their bytes intact through Base64.
                        body = Base64Utils.encodeToString(out.toByteArray());
                    }
                } catch (IOException e) {
                    // On failure body stays unset, but the Content-Type header has already been
                    // added.
                    LogHelper.logError(e);
                } finally {
                    if (out != null) {
                        try {
                            out.close();
                        } catch (IOException e) {
                            LogHelper.logError(e);
                        }
                    }
                }
            }
        }

        public XMRequest build() {
            // Runs before construction, so no XMRequest exists with a blank method or path.
            validate();
            return new XMRequest(this);
        }

        private void validate() {
            if (method == null || method.trim().length() == 0) {
                throw new IllegalArgumentException("method can not be null");
            }
            if (path == null || path.trim().length() == 0) {
                throw new IllegalArgumentException("path can not be null");
            }
        }

        @Override
        public String toString() {
            return XMRequest.class.getSimpleName() + "{"
                    + "path='" + path + '\''
                    + ", query='" + query + '\''
                    + ", method='" + method + '\''
                    + ", body='" + body + '\''
                    + ", headers=" + headers
                    + '}';
        }
    }
}
