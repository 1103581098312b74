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
}
