package com.meituan.android.mrn.utils;

import android.support.annotation.Nullable;
import android.util.Log;

/**
 * Text of one log line as MRNLog writes it: "tag : message", followed by the stack trace when a
 * throwable is given.
 */
public class LogUtils {

    private LogUtils() {
    }

    public static String formatLog(@Nullable String tag, @Nullable String message, @Nullable Throwable throwable) {
        String line = tag + " : " + message;
        if (throwable != null) {
            line += "\r\n" + Log.getStackTraceString(throwable);
        }
        return line;
    }
}
