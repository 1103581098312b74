/*
 * Static helpers for the profiler: a sleep that reports whether it slept, and warning logging that
 * does nothing until setLogger supplies an SLF4J logger.
 */
package com.sankuai.sjst.local.server.monitor.profile;

import org.slf4j.Logger;

public class IOTool {


    /**
     * Shared by every caller and null by default, which silences logException.
     */
    private static Logger logger;

    public static void setLogger(Logger logger) {
        IOTool.logger = logger;
    }

    /**
     * Returns true only after a full sleep, and a non-positive time returns false at once. On
     * interruption it restores the interrupt flag, so the next safeSleep on that thread throws at
     * once and returns false without sleeping.
     */
    public static boolean safeSleep(long time) {
        if (time <= 0) {
            return false;
        }

        try {
            Thread.sleep(time);
            return true;
        } catch (InterruptedException e) {
            logException("sleep interrupt", e);
            Thread.currentThread().interrupt();
        }
        return false;
    }

    public static void logException(String msg, Exception e) {
        if (logger != null) {
            logger.warn(msg, e);
        }
    }


}
