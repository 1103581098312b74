/*
 * Deprecated process-wide cache of the network class from NetworkInfoHelper. The value is re-read
 * at most once per MonitorConfig.getNetworkCacheInterval() milliseconds, and otherwise the last
 * stored class is returned.
 */
package com.dianping.monitor;

import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

@Deprecated
public class NetworkTypeCache {

    private static volatile NetworkTypeCache instance;

    /**
     * It starts at 0, so the first getNetworkType call refreshes unless the interval exceeds the
     * current epoch time.
     */
    private final AtomicLong lastUpdateTime;

    private final AtomicInteger networkType;
    private final NetworkInfoHelper networkInfoHelper;

    private NetworkTypeCache(Context context) {
        this.networkInfoHelper = new NetworkInfoHelper(context != null ? context.getApplicationContext() : null);
        this.lastUpdateTime = new AtomicLong(0);
        this.networkType = new AtomicInteger(0);
    }

    public static NetworkTypeCache getInstance(Context context) {
        // Lazy singleton that uses double-checked locking on a volatile field; only the first
        // call's context is used, and later contexts are ignored.
        if (instance == null) {
            synchronized (NetworkTypeCache.class) {
                if (instance == null) {
                    instance = new NetworkTypeCache(context);
                }
            }
        }
        return instance;
    }

    // Re-reads the network class only once the cache interval has passed.
    public int getNetworkType() {
        long currentTimeMillis = System.currentTimeMillis();
        // For example, with a 5000 ms interval, a call 6000 ms after the last refresh re-reads the
        // class, while a call 3000 ms after it returns the stored value.
        if (currentTimeMillis - this.lastUpdateTime.get() > MonitorConfig.getNetworkCacheInterval()) {
            this.networkType.set(this.networkInfoHelper.getNetworkClass());
            this.lastUpdateTime.set(currentTimeMillis);
        }
        return this.networkType.get();
    }
}
