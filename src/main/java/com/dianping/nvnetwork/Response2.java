package com.dianping.nvnetwork;

import java.util.HashMap;
import java.util.Map;

/**
 * RxDPNetwork Response
 * <p>
 * contains data received from server, or from local cache.
 * Response2 always contains statusCode.
 */
public class Response2 implements dianping.com.nvlinker.stub.Response2 {
    /**
     * Channel type codes held in channelType. The values are not contiguous, and
     * getChannelTypeName maps any other value to "?".
     */
    public static final int TYPE_HTTP = 0;
    public static final int TYPE_TUNNEL = 1;
    public static final int TYPE_UTN = 3;
    public static final int TYPE_WNS = 4;
    public static final int TYPE_HTTPS = 8;

    /**
     * Protocol codes held in protocol. New responses and builders default to PROTOCOL_CIP, and
     * getProtocolName maps unknown values to "?".
     */
    public static final int PROTOCOL_SHARK = 3;
    public static final int PROTOCOL_CIP = 2;
    public static final int PROTOCOL_WNS = 4;
    public static final int PROTOCOL_QUIC = 5;

    /**
     * label message.
     */
    private String label;
    /**
     * protocol used for this response, one of the PROTOCOL_* values.
     */
    public int protocol = PROTOCOL_CIP;

    /**
     * raw data from server or cache
     */
    private byte[] body;
    /**
     * http code
     */
    private int statusCode;
    /**
     * http response headers
     */
    private HashMap<String, String> headers;
    /**
     * true if the response was from local cache, else false.
     */
    private boolean fromCache;
    /**
     * last modify time of local cached response
     */
    private long timestamp;
    /**
     * raw data from local cache.
     */
    private byte[] cacheData;
    /**
     * true if the response can be used as a successful result.
     */
    private boolean fresh;
    /**
     * Returned by getResult(). The cache layer sets it to "error." when no usable entry was found.
     */
    private Object attachment;
    private Object tag;
    /**
     * 请求最后结果码
     */
    private int resultCode;
    public int channelType = TYPE_HTTP;
    public String url;
    public String traceId;
    private Map<String, String> extraHeaders;

    /**
     * Build new Response from builder.
     *
     * @param builder builder constructed by user.
     */
    public Response2(ResponseBuilder builder) {
        // Arrays and maps are assigned, not copied. A builder reused after build() shares its
        // body, headers and extra headers with the built response.
        this.body = builder.body;
        this.statusCode = builder.statusCode;
        this.headers = builder.headers;
        this.fromCache = builder.fromCache;
        this.timestamp = builder.timestamp;
        this.cacheData = builder.cacheData;
        this.fresh = builder.fresh;
        this.attachment = builder.attachment;
        this.tag = builder.tag;
        this.resultCode = builder.resultCode;
        this.protocol = builder.protocol;
        this.channelType = builder.channelType;
        this.url = builder.url;
        this.traceId = builder.traceId;
        this.label = builder.label;
        this.extraHeaders = builder.extraHeaders;
    }

    @Override
    public int getStatusCode() {
        return statusCode;
    }

    public int statusCode() {
        return statusCode;
    }

    public HashMap<String, String> headers() {
        return headers;
    }

    /** The raw body bytes, as getBody(). */
    public byte[] rawData() {
        return body;
    }

    public byte[] body() {
        return body;
    }

    /** What a failed response carries (the cause or a message); null for a successful one. */
    public Object error() {
        return fresh ? null : attachment;
    }

    public int getResultCode() {
        return resultCode;
    }

    @Override
    public HashMap<String, String> getHeaders() {
        return headers;
    }

    public boolean isFromCache() {
        return fromCache;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public byte[] getCacheData() {
        return cacheData;
    }

    /**
     * Success means the fresh flag only. A cache hit can carry status 200 and a body yet still
     * report false when expired.
     */
    @Override
    public boolean isSuccess() {
        return fresh;
    }

    @Override
    public byte[] getBody() {
        return body;
    }

    public Object getTag() {
        return tag;
    }

    /**
     * Exposes the attachment, not the body.
     */
    @Override
    public Object getResult() {
        return attachment;
    }

    public String getLabel() {
        return this.label;
    }

    public Map<String, String> getExtraHeaders() {
        return this.extraHeaders;
    }

    /**
     * A null map is ignored and the previous extra headers are kept. Otherwise the map is copied,
     * so later changes by the caller do not show here.
     */
    public void setExtraHeaders(Map<String, String> extraHeaders) {
        if (extraHeaders != null) {
            this.extraHeaders = new HashMap<>(extraHeaders);
        }
    }

    /**
     * Copy this response into a new builder.
     */
    public ResponseBuilder toBuilder() {
        // The builder starts with every field of this response, so a caller can change one field
        // and build a new response.
        return new ResponseBuilder(this);
    }

    /**
     * Builder of Response.
     */
    public static final class ResponseBuilder implements dianping.com.nvlinker.stub.ResponseProvider {
        /**
         * label message.
         */
        String label;

        /**
         * protocol used for the response, one of the PROTOCOL_* values.
         */
        int protocol = PROTOCOL_CIP;

        /**
         * raw data from server or cache
         */
        byte[] body;
        /**
         * http code
         */
        int statusCode;
        /**
         * http response headers
         */
        HashMap<String, String> headers;
        /**
         * true if the response was from local cache, else false.
         */
        boolean fromCache;
        /**
         * last modify time of local cached response
         */
        long timestamp;
        /**
         * raw data from local cache.
         */
        byte[] cacheData;
        /**
         * true if the response can be used as a successful result.
         */
        boolean fresh;

        Object attachment;
        Object tag;
        /**
         * 请求最后结果码
         */
        int resultCode;
        int channelType = TYPE_HTTP;
        String url;
        String traceId;
        Map<String, String> extraHeaders;

        public ResponseBuilder() {

        }

        /**
         * Fields are copied by reference, so the new builder shares body, cache data and header
         * maps with the response.
         */
        public ResponseBuilder(Response2 response) {
            this.body = response.body;
            this.statusCode = response.statusCode;
            this.headers = response.headers;
            this.fromCache = response.fromCache;
            this.timestamp = response.timestamp;
            this.cacheData = response.cacheData;
            this.fresh = response.fresh;

            this.attachment = response.attachment;
            this.tag = response.tag;
            this.resultCode = response.resultCode;
            this.channelType = response.channelType;
            this.protocol = response.protocol;
            this.url = response.url;
            this.traceId = response.traceId;
            this.label = response.label;
            this.extraHeaders = response.extraHeaders;
        }

        public ResponseBuilder setBody(byte[] body) {
            this.body = body;
            return this;
        }

        public ResponseBuilder setResultCode(int resultCode) {
            this.resultCode = resultCode;
            return this;
        }

        public ResponseBuilder setProtocol(int protocol) {
            this.protocol = protocol;
            return this;
        }

        public ResponseBuilder setStatusCode(int statusCode) {
            this.statusCode = statusCode;
            return this;
        }

        public ResponseBuilder setHeaders(HashMap<String, String> headers) {
            this.headers = headers;
            return this;
        }

        /**
         * Null leaves the current extra headers unchanged, so it cannot clear a value taken over
         * from toBuilder.
         */
        public ResponseBuilder setExtraHeaders(Map<String, String> extraHeaders) {
            if (extraHeaders != null) {
                this.extraHeaders = new HashMap<>(extraHeaders);
            }
            return this;
        }

        public ResponseBuilder setFromCache(boolean fromCache) {
            this.fromCache = fromCache;
            return this;
        }

        public ResponseBuilder setFresh(boolean fresh) {
            this.fresh = fresh;
            return this;
        }

        public ResponseBuilder setTimestamp(long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public ResponseBuilder setCacheData(byte[] cacheData) {
            this.cacheData = cacheData;
            return this;
        }

        public ResponseBuilder setAttachment(Object attachment) {
            this.attachment = attachment;
            return this;
        }

        public ResponseBuilder setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        public ResponseBuilder setLabel(String msg) {
            this.label = msg;
            return this;
        }

        public Response2 build() {
            return new Response2(this);
        }

        /**
         * Each call builds a new Response2 from the builder's current state.
         */
        @Override
        public dianping.com.nvlinker.stub.Response2 getResponse() {
            return build();
        }
    }

    /**
     * Readable name of channelType. Values outside the TYPE_* constants give "?".
     */
    public String getChannelTypeName() {
        switch (channelType) {
            case TYPE_HTTP:
                return "http";
            case TYPE_TUNNEL:
                return "tunnel";
            case TYPE_UTN:
                return "utn";
            case TYPE_WNS:
                return "wns";
            case TYPE_HTTPS:
                return "https";
        }
        return "?";
    }

    /**
     * PROTOCOL_SHARK reports as "http(shark)". Values outside the PROTOCOL_* constants give "?".
     */
    public String getProtocolName() {
        switch (protocol) {
            case PROTOCOL_CIP:
                return "cip";
            case PROTOCOL_SHARK:
                return "http(shark)";
            case PROTOCOL_WNS:
                return "wns";
            case PROTOCOL_QUIC:
                return "quic";
        }
        return "?";
    }

    public String getTraceId() {
        return traceId;
    }
}
