package com.dianping.monitor;

/**
 * Process-wide settings of the monitor: how long a read network type stays valid and which
 * sender metrics go through. The host may change them before monitoring starts.
 */
public class MonitorConfig {
    private static volatile long networkCacheInterval = 10_000L;
    private static volatile boolean alternateSender;

    /** Milliseconds a read network type is reused before it is read again. */
    public static long getNetworkCacheInterval() {
        return networkCacheInterval;
    }

    public static void setNetworkCacheInterval(long millis) {
        networkCacheInterval = millis;
    }

    /** Whether metrics go through the alternate sender instead of the default one. */
    public static boolean useAlternateSender() {
        return alternateSender;
    }

    public static void setUseAlternateSender(boolean use) {
        alternateSender = use;
    }
}
