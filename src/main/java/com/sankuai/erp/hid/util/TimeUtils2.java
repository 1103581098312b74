/*
 * Converts between nanoseconds and milliseconds. nowMillis reads the monotonic clock, not
 * wall-clock time.
 */
package com.sankuai.erp.hid.util;

public class TimeUtils2 {

    public static long nanosToMillis(long nanos) {
        return nanos / 1000000L;
    }

    public static long nowMillis() {
        return nanosToMillis(System.nanoTime());
    }

    public static long millisToNanos(long millis) {
        return millis * 1000000L;
    }
}
