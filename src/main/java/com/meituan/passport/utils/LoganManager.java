package com.meituan.passport.utils;

import android.util.Log;

/**
 * Diagnostic log of the sign-in flow: where (tag), what happened (event) and details.
 */
public final class LoganManager {

    private LoganManager() {
    }

    public static void w(String tag, String event, String message) {
        Log.w("passport", tag + " " + event + ": " + message);
    }
}
