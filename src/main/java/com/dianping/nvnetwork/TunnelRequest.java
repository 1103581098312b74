/*
 * Wraps a RequestParams2 for sending, stamping its creation time and a size when built. Headers
 * are added one by one into a lazily created list and rendered as one string. The response, send
 * time and remark are public fields that other code fills in later.
 */
package com.dianping.nvnetwork;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class TunnelRequest {

    public final String url;
    public final RequestParams2 params;
    public final long createTime;

    public ResponseMessage2 response;
    public List<Header2> headers;
    public long sendTime;
    public String remark = "";

    /**
     * Header JSON text length in characters plus body length in bytes, fixed at construction.
     */
    public final int size;

    /**
     * params must be non-null, since url is read from it at once. Example: headerJson {"a":"b"} (9
     * chars) and a 100-byte body give a size of 109, and a missing header and body give 0.
     */
    public TunnelRequest(RequestParams2 params) {
        this.url = params.url;
        this.params = params;
        this.createTime = ProtocolUtils.currentTimeMillis();

        int bodyLength = 0;
        JSONObject header = params.headerJson;
        if (header != null) {
            bodyLength += params.headerJson.toString().length();
        }
        if (params.body != null) {
            bodyLength += params.body.length;
        }
        this.size = bodyLength;
    }

    /**
     * Falls back to 25,000 ms when params is null; otherwise returns params.timeout unchanged,
     * including 0.
     */
    public long getTimeout() {
        if (params == null) {
            return 25 * 1000;
        }
        return params.timeout;
    }

    /**
     * Duplicate names are kept, in insertion order.
     */
    public void addHeader(String k, String v) {

        if (headers == null) {
            headers = new ArrayList<Header2>();
        }
        headers.add(new Header2(k, v));
    }

    /**
     * Renders each header as name:value; (for example a:1;b:2;), or returns an empty string when
     * none were added.
     */
    public String headersToString() {
        if (headers == null) return "";
        StringBuilder sb = new StringBuilder();
        for (Header2 h : headers) {
            sb.append(h.name).append(":").append(h.value).append(";");
        }
        return sb.toString();
    }

    public static class Header2 {
        public String name;
        public String value;

        public Header2(String name, String value) {
            this.name = name;
            this.value = value;
        }
    }
}
