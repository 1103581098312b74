/*
 * Builds an HttpClient2 whose exec wraps each request in an Observable driven by
 * RequestOnSubscribe, handing it the fork strategy, a CacheManager2 cache, the interceptor list
 * and the cache switch. NetworkBuilder collects the interceptors and the switch and holds the
 * application context. The same CacheManager2 serves both exec and getCacheService.
 */
package com.dianping.nvnetwork;

import android.content.Context;

import com.dianping.nvnetwork.cache.CacheManager2;
import com.dianping.nvnetwork.cache.CacheService;
import com.dianping.nvnetwork.fork.ForkStrategy;
import com.dianping.nvnetwork.http.HttpClient2;
import com.dianping.nvnetwork.util.RequestHelper;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class DianpingNetwork implements HttpClient2 {
    private ForkStrategy forkStrategy;

    private CacheManager2 cacheService;
    private Context context;
    private final List<NetworkInterceptor> interceptors;
    private boolean cacheEnabled;

    /**
     * Uses the builder's defaults: no interceptors, and caching off because cacheEnabled starts
     * false.
     */
    public DianpingNetwork(Context context) {
        this(new NetworkBuilder(context));
    }

    public DianpingNetwork(NetworkBuilder networkBuilder) {
        this.context = networkBuilder.context;
        // Takes the builder's list itself, not a copy, so the client and its builder share one
        // interceptor list.
        this.interceptors = networkBuilder.interceptors;
        this.cacheEnabled = networkBuilder.cacheEnabled;
        forkStrategy = ForkStrategy.getInstance(context);
        cacheService = new CacheManager2(context);
    }

    @Override
    public Observable<Response2> exec(Request request) {
        // Prepare runs as soon as exec is called, while the returned Observable does no work until
        // it is subscribed, and runs again for each subscriber.
        RequestHelper.prepare(request);
        return Observable.create(new RequestOnSubscribe(request, forkStrategy, cacheService, interceptors, cacheEnabled));
    }

    public CacheService getCacheService() {
        return cacheService;
    }

    public static final class NetworkBuilder {
        Context context;
        final List<NetworkInterceptor> interceptors = new ArrayList<>();
        boolean cacheEnabled;

        public NetworkBuilder(Context context) {
            // Keeps the application context rather than the caller's, so the client does not hold
            // a short-lived Context.
            this.context = context.getApplicationContext();
        }

        /**
         * Add a new NetworkInterceptor.
         *
         * @param interceptor The interceptor to add.
         */
        public NetworkBuilder addInterceptor(NetworkInterceptor interceptor) {
            // Null interceptors are skipped, and others are appended in call order, duplicates
            // included.
            if (interceptor != null) {
                interceptors.add(interceptor);
            }
            return this;
        }

        /**
         * Add interceptor list to interceptor chain.
         *
         * @param interceptorList The interceptor list to add.
         */
        public NetworkBuilder addInterceptors(List<NetworkInterceptor> interceptorList) {
            if (interceptorList != null) {
                interceptors.addAll(interceptorList);
            }
            return this;
        }

        /**
         * Whether cache is enabled.
         *
         * @param cache Dp network cache switch.
         */
        public NetworkBuilder setCacheEnabled(boolean cache) {
            this.cacheEnabled = cache;
            return this;
        }

        public DianpingNetwork build() {
            return new DianpingNetwork(this);
        }
    }
}
