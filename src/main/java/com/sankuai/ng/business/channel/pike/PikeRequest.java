/*
 * Turns an HTTP-style request into one JSON envelope that becomes the body of a Pike call.
 * Builder2 collects the pipe id, URL, headers, method, timeout, body and ids, and build runs the
 * constructor. The constructor moves those values into a RequestData and reduces the URL to path
 * plus query. It adds a Content-Type header and a serialized body when there is content or gzip
 * encoding. It then serializes the whole RequestData with Gson into a fixed RequestBody returned
 * by getRequestBody. The order matters: attachBody reads the headers set first, and
 * buildRequestBody must see the finished data.
 */
package com.sankuai.ng.business.channel.pike;

import android.text.TextUtils;
import android.util.Base64;

import com.beust.jcommander.internal.Lists;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.EncodeUtils;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.retrofit2.Header;
import com.sankuai.ng.retrofit2.RequestBody2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

/**
 * Pike请求实体
 */
public class PikeRequest {

    private static final String TAG = "PikeRequest";
    public static final String CONTENT_TYPE_JSON = "application/json; charset=UTF-8";

    public static final String CONTENT_TYPE_JSON_COMPACT = "application/json;charset=utf-8";
    public static final String HEADER_CONTENT_ENCODING = "Content-Encoding";

    private RequestBody requestBody;

    private PikeRequest(Builder2 builder) {
        RequestData data = new RequestData();
        data.pipeId = builder.pipeId;
        // Null headers become an empty list so attachBody can always add a Content-Type header to
        // it.
        data.headers = builder.headers == null ? new ArrayList<Header>() : Lists.newArrayList(builder.headers);
        data.timeout = builder.timeout;
        data.method = builder.method;
        data.poiId = builder.poiId;
        data.id = builder.id;
        data.merchantNo = builder.merchantNo;
        // buildPath throws IllegalArgumentException for a malformed URL, so build fails before any
        // body work is done.
        buildPath(builder, data);
        attachBody(builder, data);
        buildRequestBody(data);
    }

    /**
     * The JSON is serialized once, at construction, and its bytes are captured, so writeTo writes
     * the same content on every call. The outer content type is always JSON, whatever the inner
     * body's type is.
     */
    private void buildRequestBody(RequestData data) {
        String json = GsonUtils.toJson(data);
        LogHelper.info(TAG, json);
        final byte[] bytes = json.getBytes();
        requestBody = new RequestBody() {
            @Nullable
            @Override
            public MediaType contentType() {
                return MediaType.parse("application/json; charset=UTF-8");
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                sink.write(bytes);
            }
        };
    }

    /**
     * A body is attached only when it reports a positive length or the headers declare gzip. A
     * zero-length body without gzip leaves data.body null and adds no Content-Type header. A
     * missing content type defaults to CONTENT_TYPE_JSON.
     */
    private void attachBody(Builder2 builder, RequestData data) {
        RequestBody2 body = builder.body;
        boolean isGzip = hasGzipEncoding(data.headers);
        if (body != null && (body.contentLength2() > 0 || isGzip)) {
            String contentType = builder.body.contentType2();
            if (TextUtils.isEmpty(contentType)) {
                contentType = CONTENT_TYPE_JSON;
            }
            data.headers.add(new Header("Content-Type", contentType));
            data.body = serializeBody(builder.body, contentType, isGzip);
        }
    }

    private void buildPath(Builder2 builder, RequestData data) {
        URL url = null;
        try {
            url = new URL(builder.url);

        } catch (MalformedURLException e) {
            e.printStackTrace();
            throw new IllegalArgumentException("Invalid url: " + builder.url, e);
        }
        data.path = StringUtils.isEmpty(url.getQuery()) ? url.getPath() : (url.getPath() + "?" + url.getQuery());
    }

    /**
     * 序列化
     */
    private String serializeBody(RequestBody2 requestBody, String contentType, boolean isGzip) {
        // Gzip bodies are encoded with the Base64.NO_WRAP flag and returned at once. Other bodies
        // become text or go through encodeDefault, depending on the content type.
        String body = null;
        if (requestBody != null && (requestBody.contentLength2() > 0 || isGzip)) {
            ByteArrayOutputStream byteArrayOutputStream = null;
            try {
                byteArrayOutputStream = new ByteArrayOutputStream();
                requestBody.writeTo2(byteArrayOutputStream);
                if (isGzip) {
                    return EncodeUtils.encode(byteArrayOutputStream.toByteArray(), Base64.NO_WRAP);
                }
                // This matches when the content type is a substring of either constant. For
                // example, application/json or the full CONTENT_TYPE_JSON value is kept as raw
                // text; other types go through encodeDefault.
                if (CONTENT_TYPE_JSON.contains(contentType) || CONTENT_TYPE_JSON_COMPACT.contains(contentType)) {
                    body = new String(byteArrayOutputStream.toByteArray());
                } else {
                    body = EncodeUtils.encodeDefault(byteArrayOutputStream.toByteArray());
                }
            } catch (IOException ex) {
                // On IOException nothing is assigned, so the method returns null and data.body
                // ends up null.
                LogHelper.logError(ex);
            } finally {
                if (byteArrayOutputStream != null) {
                    try {
                        byteArrayOutputStream.close();
                    } catch (IOException e) {
                        LogHelper.logError(e);
                    }
                }
            }
        }
        return body;
    }

    /**
     * Only the first header named Content-Encoding, matched regardless of case, decides the
     * result. An empty value gives false. Otherwise the lowercased value must equal gzip exactly,
     * so GZIP counts but gzip, br does not.
     */
    private boolean hasGzipEncoding(List<Header> headers) {
        if(!CollectionUtils.isEmpty(headers)) {
            for(Header header : headers) {
                if(HEADER_CONTENT_ENCODING.equalsIgnoreCase(header.getName())) {
                    if(StringUtils.isEmpty(header.getValue())) {
                        return false;
                    } else {
                        return StringUtils.contentEquals(header.getValue().toLowerCase(), "gzip");
                    }
                }
            }
        }
        return false;
    }

    public RequestBody getRequestBody() {
        return requestBody;
    }

    /**
     * This is the envelope Gson serializes by field name. When the builder never sets them, poiId
     * stays 0 and the other fields stay null.
     */
    private static class RequestData implements Serializable {
        String pipeId;
        String path;
        List<Header> headers;
        String body;
        String timeout;
        String id;
        int poiId;
        String merchantNo;
        String method;
    }

    /**
     * Setters store values as given and return the builder for chaining. The url must hold a valid
     * URL, or build throws.
     */
    public static class Builder2 {
        private String pipeId;
        private String url;
        private String timeout;
        private List<Header> headers;
        private String method;
        private RequestBody2 body;
        private String id;
        private int poiId;
        private String merchantNo;

        public Builder2 setPipeId(String pipeId) {
            this.pipeId = pipeId;
            return this;
        }

        public Builder2 setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder2 setTimeout(String timeout) {
            this.timeout = timeout;
            return this;
        }

        public Builder2 setMethod(String method) {
            this.method = method;
            return this;
        }

        public Builder2 setPoiId(int poiId) {
            this.poiId = poiId;
            return this;
        }

        public Builder2 setHeaders(List<Header> headers) {
            this.headers = headers;
            return this;
        }

        public Builder2 setBody(RequestBody2 body) {
            this.body = body;
            return this;
        }

        public Builder2 setId(String id) {
            this.id = id;
            return this;
        }

        public Builder2 setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
            return this;
        }

        /**
         * Each call constructs a new request from the builder's current values.
         */
        public PikeRequest build() {
            return new PikeRequest(this);
        }
    }
}
