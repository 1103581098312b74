package com.dianping.nvnetwork;

import java.net.URI;

/**
 * Rewrites of requests used by the mock interceptors.
 */
public final class RequestUtils {
    private RequestUtils() {
    }

    /**
     * The request sent to another host: scheme, host and port come from host (e.g.
     * "http://mock.example:8000"), path and query stay. A URL that does not parse is left unchanged.
     */
    public static Request replaceHost(Request request, String host) {
        if (request == null || host == null || request.url() == null) {
            return request;
        }
        try {
            URI target = URI.create(host);
            URI original = URI.create(request.url());
            String rawPath = original.getRawPath() == null ? "" : original.getRawPath();
            String query = original.getRawQuery() == null ? "" : "?" + original.getRawQuery();
            String url = target.getScheme() + "://" + target.getRawAuthority() + rawPath + query;
            return request.newBuilder().url(url).build();
        } catch (IllegalArgumentException e) {
            return request;
        }
    }
}
