package com.meituan.metrics.util;

/**
 * Device and process readings for the metrics.
 */
public final class DeviceUtils2 {

    private DeviceUtils2() {
    }

    /** CPU time this process has used, in milliseconds. */
    public static long getCpuTime() {
        return android.os.Process.getElapsedCpuTime();
    }

    /** Wall-clock time in milliseconds. */
    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    /** Wall-clock time in milliseconds, for event stamps. */
    public static long currentTime() {
        return System.currentTimeMillis();
    }

    /** The time as "MM-dd HH:mm:ss.SSS" in the device's zone. */
    public static String formatTime(long millis) {
        return new java.text.SimpleDateFormat("MM-dd HH:mm:ss.SSS", java.util.Locale.US).format(new java.util.Date(millis));
    }
}
