package com.sankuai.sjst.rms.storemonitor.client.helper;

import org.slf4j.Logger;

/**
 * Log lines of the monitor client's link event reporting; they can be switched off as a whole.
 */
public final class LinkLogs {

    private static volatile boolean enabled = true;

    private LinkLogs() {
    }

    public static void setEnabled(boolean on) {
        enabled = on;
    }

    public static void info(Logger log, String message) {
        if (enabled && log != null) {
            log.info(message);
        }
    }

    public static void error(Logger log, String message) {
        if (enabled && log != null) {
            log.error(message);
        }
    }

    public static void error(Logger log, String message, Throwable e) {
        if (enabled && log != null) {
            log.error(message, e);
        }
    }
}
