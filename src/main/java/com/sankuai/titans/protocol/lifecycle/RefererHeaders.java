/*
 * Wraps a caller-owned header map and header-name set for editing the referer. It keeps a plain
 * referer string apart from the map's "Referer" entry, which it can set, read or remove.
 */
package com.sankuai.titans.protocol.lifecycle;

import java.util.Map;
import java.util.Set;

public class RefererHeaders {

    /**
     * Single key used by every read, write and removal of the header entry, so all of them address
     * the same map slot.
     */
    private static final String REFERER_HEADER = "Referer";

    /**
     * Independent of the map entry: removeReferer leaves this field as it is.
     */
    private String referer;
    private final Map<String, String> headers;
    private final Set<String> headerNames;

    public RefererHeaders(Map<String, String> headers, Set<String> headerNames) {
        this.headers = headers;
        this.headerNames = headerNames;
    }

    public void setReferer(String referer) {
        this.referer = referer;
    }

    public String getReferer() {
        return referer;
    }

    /**
     * Stores into the constructor's map without copying, so the caller's map changes too.
     */
    public void setRefererHeader(String refererHeader) {
        headers.put(REFERER_HEADER, refererHeader);
    }

    public String getRefererHeader() {
        return headers.get(REFERER_HEADER);
    }

    /**
     * Deletes only the map entry and skips the call when the map is null. setRefererHeader and
     * getRefererHeader have no such check and would throw on a null map.
     */
    public void removeReferer() {
        if (null!=headers){
            headers.remove(REFERER_HEADER);
        }
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public Set<String> getHeaderNames() {
        return headerNames;
    }


}
