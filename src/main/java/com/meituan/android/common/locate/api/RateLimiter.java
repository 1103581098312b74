/*
 * Throttles calls per method name and key, allowing one call per interval in milliseconds.
 */
package com.meituan.android.common.locate.api;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

class RateLimiter {

    private final Map<String, HashMap<String, ThrottleEntry>> buckets = new HashMap<>();

    /**
     * The first call for a pair always passes and starts its window. Later calls first replace the
     * entry's interval with the one given, then check it.
     */
    synchronized boolean tryAcquire(String methodName, String key, long interval) {
        HashMap<String, ThrottleEntry> throttleEntries = buckets.get(methodName);
        if (throttleEntries == null) {
            throttleEntries = new HashMap<>();
            buckets.put(methodName, throttleEntries);
        }

        ThrottleEntry entry = throttleEntries.get(key);
        if (entry == null) {
            throttleEntries.put(key, new ThrottleEntry(interval));
            return true;
        }

        entry.setInterval(interval);
        return entry.checkAndRenew();
    }

    private static class ThrottleEntry {

        long interval;
        long lastTime;

        ThrottleEntry(long interval) {
            this.interval = interval;
            lastTime = SystemClock.elapsedRealtime();
        }

        boolean checkAndRenew() {
            // Passes only when strictly more than interval has elapsed. With lastTime 5000 and
            // interval 1000, a call at 6000 fails and one at 6001 passes, which moves lastTime to
            // 6001. Failed calls leave lastTime unchanged.
            if (SystemClock.elapsedRealtime() - (lastTime + interval) > 0) {
                lastTime = SystemClock.elapsedRealtime();
                return true;
            }

            return false;
        }

        void setInterval(long interval) {
            this.interval = interval;
        }
    }
}
