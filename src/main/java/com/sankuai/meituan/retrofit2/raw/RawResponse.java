/*
 * Describes a received HTTP response as its URL, status code, reason text, header list and body,
 * and supplies a Builder to assemble one. The Builder either starts empty or copies every value
 * from an existing response, and is then changed through chained setters. build() returns an
 * anonymous RawResponse that reads the Builder's fields each time it is asked, so edits made after
 * build() still show through.
 */
package com.sankuai.meituan.retrofit2.raw;

import android.support.annotation.Nullable;

import com.sankuai.meituan.retrofit2.Header;
import com.sankuai.meituan.retrofit2.Headers;
import com.sankuai.meituan.retrofit2.ResponseBody;

import java.util.List;

public interface RawResponse {
    String url();

    int code();

    String reason();

    @Nullable
    List<Header> headers();

    ResponseBody body();

    final class Builder {
        private String url;
        private int code;
        private String reason;
        private Headers.Builder headersBuilder;
        private ResponseBody body;

        public Builder() {
           // -1 marks the code as unset, so build() fails unless code() is called first.
           this.code= -1;
            headersBuilder=new Headers.Builder();
        }

      public Builder(RawResponse response) {
            this.code= -1;
            this.url = response.url();
            this.code = response.code();
            this.reason = response.reason();
            this.body = response.body();
            // A response without headers gets an empty header builder, so later header edits have
            // something to work on.
            if (response.headers()==null){
                headersBuilder=new Headers.Builder();
            }else {
                headersBuilder=Headers.of(response.headers()).newBuilder();

            }
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder code(int code) {
            this.code = code;
            return this;
        }

        public Builder reason(String reason) {
            this.reason = reason;
            return this;
        }

        public Builder body(ResponseBody body) {
            this.body = body;
            return this;
        }

        public Builder header(String name, String value) {
            headersBuilder.set(name, value);
            return this;
        }

        public Builder headers(List<Header> headers) {
            // Replaces the whole header builder, which drops any headers set before.
            this.headersBuilder = Headers.of(headers).newBuilder();
            return this;
        }

        public Builder addHeader(String name, String value) {
            headersBuilder.add(name,value);
            return this;
        }

        public Builder removeHeader(String name) {
           headersBuilder.removeAll(name);
            return this;
        }

        public RawResponse build() {
            // For example, new Builder().url(u).build() still has code -1 and throws here.
            if (this.code < 0) {
                throw new IllegalStateException("code < 0: " + this.code);
            }
            return new RawResponse() {
                @Override
                public String url() {
                    return Builder.this.url;
                }

                @Override
                public int code() {
                    return Builder.this.code;
                }

                @Override
                public String reason() {
                    return Builder.this.reason;
                }

                @Nullable
                @Override
                public List<Header> headers() {
                    // Builds a fresh header list from the builder on each call.
                    return  Builder.this.headersBuilder.build().get();
                }

                @Override
                public ResponseBody body() {
                    return Builder.this.body;
                }
            };
        }
    }
}
