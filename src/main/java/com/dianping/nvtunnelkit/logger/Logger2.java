package com.dianping.nvtunnelkit.logger;

import android.util.Log;

/**
 * The tunnel kit's log output (android.util.Log). Lines below minLevel are dropped; by default
 * only warnings and errors are written. log is info level; the Throwable-only forms write the
 * stack trace at error level.
 */
public final class Logger2 {
    private static final String DEFAULT_TAG = LogFactory2.buildTag("TunnelKit");
    public static volatile int minLevel = Log.WARN;

    private Logger2() {
    }

    public static void setMinLevel(int level) {
        minLevel = level;
    }

    public static void debug(String tag, String msg) {
        if (Log.DEBUG >= minLevel) {
            Log.d(tag, msg);
        }
    }

    public static void info(String tag, String msg) {
        if (Log.INFO >= minLevel) {
            Log.i(tag, msg);
        }
    }

    public static void log(String tag, String msg) {
        info(tag, msg);
    }

    public static void error(String tag, String msg) {
        if (Log.ERROR >= minLevel) {
            Log.e(tag, msg);
        }
    }

    public static void error(String tag, String msg, Throwable t) {
        if (Log.ERROR >= minLevel) {
            Log.e(tag, msg, t);
        }
    }

    public static void error(String tag, Throwable t) {
        error(tag, String.valueOf(t), t);
    }

    public static void error(Throwable t) {
        error(DEFAULT_TAG, t);
    }

    public static void logException(String tag, Throwable t) {
        error(tag, t);
    }

    public static void logThrowable(Throwable t) {
        error(DEFAULT_TAG, t);
    }
}
