/*
 * Helpers for reading the app's version name, cached after the first non-empty result, and for
 * rendering a throwable's stack trace as a string.
 */
package com.sankuai.meituan.skyeye.library.core;

import android.content.Context;
import android.text.TextUtils;

import java.io.PrintWriter;
import java.io.StringWriter;

public class SkyeyeUtils {
    private static String versionName;

    static String getVersionName(Context context) {
        // An empty cached value is looked up again, so a failed lookup is retried on each call.
        if (TextUtils.isEmpty(versionName)) {
            versionName = loadVersionName(context);
        }
        return versionName;
    }

    /**
     * A null context, or any failure while reading package info, yields an empty string.
     */
    private static String loadVersionName(Context context) {
        if (context == null) {
            return "";
        }
        String version = "";
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 16384).versionName;
        } catch (Throwable e) {

        }
        return version;

    }

    /**
     * Returns "" for null input or if printing fails. Both writers are closed in finally, and
     * errors from closing are ignored.
     */
    public static String stackTraceToString(Throwable ex) {
        if (ex == null) {
            return "";
        }
        StringWriter stackTraceWriter = null;
        PrintWriter pw = null;
        String result = "";
        try {
            stackTraceWriter = new StringWriter();
            pw = new PrintWriter(stackTraceWriter);
            ex.printStackTrace(pw);
            result = stackTraceWriter.toString();
        } catch (Throwable e) {

        } finally {
            try {
                if (pw != null) {
                    pw.close();
                }
            } catch (Exception e) {
                //ignore
            }
            try {
                if (stackTraceWriter != null) {
                    stackTraceWriter.close();
                }
            } catch (Exception e) {
                //ignore
            }
        }
        return result;
    }
}
