/*
 * Process-wide singleton that records one page-load interval. start() stores the current time, and
 * finish() packs the stored start and the current time into a PageTimings snapshot, then clears
 * the start. getTimings() returns the latest snapshot, or null before the first finish().
 */
package com.sankuai.titans.base.utils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PageTimer {
    private Long startTime;
    private Long endTime;

    /**
     * Gson writes the two values under the names webviewCreate and loadUrl, and finish() fills
     * them with the start and end times in that order.
     */
    public static class PageTimings {
        @SerializedName("webviewCreate")
        @Expose
        private Long webViewCreateTime;

        @SerializedName("loadUrl")
        @Expose
        private Long loadUrlTime;

        public PageTimings(Long webViewCreateTime, Long loadUrlTime) {
            this.webViewCreateTime = webViewCreateTime;
            this.loadUrlTime = loadUrlTime;
        }
    }

    private PageTimings timings;

    private PageTimer() {
    }

    private static class InstanceHolder {
        private final static PageTimer INSTANCE = new PageTimer();
    }

    public static PageTimer getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void start() {
        startTime = System.currentTimeMillis();
    }

    public void finish() {
        endTime = System.currentTimeMillis();
        timings = new PageTimings(startTime, endTime);

        // Because the start is cleared, a finish() without a new start() yields a snapshot whose
        // first value is null.
        startTime = null;
    }

    public PageTimings getTimings() {
        return timings;
    }
}
