package com.sankuai.xm.network;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The outcome of a finished HTTP request: status code, body text and response headers.
 */
public class NetResponse {
    private final NetRequest request;
    private final int code;
    private final String body;
    private final Map<String, List<String>> headers;

    public NetResponse(NetRequest request, int code, String body, Map<String, List<String>> headers) {
        this.request = request;
        this.code = code;
        this.body = body == null ? "" : body;
        this.headers = headers == null ? Collections.<String, List<String>>emptyMap() : headers;
    }

    public NetRequest getRequest() {
        return request;
    }

    public int getCode() {
        return code;
    }

    public String getBody() {
        return body;
    }

    public Map<String, List<String>> getHeaders() {
        return headers;
    }
}
