package com.sankuai.meituan.retrofit2;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * An application/x-www-form-urlencoded body: name=value pairs, UTF-8 url-encoded, joined by '&'.
 */
public final class FormBody implements RequestBody {
    private final byte[] content;

    private FormBody(String encoded) {
        this.content = encoded.getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public String contentType() {
        return "application/x-www-form-urlencoded";
    }

    @Override
    public long contentLength() {
        return content.length;
    }

    @Override
    public void writeTo(OutputStream sink) throws IOException {
        sink.write(content);
    }

    public static final class Builder {
        private final StringBuilder encoded = new StringBuilder();

        public Builder add(String name, String value) {
            if (encoded.length() > 0) {
                encoded.append('&');
            }
            encoded.append(encode(name)).append('=').append(encode(value));
            return this;
        }

        public FormBody build() {
            return new FormBody(encoded.toString());
        }

        private static String encode(String s) {
            try {
                return URLEncoder.encode(s == null ? "" : s, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                return s;
            }
        }
    }
}
