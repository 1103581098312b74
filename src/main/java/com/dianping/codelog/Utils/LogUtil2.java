/*
 * Thin wrappers over `android.util.Log` that print only when `DebugUtils` reports `CodeLog2`'s
 * context as debuggable; otherwise each call does nothing.
 */
package com.dianping.codelog.Utils;

import android.util.Log;

import com.dianping.codelog.CodeLog2;

public class LogUtil2 {
    public static void info(String tag, String info) {
        if (DebugUtils.isDebuggable(CodeLog2.getContext()))
            Log.i(tag, info);
    }

    public static void infoWithThrowable(String tag, String msg, Throwable tr) {
        if (DebugUtils.isDebuggable(CodeLog2.getContext()))
            Log.i(tag, msg, tr);
    }

    public static void error(String tag, String info) {
        if (DebugUtils.isDebuggable(CodeLog2.getContext()))
            Log.e(tag, info);
    }
}
