package com.dianping.nvtunnelkit.logger;

/**
 * Log tags of the tunnel kit: every class's tag carries one prefix, so the kit's lines can be
 * filtered together.
 */
public final class LogFactory2 {
    private static final String PREFIX = "tunnelkit-";

    private LogFactory2() {
    }

    public static String buildTag(String name) {
        return PREFIX + name;
    }
}
