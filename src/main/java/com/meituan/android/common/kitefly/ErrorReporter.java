package com.meituan.android.common.kitefly;

import android.util.Log;

import com.meituan.android.common.babel.BabelLogger;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports the log SDK's own errors to the log collector under a tag, throttled: at most
 * {@code maxCount} reports per window of {@code windowMillis}; the rest of a window is dropped.
 */
public class ErrorReporter {
    private final String tag;
    private final int maxCount;
    private final long windowMillis;
    private long windowStart;
    private int count;

    public ErrorReporter(String tag, int maxCount, long windowMillis) {
        this.tag = tag;
        this.maxCount = maxCount;
        this.windowMillis = windowMillis;
    }

    public void report(Throwable error) {
        if (error == null || !acquire()) {
            return;
        }
        Map<String, Object> options = new HashMap<>();
        options.put("exception", error.getClass().getName());
        BabelLogger.log(tag, Log.getStackTraceString(error), options);
    }

    private synchronized boolean acquire() {
        long now = System.currentTimeMillis();
        if (now - windowStart >= windowMillis) {
            windowStart = now;
            count = 0;
        }
        if (count >= maxCount) {
            return false;
        }
        count++;
        return true;
    }
}
