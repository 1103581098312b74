/*
 * Mutable field bag for one outgoing request. TunnelRequest copies its url, adds headerJson's text
 * length and the body length into its size, and returns timeout unchanged.
 */
package com.dianping.nvnetwork;

import org.json.JSONObject;

public class RequestParams2 {
    public String host;
    public String url;
    public byte serviceType;
    public byte messageType;
    public byte encodeType;
    public byte[] body;
    public long requestId;
    public JSONObject headerJson;
    public long timeout;
    public boolean cacheable;
    public boolean useGzip;
    public String traceId;
    public String id;
    public boolean retryable;
    public boolean secure;
    public boolean streaming;
}
