package com.sankuai.meituan.retrofit2;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;

/**
 * 按接口方法的注解和参数组装一个 {@link Request}：相对地址、路径/查询参数、头、表单或multipart请求体、超时和重试
 */
final class RequestBuilder {
    private static final String PATH_SEGMENT_ALWAYS_ENCODE_SET = " \"<>^`{}|\\?#";

    private final String method;
    private final HttpUrl baseUrl;
    private String relativeUrl;
    private HttpUrl.Builder urlBuilder;
    private final Request.Builder requestBuilder;
    private String contentType;
    private final boolean hasBody;
    private StringBuilder formBody;
    private List<MultipartBody.Part> multipartParts;
    private RequestBody body;
    private CacheOrigin.Builder originBuilder;

    RequestBuilder(String method, HttpUrl baseUrl, String relativeUrl, Headers headers, String contentType,
            boolean hasBody, boolean isFormEncoded, boolean isMultipart) {
        this.method = method;
        this.baseUrl = baseUrl;
        this.relativeUrl = relativeUrl;
        this.requestBuilder = new Request.Builder();
        this.contentType = contentType;
        this.hasBody = hasBody;
        if (headers != null) {
            for (Header header : headers.toList()) {
                requestBuilder.addHeader(header.getName(), header.getValue());
            }
        }
        if (isFormEncoded) {
            formBody = new StringBuilder();
        } else if (isMultipart) {
            multipartParts = new ArrayList<>();
        }
    }

    void setRelativeUrl(Object relativeUrl) {
        if (relativeUrl == null) {
            throw new NullPointerException("@Url parameter is null.");
        }
        this.relativeUrl = relativeUrl.toString();
    }

    void addHeader(String name, String value) {
        if ("Content-Type".equalsIgnoreCase(name)) {
            contentType = value;
        } else {
            requestBuilder.addHeader(name, value);
        }
    }

    void addPathParam(String name, String value, boolean encoded) {
        if (relativeUrl == null) {
            // The relative URL is cleared when the first query parameter is added.
            throw new AssertionError();
        }
        relativeUrl = relativeUrl.replace("{" + name + "}", canonicalizeForPath(value, encoded));
    }

    private static String canonicalizeForPath(String input, boolean alreadyEncoded) {
        StringBuilder out = new StringBuilder();
        byte[] bytes;
        try {
            bytes = input.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
        for (byte b : bytes) {
            int c = b & 0xff;
            if (c < 0x20 || c >= 0x7f || PATH_SEGMENT_ALWAYS_ENCODE_SET.indexOf(c) != -1
                    || (!alreadyEncoded && (c == '/' || c == '%'))) {
                out.append('%').append(Character.toUpperCase(Character.forDigit((c >> 4) & 0xf, 16)))
                        .append(Character.toUpperCase(Character.forDigit(c & 0xf, 16)));
            } else {
                out.append((char) c);
            }
        }
        return out.toString();
    }

    void addQueryParam(String name, String value, boolean encoded) {
        if (relativeUrl != null) {
            // Do a one-time combination of the built relative URL and the base URL.
            urlBuilder = baseUrl.newBuilder(relativeUrl);
            if (urlBuilder == null) {
                throw new IllegalArgumentException(
                        "Malformed URL. Base: " + baseUrl + ", Relative: " + relativeUrl);
            }
            relativeUrl = null;
        }
        if (encoded) {
            urlBuilder.addEncodedQueryParameter(name, value);
        } else {
            urlBuilder.addQueryParameter(name, value);
        }
    }

    void addFormField(String name, String value, boolean encoded) {
        if (formBody == null) {
            throw new IllegalStateException("@Field parameters can only be used with form encoding.");
        }
        if (formBody.length() > 0) {
            formBody.append('&');
        }
        formBody.append(encoded ? name : formEncode(name)).append('=').append(encoded ? value : formEncode(value));
    }

    private static String formEncode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }

    void addPart(Headers headers, RequestBody body) {
        if (multipartParts == null) {
            throw new IllegalStateException("@Part parameters can only be used with multipart encoding.");
        }
        multipartParts.add(MultipartBody.Part.create(headers, body));
    }

    void addMultipartPart(MultipartBody.Part part) {
        if (multipartParts == null) {
            throw new IllegalStateException("@Part parameters can only be used with multipart encoding.");
        }
        multipartParts.add(part);
    }

    void setBody(RequestBody body) {
        this.body = body;
    }

    void setOrigin(CacheOrigin.Builder originBuilder) {
        this.originBuilder = originBuilder;
    }

    void setAutoDowngrade(boolean autoDowngrade) {
        requestBuilder.autoDowngrade(autoDowngrade);
    }

    void setOpenGzip(boolean openGzip) {
        requestBuilder.openGzip(openGzip);
    }

    Request build() {
        HttpUrl url;
        if (urlBuilder != null) {
            url = urlBuilder.build();
        } else {
            // No query parameters triggered builder creation, just combine the relative URL and base URL.
            url = baseUrl.resolve(relativeUrl);
            if (url == null) {
                throw new IllegalArgumentException(
                        "Malformed URL. Base: " + baseUrl + ", Relative: " + relativeUrl);
            }
        }

        RequestBody body = this.body;
        if (body == null) {
            if (formBody != null) {
                body = RequestBodyBuilder.createFromBytes(formBody.toString().getBytes(),
                        "application/x-www-form-urlencoded");
            } else if (multipartParts != null) {
                if (multipartParts.isEmpty()) {
                    throw new IllegalStateException("Multipart body must have at least one part.");
                }
                body = new MultipartBody(MultipartBody.newBoundary(), multipartParts);
            } else if (hasBody) {
                // Body is absent, make an empty body.
                body = RequestBodyBuilder.createFromBytes(new byte[0], contentType);
            }
        }

        if (contentType != null) {
            if (body != null) {
                body = new ContentTypeOverridingRequestBody(body, contentType);
            } else {
                requestBuilder.addHeader("Content-Type", contentType);
            }
        }
        if (originBuilder != null) {
            requestBuilder.origin(originBuilder.build());
        }

        return requestBuilder.url(url.toString()).method(method).body(body).build();
    }

    private static final class ContentTypeOverridingRequestBody implements RequestBody {
        private final RequestBody delegate;
        private final String contentType;

        ContentTypeOverridingRequestBody(RequestBody delegate, String contentType) {
            this.delegate = delegate;
            this.contentType = contentType;
        }

        @Override
        public String contentType() {
            return contentType;
        }

        @Override
        public long contentLength() {
            return delegate.contentLength();
        }

        @Override
        public void writeTo(java.io.OutputStream sink) throws java.io.IOException {
            delegate.writeTo(sink);
        }
    }
}
