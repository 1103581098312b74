/*
 * Holds the context of one page request. Request id, origin, timestamp and source are fixed at
 * construction, while page URL and title start null and are filled in later through the setters.
 */
package com.sankuai.titans.base;

import com.sankuai.titans.protocol.context.ContextSource;
import com.sankuai.titans.protocol.context.RequestContext2;

final class PageContext implements RequestContext2 {

    /**
     * These setters are the only mutable part, so URL and title can change after the context is
     * built while the other getters keep returning their constructor values.
     */
    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }

    @Override
    public String getRequestId() {
        return requestId;
    }

    @Override
    public String getPageUrl() {
        return pageUrl;
    }

    @Override
    public String getPageTitle() {
        return pageTitle;
    }

    @Override
    public String getOrigin() {
        return origin;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public ContextSource getSource() {
        return source;
    }

    private String pageUrl;
    private String pageTitle;

    private final String requestId;
    @Deprecated
    private final String origin;
    private final long timestamp;
    private final ContextSource source;

    public PageContext(String requestId, String origin, long timestamp, ContextSource source) {
        this.requestId = requestId;
        this.origin = origin;
        this.timestamp = timestamp;
        this.source = source;
    }
}
