/*
 * Holds the header map and header-name set cached for a URL, plus a separate referer string. The
 * referer string and the map's "Referer" entry are stored apart and can differ.
 */
package com.sankuai.titans.protocol.lifecycle;

import java.util.Map;
import java.util.Set;

/**
 * 用于缓存url对应的headers
 */
public final class CachedHeaders {
    /**
     * Plain referer value, set and read only through setRefererValue and getReferer; it never
     * touches the headers map.
     */
    private String referer;
    /**
     * Kept by reference from the constructor, so writes through setRefererHeader reach the
     * caller's map.
     */
    private final Map<String, String> headers;
    private final Set<String> headerNames;


    public CachedHeaders(Map<String, String> headers, Set<String> headerNames) {
        this.headers = headers;
        this.headerNames = headerNames;
    }

    public void setRefererValue(String refererValue) {
        this.referer = refererValue;
    }

    /**
     * Writes straight into the shared map under "Referer"; a null map makes this throw a
     * NullPointerException.
     */
    public void setRefererHeader(String referer) {
        headers.put("Referer", referer);
    }

    public String getRefererHeader() {
        return headers.get("Referer");
    }

    public String getReferer() {
        return referer;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }


    public Set<String> getHeaderNames() {
        return headerNames;
    }
}
