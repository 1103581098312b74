/*
 * Carries the content type and header map that parseResponse builds; the setters keep the given
 * references, so the map is shared rather than copied.
 */
package com.sankuai.titans.protocol.utils.proxy;

import java.util.Map;

public final class ProxyResponseInfo {

    private String contentType;

    private Map<String, String> headers;

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }
}
