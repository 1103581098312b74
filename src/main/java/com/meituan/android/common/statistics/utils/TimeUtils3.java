package com.meituan.android.common.statistics.utils;

/**
 * The statistics clock: the device time, corrected by the offset to the server's time once that
 * is known ({@link #syncServerTime}, e.g. from a response's date).
 */
public final class TimeUtils3 {
    private static volatile long offsetMillis;
    private static volatile boolean synced;

    private TimeUtils3() {
    }

    /** Records the server's time now, so later readings follow the server clock. */
    public static void syncServerTime(long serverTimeMillis) {
        if (serverTimeMillis <= 0) {
            return;
        }
        offsetMillis = serverTimeMillis - System.currentTimeMillis();
        synced = true;
    }

    public static boolean isTimeSynced() {
        return synced;
    }

    /** Milliseconds since the epoch: server-corrected once synced, else the device's. */
    public static long getCurrentTime() {
        return System.currentTimeMillis() + (synced ? offsetMillis : 0);
    }
}
