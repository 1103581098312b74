/*
 * Static helpers that forward every log level, and throwables with or without a formatted message,
 * to Logger2 under the fixed tag network, so all networking log lines share one tag and callers
 * never pass it themselves.
 */
package com.sankuai.xm.network;

import com.sankuai.xm.log.Logger2;

/**
 * 网络数据日志类
 */
public class NetLog {
    private static final String TAG = "network";


    public static void verbose(String format, Object... args) {
        Logger2.verbose(TAG, format, args);
    }


    public static void debug(String format, Object... args) {
        Logger2.debug(TAG, format, args);
    }


    public static void info(String format, Object... args) {
        Logger2.info(TAG, format, args);
    }


    public static void warn(String format, Object... args) {
        Logger2.warn(TAG, format, args);
    }


    public static void error(String format, Object... args) {
        Logger2.error(TAG, format, args);
    }


    public static void logThrowable(Throwable e) {
        Logger2.logThrowable(TAG, e);
    }


    public static void logThrowableMessage(Throwable e, String msg, Object... args) {
        Logger2.logThrowableMessage(TAG, e, msg, args);
    }
}
