/*
 * Holds a response delivered over the xm channel and exposes it through the retrofit2 Response2
 * interface. XMResponseBuilder collects reason, code, URL, content type, body bytes and headers;
 * build() wraps the bytes in a ResponseBody2 and returns an XMResponse that keeps the builder.
 * reason(), code(), url() and headers() read from the builder on each call, so values set on the
 * builder after build() are visible.
 */
package com.sankuai.ng.business.xm;

import android.support.annotation.Nullable;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.retrofit2.Headers2;
import com.sankuai.ng.retrofit2.ResponseBody2;
import com.sankuai.ng.retrofit2.raw.Response2;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.List;

/**
 * 描述：xm返回的协议包
 **/
@SuppressWarnings({"WeakerAccess", "unused"})
public final class XMResponse implements Response2 {

    // Fixed at build time, unlike the other values, which are read from the builder.
    private final ResponseBody2 body;
    private final XMResponseBuilder builder;

    @Nullable
    @Override
    public String reason() {
        return builder.getReason();
    }

    @Override
    public int code() {
        return builder.getCode();
    }

    @Nullable
    @Override
    public ResponseBody2 body() {
        return body;
    }

    @Nullable
    @Override
    public String url() {
        return builder.getUrl();
    }

    @Override
    public List headers() {
        // Builds a fresh Headers2 from the builder on every call, so headers added later also
        // appear.
        return builder.getHeaders().build().toList();
    }

    private XMResponse(ResponseBody2 body, XMResponseBuilder builder) {
        this.body = body;
        this.builder = builder;
    }

    public static final class XMResponseBuilder {

        @Nullable
        private String reason;
        /**
         * Stays 0 when setCode is never called.
         */
        private int code;
        @Nullable
        private String url;
        @Nullable
        private String contentType;
        @Nullable
        private byte[] bodyBytes;
        private Headers2.Builder headersBuilder = new Headers2.Builder();

        @Nullable
        public final String getReason() {
            return reason;
        }

        public final int getCode() {
            return code;
        }

        @Nullable
        public final String getUrl() {
            return url;
        }

        @Nullable
        public final String getContentType() {
            return contentType;
        }

        @Nullable
        public final byte[] getBodyBytes() {
            return bodyBytes;
        }

        public final Headers2.Builder getHeaders() {
            return headersBuilder;
        }

        /**
         * 设置响应描述
         *
         * @param reason 响应描述
         * @return this
         */
        public final XMResponseBuilder setReason(@Nullable String reason) {
            this.reason = reason;
            return this;
        }

        /**
         * 设置响应码
         *
         * @param code 响应码
         * @return this
         */
        public final XMResponseBuilder setCode(int code) {
            this.code = code;
            return this;
        }

        /**
         * 设置响应主体内容
         *
         * @param bodyBytes 响应主体内容
         * @return this
         */
        public final XMResponseBuilder setBodyBytes(@Nullable byte[] bodyBytes) {
            this.bodyBytes = bodyBytes;
            return this;
        }

        /**
         * 设置响应主体类型
         *
         * @param contentType 响应主体类型
         * @return this
         */
        public final XMResponseBuilder setContentType(@Nullable String contentType) {
            this.contentType = contentType;
            return this;
        }

        /**
         * 设置响应所对应的请求的地址
         *
         * @param url 响应所对应的请求的地址
         * @return this
         */
        public final XMResponseBuilder setUrl(@Nullable String url) {
            this.url = url;
            return this;
        }

        /**
         * 增加响应头
         *
         * @param name  响应头名称
         * @param value 响应头内容
         * @return this
         */
        public final XMResponseBuilder addHeader(@Nullable String name, @Nullable String value) {
            // Forwards the pair as given; no check is made here on null name or value.
            this.headersBuilder.add(name, value);
            return this;
        }

        public final XMResponse build() {
            // The array is used as is, not copied, so changing it after build changes the body
            // content.
            byte[] content = this.bodyBytes == null ? null : this.bodyBytes;
            // One stream is created and source() returns that same instance each time, so the body
            // can be read through only once; null bytes give a null source.
            ByteArrayInputStream source = content == null ? null : new ByteArrayInputStream(content);
            ResponseBody2 responseBody = new ResponseBody2() {

                @Nullable
                @Override
                public String contentType() {
                    // Read from the builder when called, not captured at build.
                    return XMResponseBuilder.this.getContentType();
                }

                @Override
                public long contentLength() {
                    // Example: 12 body bytes give 12; null bytes give 0.
                    return content == null ? 0L : (long) content.length;
                }

                @Nullable
                @Override
                public InputStream source() {
                    return source;
                }
            };

            try {
                if (source != null) {
                    // Closing a ByteArrayInputStream has no effect, so the body stays readable
                    // afterwards.
                    source.close();
                }
            } catch (Exception e) {
                LogHelper.logError(e);
            }
            return new XMResponse(responseBody, this);
        }

    }
}
