/*
 * Passes each debug, error, stack-trace and enabled check straight to the Collector logger in the
 * libmain LogUtils, giving collector code one logging entry point.
 */
package com.meituan.mars.android.collector.utils;

/**
 * Log 日志工具类
 */

public class LogUtils {
    public static void d(String s) {
        com.meituan.mars.android.libmain.utils.LogUtils.Collector.d(s);
    }

    public static void log(Throwable e) {
        com.meituan.mars.android.libmain.utils.LogUtils.Collector.log(e);
    }

    /**
     * The class is passed through to label the logged throwable.
     */
    public static void log(Class tag, Throwable e) {
        com.meituan.mars.android.libmain.utils.LogUtils.Collector.log(tag, e);
    }

    public static void printStack() {
        com.meituan.mars.android.libmain.utils.LogUtils.Collector.printStack();
    }

    public static boolean isLogEnabled() {
        return com.meituan.mars.android.libmain.utils.LogUtils.Collector.isLogEnabled();
    }


}
