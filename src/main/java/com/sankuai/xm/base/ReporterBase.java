package com.sankuai.xm.base;

/**
 * Base of reporters that measure from a start time (0: not started).
 */
public abstract class ReporterBase {
    private volatile long startTime;

    public void markStart() {
        startTime = System.currentTimeMillis();
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getStartTime() {
        return startTime;
    }
}
