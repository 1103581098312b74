/*
 * Supplies the current time for crash storage: now() asks the clock installed by setClock, or
 * falls back to System.currentTimeMillis when none is set.
 */
package com.meituan.android.common.locate.mtbf.impl;

import com.meituan.android.common.locate.mtbf.spec.TimestampHolder;

/**
 * 时间来源，可通过setClock替换时钟
 *
 */
public class TimeSource {

    private static volatile TimestampHolder clock;

    public static void setClock(TimestampHolder clk) {
        // Passing null restores the system clock.
        clock = clk;
    }

    public static long now() {
        return clock != null ? clock.getTimestamp() : System.currentTimeMillis();
    }
}
