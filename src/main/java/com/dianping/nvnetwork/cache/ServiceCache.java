package com.dianping.nvnetwork.cache;

import com.dianping.nvnetwork.Request;
import com.dianping.nvnetwork.Response2;

/**
 * Cache of SERVICE requests: the stored response is handed back whatever its age, but never as
 * fresh, so callers use it only while the network answer is missing.
 */
public class ServiceCache extends AbstractCache {
    public ServiceCache(CacheStore store) {
        super(store);
    }

    @Override
    protected Response2 buildResponse(Request request, Entry cache) {
        return cache != null && cache.body != null ? new Response2.ResponseBuilder()
                .setStatusCode(200)
                .setBody(cache.body)
                .setHeaders(deserializeHeaders(cache.headers))
                .setFromCache(true)
                .setTimestamp(cache.timestamp)
                .setFresh(false)
                .build() : new Response2.ResponseBuilder()
                .setStatusCode(-1)
                .setFromCache(true)
                .setAttachment("error.")
                .build();
    }
}
