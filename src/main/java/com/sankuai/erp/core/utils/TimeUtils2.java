/*
 * Monotonic millisecond clock derived from System.nanoTime, fit only for measuring intervals.
 */
package com.sankuai.erp.core.utils;

public class TimeUtils2 {

    /**
     * @return 由System.nanoTime()换算的毫秒数
     */
    public static long nowMillis() {
        return System.nanoTime() / 1000000L;
    }
}
