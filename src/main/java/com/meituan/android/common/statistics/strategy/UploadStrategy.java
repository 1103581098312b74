package com.meituan.android.common.statistics.strategy;

/**
 * When buffered events are flushed: after a count of events or an interval (ms), whichever first.
 */
public class UploadStrategy {
    private int batchSize = 50;
    private long interval = 30_000L;

    public UploadStrategy() {
    }

    public UploadStrategy(int batchSize, long interval) {
        this.batchSize = batchSize;
        this.interval = interval;
    }

    public int getBatchSize() {
        return batchSize;
    }

    public long getInterval() {
        return interval;
    }
}
