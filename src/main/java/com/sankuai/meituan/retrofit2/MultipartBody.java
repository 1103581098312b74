package com.sankuai.meituan.retrofit2;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * multipart/form-data 请求体，由若干 {@link Part} 组成
 */
public final class MultipartBody implements RequestBody {

    private static final Charset UTF_8 = Charset.forName("UTF-8");
    private static final byte[] CRLF = {'\r', '\n'};
    private static final byte[] DASHDASH = {'-', '-'};

    private final String boundary;
    private final List<Part> parts;

    MultipartBody(String boundary, List<Part> parts) {
        this.boundary = boundary;
        this.parts = Collections.unmodifiableList(new ArrayList<>(parts));
    }

    static String newBoundary() {
        return UUID.randomUUID().toString();
    }

    public List<Part> parts() {
        return parts;
    }

    @Override
    public String contentType() {
        return "multipart/form-data; boundary=" + boundary;
    }

    /**
     * 各部分长度都已知时为总长度，否则-1
     */
    @Override
    public long contentLength() {
        try {
            return writeOrCount(null);
        } catch (IOException e) {
            return -1;
        }
    }

    @Override
    public void writeTo(OutputStream sink) throws IOException {
        writeOrCount(sink);
    }

    /**
     * sink为null时只计算长度
     */
    private long writeOrCount(OutputStream sink) throws IOException {
        long byteCount = 0L;
        byte[] boundaryBytes = boundary.getBytes(UTF_8);
        for (Part part : parts) {
            StringBuilder head = new StringBuilder();
            if (part.headers != null) {
                for (Header header : part.headers.toList()) {
                    head.append(header.getName()).append(": ").append(header.getValue()).append("\r\n");
                }
            }
            String contentType = part.body.contentType();
            if (contentType != null) {
                head.append("Content-Type: ").append(contentType).append("\r\n");
            }
            long contentLength = part.body.contentLength();
            if (contentLength != -1) {
                head.append("Content-Length: ").append(contentLength).append("\r\n");
            } else if (sink == null) {
                return -1;
            }
            head.append("\r\n");
            byte[] headBytes = head.toString().getBytes(UTF_8);
            if (sink != null) {
                sink.write(DASHDASH);
                sink.write(boundaryBytes);
                sink.write(CRLF);
                sink.write(headBytes);
                part.body.writeTo(sink);
                sink.write(CRLF);
            } else {
                byteCount += DASHDASH.length + boundaryBytes.length + CRLF.length + headBytes.length
                        + contentLength + CRLF.length;
            }
        }
        if (sink != null) {
            sink.write(DASHDASH);
            sink.write(boundaryBytes);
            sink.write(DASHDASH);
            sink.write(CRLF);
        } else {
            byteCount += DASHDASH.length + boundaryBytes.length + DASHDASH.length + CRLF.length;
        }
        return byteCount;
    }

    /**
     * 一个部分：自己的头（如Content-Disposition）和内容
     */
    public static final class Part {
        private final Headers headers;
        private final RequestBody body;

        private Part(Headers headers, RequestBody body) {
            this.headers = headers;
            this.body = body;
        }

        public static Part create(Headers headers, RequestBody body) {
            if (body == null) {
                throw new NullPointerException("body == null");
            }
            if (headers != null && headers.get("Content-Type") != null) {
                throw new IllegalArgumentException("Unexpected header: Content-Type");
            }
            if (headers != null && headers.get("Content-Length") != null) {
                throw new IllegalArgumentException("Unexpected header: Content-Length");
            }
            return new Part(headers, body);
        }

        /**
         * 表单文件字段，例如 name="image"、filename="a.jpg"
         */
        public static Part create(String name, String filename, RequestBody body) {
            if (name == null) {
                throw new NullPointerException("name == null");
            }
            StringBuilder disposition = new StringBuilder("form-data; name=");
            appendQuotedString(disposition, name);
            if (filename != null) {
                disposition.append("; filename=");
                appendQuotedString(disposition, filename);
            }
            List<Header> headers = new ArrayList<>(1);
            headers.add(new Header("Content-Disposition", disposition.toString()));
            return create(Headers.of(headers), body);
        }

        /** The form field as callers name it (same as {@link #create(String, String, RequestBody)}). */
        public static Part createFormData(String name, String filename, RequestBody body) {
            return create(name, filename, body);
        }

        public Headers headers() {
            return headers;
        }

        public RequestBody body() {
            return body;
        }

        private static void appendQuotedString(StringBuilder target, String key) {
            target.append('"');
            for (int i = 0, len = key.length(); i < len; i++) {
                char ch = key.charAt(i);
                switch (ch) {
                    case '\n':
                        target.append("%0A");
                        break;
                    case '\r':
                        target.append("%0D");
                        break;
                    case '"':
                        target.append("%22");
                        break;
                    default:
                        target.append(ch);
                        break;
                }
            }
            target.append('"');
        }
    }
}
