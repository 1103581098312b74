/*
 * Timer for one URL prefix; it allows a call only when timeInterval milliseconds have passed since
 * the last allowed call.
 */
package com.sankuai.meituan.trafficcontroller.manager;

import com.sankuai.meituan.trafficcontroller.bean.TrafficStrategy;

class RateLimitState {
    TrafficStrategy strategy;
    private long lastAccessTime;

    RateLimitState(TrafficStrategy strategy) {
        this.strategy = strategy;
    }

    boolean isRateLimited() {
        if (strategy == null) {
            return false;
        }

        long now = System.currentTimeMillis();
        boolean rateLimited = false;

        // Example with an interval of 1000: a call at 5000 is allowed, one at 5400 is limited, one
        // at 6000 is allowed. The first call compares against 0, so it passes.
        if (now - lastAccessTime < strategy.timeInterval) {
            rateLimited = true;
        }

        // Limited calls leave the timestamp alone, so repeated attempts do not extend the wait.
        if (!rateLimited) {
            lastAccessTime = now;
        }

        return rateLimited;
    }
}
