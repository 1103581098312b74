package com.dianping.codelog.Utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * Whether the app is a debug build.
 */
public class DebugUtils {
    /** True when the app is debuggable; false for a null context. */
    public static boolean isDebuggable(Context context) {
        if (context == null) {
            return false;
        }
        try {
            return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            return false;
        }
    }
}
