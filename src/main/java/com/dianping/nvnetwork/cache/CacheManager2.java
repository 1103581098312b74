/*
 * Routes each cache operation to one of three caches chosen by the request's cache type. Each
 * cache sits on its own store from CacheStoreFactory and is created on first use. exec, save and
 * remove all pass through the same selection, so a response saved for a request is later read from
 * and removed from the same cache.
 */
package com.dianping.nvnetwork.cache;

import android.content.Context;
import android.util.Log;

import com.dianping.nvnetwork.Request;
import com.dianping.nvnetwork.Response2;

import rx.Observable;

public class CacheManager2 implements CacheService {
    private static final String TAG = "RxDPNetworkCacheService";
    private Context context;
    private TimedCache criticalCache;
    private TimedCache normalCache;
    private ServiceCache serviceCache;

    public CacheManager2(Context context) {
        // Holds the application context, which is used later when the stores are created.
        this.context = context.getApplicationContext();
    }

    /**
     * Synchronized so that concurrent first calls create only one cache per store.
     */
    private synchronized TimedCache getCriticalCache() {
        if (criticalCache == null) {
            criticalCache = new TimedCache(CacheStoreFactory.create(
                    context, "c0"));
        }
        return criticalCache;
    }

    private synchronized TimedCache getNormalCache() {
        if (normalCache == null) {
            normalCache = new TimedCache(CacheStoreFactory.create(
                    context, "c1"));
        }
        return normalCache;
    }

    private synchronized ServiceCache getServiceCache() {
        if (serviceCache == null) {
            serviceCache = new ServiceCache(CacheStoreFactory.create(
                    context, "c2"));
        }
        return serviceCache;
    }

    private CacheService selectCache(Request request) {
        switch (request.cacheType()) {
            case CRITICAL:
                return getCriticalCache();
            case SERVICE:
                return getServiceCache();
            // NORMAL, HOURLY, DAILY, DISABLED and FORCE all share the normal cache.
            default:
                return getNormalCache();
        }
    }

    @Override
    public Observable<Response2> exec(Request request) {
        return selectCache(request).exec(request);
    }

    @Override
    public boolean saveResponse(Request request, Response2 response) {
        return selectCache(request).saveResponse(request, response);
    }

    @Override
    public void clear() {
        Log.i(TAG, "dpnetwork cache clear");
        // Goes through the getters, so clearing also creates any cache not yet used.
        getCriticalCache().clear();
        getNormalCache().clear();
        getServiceCache().clear();
    }

    @Override
    public void remove(Request request) {
        selectCache(request).remove(request);
    }
}
