package com.sankuai.peripheral.util;

/** Measures elapsed time from creation (or the last reset) on the monotonic clock. */
public class Stopwatch {

    private long startNanos = System.nanoTime();

    public void reset() {
        startNanos = System.nanoTime();
    }

    public long elapsedMillis() {
        return (System.nanoTime() - startNanos) / 1000000L;
    }
}
