/*
 * Defines a read-only HTTP-style response (url, status code, headers, reason phrase, body) and a
 * chained builder that assembles one. Builder2 starts empty or copies every field of an existing
 * response, callers then adjust fields and headers, and build() checks the code before returning
 * the response. The returned object reads the builder's fields each time an accessor is called, so
 * changes made to the builder after build() are visible through that response.
 */
package com.sankuai.ng.retrofit2.raw;

import com.sankuai.ng.retrofit2.Header;
import com.sankuai.ng.retrofit2.Headers2;
import com.sankuai.ng.retrofit2.ResponseBody2;

import java.util.List;

public interface Response2 {
    String url();
    int code();
    List<Header> headers();
    String reason();
    ResponseBody2 body();

    final class Builder2 {
        private String url;
        /**
         * Starts at -1 so build() fails unless setCode or the copy constructor supplied a
         * non-negative code.
         */
        private int code = -1;
        private String reason;
        private Headers2.Builder headersBuilder;
        private ResponseBody2 body;

        public Builder2() {
            this.headersBuilder = new Headers2.Builder();
        }

        public Builder2(Response2 response2) {
            this.url = response2.url();
            this.code = response2.code();
            this.reason = response2.reason();
            this.body = response2.body();
            // A source response with null headers starts with an empty header set instead of
            // passing null to toBuilder.
            if (response2.headers() == null) {
                this.headersBuilder = new Headers2.Builder();
            } else {
                this.headersBuilder = Headers2.toBuilder(response2.headers()).copy();
            }
        }

        public Builder2 setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder2 setCode(int code) {
            this.code = code;
            return this;
        }

        public Builder2 setReason(String reason) {
            this.reason = reason;
            return this;
        }

        public Builder2 setBody(ResponseBody2 body) {
            this.body = body;
            return this;
        }

        public Builder2 setHeader(String name, String value) {
            headersBuilder.set(name, value);
            return this;
        }

        public Builder2 setHeaders(List<Header> headers) {
            this.headersBuilder = Headers2.toBuilder(headers).copy();
            return this;
        }

        public Builder2 addHeader(String name, String value) {
            headersBuilder.add(name, value);
            return this;
        }

        public Builder2 removeHeader(String name) {
            headersBuilder.removeAll(name);
            return this;
        }

        public Response2 build() {
            // Only negative codes are rejected: 0 or 200 builds, while the default -1 throws with
            // the message "code < 0: -1".
            if (code < 0) {
                throw new IllegalStateException("code < 0: " + code);
            }
            return new Response2() {
                @Override
                public String url() {
                    return url;
                }

                @Override
                public int code() {
                    return code;
                }

                @Override
                public String reason() {
                    return reason;
                }

                @Override
                public List<Header> headers() {
                    // A new header list is built from the builder's current headers on every call.
                    return headersBuilder.build().toList();
                }

                @Override
                public ResponseBody2 body() {
                    return body;
                }
            };
        }
    }
}
