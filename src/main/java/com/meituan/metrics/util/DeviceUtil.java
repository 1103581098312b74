package com.meituan.metrics.util;

import android.system.Os;
import android.system.OsConstants;

/**
 * Device figures the samplers scale their readings by.
 */
public final class DeviceUtil {

    private static volatile long millisPerClockTick;

    private DeviceUtil() {
    }

    /** The number of CPU cores the process can use (at least 1). */
    public static int getCpuCoreCount() {
        return Math.max(1, Runtime.getRuntime().availableProcessors());
    }

    /**
     * Milliseconds per kernel clock tick (the unit of the utime/stime fields of /proc/[pid]/stat):
     * 1000 / sysconf(_SC_CLK_TCK), 10 ms when the system does not tell.
     */
    public static long getMillisPerClockTick() {
        if (millisPerClockTick <= 0) {
            long ticksPerSecond = 0;
            try {
                ticksPerSecond = Os.sysconf(OsConstants._SC_CLK_TCK);
            } catch (Throwable ignored) {
                // not available: the common kernel default below
            }
            millisPerClockTick = ticksPerSecond > 0 ? Math.max(1, 1000 / ticksPerSecond) : 10;
        }
        return millisPerClockTick;
    }
}
