package com.sankuai.titans.protocol.context;

/**
 * One page request of a web container: its id, the page's url and title, when it started and
 * where it came from.
 */
public interface RequestContext2 {
    String getRequestId();

    String getPageUrl();

    String getPageTitle();

    /**
     * The url the request was first made for; use getPageUrl.
     */
    @Deprecated
    String getOrigin();

    long getTimestamp();

    ContextSource getSource();
}
