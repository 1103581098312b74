package com.sankuai.erp.waiter.service.core.utils;

import android.os.SystemClock;

/**
 * Guards against a repeated tap: a click within 500 ms of the last accepted one is "fast" and
 * should be dropped.
 */
public final class ClickUtils {
    private static final long MIN_CLICK_INTERVAL = 500L;
    private static long lastClickTime;

    private ClickUtils() {
    }

    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < MIN_CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
