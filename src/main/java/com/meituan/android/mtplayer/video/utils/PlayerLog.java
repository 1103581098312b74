/*
 * Wraps android.util.Log in static methods that write nothing unless a single global switch is on,
 * and it starts off. Each level (info, debug, verbose, error, warn) comes in three forms: message
 * only under the MTPlayer tag, tag plus message, and tag plus message plus throwable. Every
 * message first passes through toSafeString, so a null message is logged as the text "null". Call
 * enable() before logging is wanted, and disable() turns it off again.
 */
package com.meituan.android.mtplayer.video.utils;

import android.util.Log;

public final class PlayerLog {
    public static final String TAG_MTPLAYER = "MTPlayer";
    public static final String TAG_PROXY = "Proxy";
    public static final String TAG_PRE_DOWNLOAD = "PreDownload";
    /**
     * This shared switch is read by every log method on each call; because it is public and
     * static, it can also be set directly, bypassing enable() and disable().
     */
    public static boolean enabled = false;

    private PlayerLog() {
    }

    public static void enable() {
        enabled = true;
    }

    public static void disable() {
        enabled = false;
    }

    /**
     * The one-argument forms log under TAG_MTPLAYER, so any other tag needs the two- or
     * three-argument overloads.
     */
    public static void logInfo(String info) {
        if (enabled) {
            Log.i(TAG_MTPLAYER, toSafeString(info));
        }
    }

    public static void logInfo(String tag, String info) {
        if (enabled) {
            Log.i(tag, toSafeString(info));
        }
    }

    /**
     * The throwable goes straight to Log, which appends its stack trace to the entry.
     */
    public static void logInfo(String tag, String info, Throwable tr) {
        if (enabled) {
            Log.i(tag, toSafeString(info), tr);
        }
    }

    public static void logDebug(String debug) {
        if (enabled) {
            Log.d(TAG_MTPLAYER, toSafeString(debug));
        }
    }

    public static void logDebug(String tag, String debug) {
        if (enabled) {
            Log.d(tag, toSafeString(debug));
        }
    }

    public static void logDebug(String tag, String debug, Throwable tr) {
        if (enabled) {
            Log.d(tag, toSafeString(debug), tr);
        }
    }

    public static void logVerbose(String verbose) {
        if (enabled) {
            Log.v(TAG_MTPLAYER, toSafeString(verbose));
        }
    }

    public static void logVerbose(String tag, String verbose) {
        if (enabled) {
            Log.v(tag, toSafeString(verbose));
        }
    }

    public static void logVerbose(String tag, String verbose, Throwable tr) {
        if (enabled) {
            Log.v(tag, toSafeString(verbose), tr);
        }
    }

    public static void logError(String error) {
        if (enabled) {
            Log.e(TAG_MTPLAYER, toSafeString(error));
        }
    }

    public static void logError(String tag, String error) {
        if (enabled) {
            Log.e(tag, toSafeString(error));
        }
    }

    public static void logError(String tag, String error, Throwable tr) {
        if (enabled) {
            Log.e(tag, toSafeString(error), tr);
        }
    }

    public static void logWarn(String warn) {
        if (enabled) {
            Log.w(TAG_MTPLAYER, toSafeString(warn));
        }
    }

    public static void logWarn(String tag, String warn) {
        if (enabled) {
            Log.w(tag, toSafeString(warn));
        }
    }

    public static void logWarn(String tag, String warn, Throwable tr) {
        if (enabled) {
            Log.w(tag, toSafeString(warn), tr);
        }
    }

    /**
     * Behaves the same as logError(String): error level, MTPlayer tag and the same switch check.
     */
    public static void logErrorDefaultTag(String warn) {
        if (enabled) {
            Log.e(TAG_MTPLAYER, toSafeString(warn));
        }
    }

    /**
     * Turns null into "null" so the Log calls always get a non-null message; any other string,
     * including an empty one, is returned unchanged.
     */
    private static String toSafeString(String string) {
        if (string == null) {
            return "null";
        } else {
            return string;
        }
    }
}
