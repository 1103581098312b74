/*
 * Cache that marks entries fresh or stale by their age and the request's cache type. Any stored
 * body is returned with status 200, its headers and timestamp, and a fresh flag that
 * AbstractCache.exec uses to evict stale entries.
 */
package com.dianping.nvnetwork.cache;

import com.dianping.nvnetwork.Request;
import com.dianping.nvnetwork.Response2;
import com.dianping.nvnetwork.util.DateUtils;

public class TimedCache extends AbstractCache {
    public TimedCache(CacheStore store) {
        super(store);
    }

    @Override
    protected Response2 buildResponse(Request request, Entry cache) {
        boolean expired = true;
        // Age rules apply only to NORMAL, HOURLY and DAILY; for other types a stored body stays
        // expired unless the type is CRITICAL.
        if (cache != null && cache.body != null
                && (request.cacheType() == CacheType.NORMAL
                || request.cacheType() == CacheType.HOURLY
                || request.cacheType() == CacheType.DAILY)) {
            long now = System.currentTimeMillis();
            // A negative age, from a timestamp later than now, counts as expired for every timed
            // type.
            long lastModified = now - cache.timestamp;
            long today = DateUtils.startOfDay(now);

            if (request.cacheType() == CacheType.NORMAL) {
                // Limits are inclusive: an entry saved 4 minutes ago is 240000 ms old, within
                // 300000, so it is fresh; one saved 6 minutes ago is stale.
                if (lastModified >= 0 && lastModified <= 5 * 60 * 1000) {
                    expired = false;
                } else {
                    expired = true;
                }
            } else if (request.cacheType() == CacheType.HOURLY) {
                if (lastModified >= 0 && lastModified <= 60 * 60 * 1000) {
                    expired = false;
                } else {
                    expired = true;
                }
            } else if (request.cacheType() == CacheType.DAILY) {
                // Fresh only when saved at or after the time DateUtils.startOfDay returns for now,
                // whatever the entry's age in hours.
                if (lastModified < 0 || cache.timestamp < today) {
                    expired = true;
                } else {
                    expired = false;
                }
            } else {
                throw new RuntimeException("unknown cache type " +
                        request.cacheType());
            }
        }
        // Parsed as !expired || (CRITICAL and a body exists), so a CRITICAL body is fresh at any
        // age.
        boolean fresh = !expired || request.cacheType() == CacheType.CRITICAL
                && cache != null && cache.body != null;
        // A missing entry or body yields status -1, with no body, fresh false and attachment
        // "error.".
        return cache != null && cache.body != null ? new Response2.ResponseBuilder()
                .setStatusCode(200)
                .setBody(cache.body)
                .setHeaders(deserializeHeaders(cache.headers))
                .setFromCache(true)
                .setTimestamp(cache.timestamp)
                .setFresh(fresh)
                .build() : new Response2.ResponseBuilder()
                .setStatusCode(-1)
                .setFromCache(true)
                .setAttachment("error.")
                .build();
    }
}
