package com.meituan.msi.util;

import android.util.Log;

/**
 * Builds the one-line text an error is logged with: the scene, the exception and its stack.
 */
public class ErrorReports {

    private ErrorReports() {
    }

    public static String buildMessage(String scene, Throwable e) {
        return scene + ": " + (e == null ? "null" : Log.getStackTraceString(e));
    }
}
