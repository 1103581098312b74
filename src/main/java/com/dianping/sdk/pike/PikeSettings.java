package com.dianping.sdk.pike;

import com.dianping.nvtunnelkit.kit.TunnelConfig;

/**
 * Process-wide switches of the pike SDK, set by the host app before the clients start.
 */
public class PikeSettings {
    private static volatile boolean debug;
    private static volatile boolean pikeEnabled = true;
    private static volatile boolean reportEnabled = true;
    private static volatile boolean sensitiveLogShown;
    private static volatile boolean debugHostEnabled;
    private static volatile String debugHost;
    private static volatile TunnelConfig tunnelConfig = new TunnelConfig();

    public static boolean isDebug() {
        return debug;
    }

    public static void setDebug(boolean debug) {
        PikeSettings.debug = debug;
    }

    public static boolean isPikeEnabled() {
        return pikeEnabled;
    }

    public static void setPikeEnabled(boolean enabled) {
        pikeEnabled = enabled;
    }

    public static boolean isReportEnabled() {
        return reportEnabled;
    }

    public static void setReportEnabled(boolean enabled) {
        reportEnabled = enabled;
    }

    /**
     * Whether user ids, aliases and login data may appear in logs; only in debug builds.
     */
    public static boolean showSensitiveLog() {
        return debug && sensitiveLogShown;
    }

    public static void setShowSensitiveLog(boolean show) {
        sensitiveLogShown = show;
    }

    public static boolean isDebugHostEnabled() {
        return debugHostEnabled;
    }

    /**
     * "host:port" that replaces the served addresses while enabled.
     */
    public static String getDebugHost() {
        return debugHost;
    }

    public static void setDebugHost(String host, boolean enabled) {
        debugHost = host;
        debugHostEnabled = enabled;
    }

    public static TunnelConfig getTunnelConfig() {
        return tunnelConfig;
    }

    public static void setTunnelConfig(TunnelConfig config) {
        if (config != null) {
            tunnelConfig = config;
        }
    }

    public static long now() {
        return System.currentTimeMillis();
    }
}
