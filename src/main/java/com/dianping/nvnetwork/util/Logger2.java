/*
 * Gates android.util.Log calls behind one threshold: each method logs only when its level is at
 * least minLevel, and the one-argument forms use the fixed tag "nvnetwork". Because minLevel
 * starts at Integer.MAX_VALUE, nothing is written until a caller lowers it.
 */
package com.dianping.nvnetwork.util;

import android.util.Log;

/**
 * 日志统一输出入口
 */
public class Logger2 {

    /**
     * Level values match the android.util.Log priority constants of the same names.
     */
    public static final int VERBOSE = 2;

    public static final int DEBUG = 3;

    public static final int INFO = 4;

    public static final int WARN = 5;

    public static final int ERROR = 6;
    //限定日志级别大小才能输出
    public static int minLevel = Integer.MAX_VALUE;

    /**
     * Used only by the overloads that take no tag.
     */
    private static String TAG = "nvnetwork";

    /**
     * With minLevel set to DEBUG (3), isLoggable(VERBOSE) is false because 2 < 3, while DEBUG
     * through ERROR pass.
     */
    public static boolean isLoggable(int level) {
        return level >= minLevel;
    }

    public static void verbose(String tag, String msg) {
        if (VERBOSE >= minLevel) {
            Log.v(tag, msg);
        }
    }

    public static void verbose(String tag, String msg, Throwable tr) {
        if (VERBOSE >= minLevel) {
            Log.v(tag, msg, tr);
        }
    }

    public static void verbose(String msg) {
        if (VERBOSE >= minLevel) {
            Log.v(TAG, msg);
        }
    }

    public static void debug(String tag, String msg) {
        if (DEBUG >= minLevel) {
            Log.d(tag, msg);
        }
    }

    public static void debug(String tag, String msg, Throwable tr) {
        if (DEBUG >= minLevel) {
            Log.d(tag, msg, tr);
        }
    }

    public static void debug(String msg) {
        if (DEBUG >= minLevel) {
            Log.d(TAG, msg);
        }
    }

    public static void info(String tag, String msg) {
        if (INFO >= minLevel) {
            Log.i(tag, msg);
        }
    }

    public static void info(String tag, String msg, Throwable tr) {
        if (INFO >= minLevel) {
            Log.i(tag, msg, tr);
        }
    }

    public static void info(String msg) {
        if (INFO >= minLevel) {
            Log.i(TAG, msg);
        }
    }

    public static void warn(String tag, String msg) {
        if (WARN >= minLevel) {
            Log.w(tag, msg);
        }
    }

    public static void warn(String tag, String msg, Throwable tr) {
        if (WARN >= minLevel) {
            Log.w(tag, msg, tr);
        }
    }

    public static void warn(String msg) {
        if (WARN >= minLevel) {
            Log.w(TAG, msg);
        }
    }

    /**
     * ERROR is the highest level, so setting minLevel above 6 silences every method here.
     */
    public static void error(String tag, String msg) {
        if (ERROR >= minLevel) {
            Log.e(tag, msg);
        }
    }

    public static void error(String tag, String msg, Throwable tr) {
        if (ERROR >= minLevel) {
            Log.e(tag, msg, tr);
        }
    }

    public static void error(String msg) {
        if (ERROR >= minLevel) {
            Log.e(TAG, msg);
        }
    }

}
