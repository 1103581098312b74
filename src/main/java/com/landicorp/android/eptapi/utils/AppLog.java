/*
 * Routes tagged log messages through a replaceable LogPrinter, with one static helper per level
 * that forwards the level, tag, message and optional throwable. The default printer first filters
 * by level with isLoggable. It then calls the matching android.util.Log method, choosing the
 * overload with or without a throwable. All state is static and shared by every caller, so
 * setMinLevel and setPrinter affect every later call in the process.
 */
package com.landicorp.android.eptapi.utils;

import android.util.Log;

public class AppLog {

    /**
     * Receives every log call; its return value is passed back unchanged to the caller of the
     * static helper.
     */
    public interface LogPrinter {
        public abstract int print(int level, String tag, String message, Throwable throwable);
    }

    public static final int LEVEL_VERBOSE = 0;
    public static final int LEVEL_DEBUG = 1;
    public static final int LEVEL_INFO = 2;
    public static final int LEVEL_WARN = 3;
    public static final int LEVEL_ERROR = 4;
    public static final int LEVEL_WTF = 5;

    /**
     * With the initial value 3 the WARN-only branch in isLoggable is not taken, so filtering
     * depends only on minLevel.
     */
    private static int filterMode = 3;// 为 1 时只输出 WARN 及以上级别
    /**
     * Defaults to 0 (LEVEL_VERBOSE), so every level passes until setMinLevel raises it.
     */
    private static int minLevel;
    private static LogPrinter printer = new LogPrinter() {
        @Override
        public int print(int level, String tag, String message, Throwable throwable) {
            // Filtering lives inside the default printer, so a printer installed with setPrinter
            // receives every call, including ones below minLevel.
            if (!isLoggable(level)){
                return 0;
            }
            if (throwable != null){
                switch(level){
                    case LEVEL_VERBOSE:
                        return Log.v(tag, message, throwable);
                    case LEVEL_DEBUG:
                        return Log.d(tag, message, throwable);
                    case LEVEL_INFO:
                        return Log.i(tag, message, throwable);
                    case LEVEL_WARN:
                        return Log.w(tag, message, throwable);
                    case LEVEL_ERROR:
                        return Log.e(tag, message, throwable);
                    case LEVEL_WTF:
                        return Log.wtf(tag, message, throwable);
                }
            }else{
                switch(level){
                    case LEVEL_VERBOSE:
                        return Log.v(tag, message);
                    case LEVEL_DEBUG:
                        return Log.d(tag, message);
                    case LEVEL_INFO:
                        return Log.i(tag, message);
                    case LEVEL_WARN:
                        return Log.w(tag, message);
                    case LEVEL_ERROR:
                        return Log.e(tag, message);
                    case LEVEL_WTF:
                        return Log.wtf(tag, message);
                }
            }
            // Reached only for a level outside 0 to 5, which is dropped and reported as 0.
            return 0;
        }
    };

    private static boolean isLoggable(int level) {
        if (filterMode == 0x01){
            // Example: with filterMode 1 and minLevel 0, INFO (2) is rejected and WARN (3) passes;
            // a higher minLevel can only raise the bar further.
            return (level>=LEVEL_WARN) && (level >= minLevel);
        }
        return level >= minLevel;
    }

    public static void setMinLevel(int min) {
        AppLog.minLevel = min;
    }

    /**
     * A null argument is ignored, keeping the current printer.
     */
    public static void setPrinter(LogPrinter printer) {
        if (printer == null)
            return;
        AppLog.printer = printer;
    }

    public static int verbose(String tag, String message) {
        return printer.print(LEVEL_VERBOSE, tag, message, null);
    }

    public static int verboseWithThrowable(String tag, String message, Throwable t) {
        return printer.print(LEVEL_VERBOSE, tag, message, t);
    }

    public static int debug(String tag, String message) {
        return printer.print(LEVEL_DEBUG, tag, message, null);
    }

    public static int debugWithThrowable(String tag, String message, Throwable t) {
        return printer.print(LEVEL_DEBUG, tag, message, t);
    }

    public static int warn(String tag, String message) {
        return printer.print(LEVEL_WARN, tag, message, null);
    }

    public static int warnWithThrowable(String tag, String message, Throwable t) {
        return printer.print(LEVEL_WARN, tag, message, t);
    }

    public static int error(String tag, String message) {
        return printer.print(LEVEL_ERROR, tag, message, null);
    }

    public static int errorWithThrowable(String tag, String message, Throwable t) {
        return printer.print(LEVEL_ERROR, tag, message, t);
    }

    public static int info(String tag, String message) {
        return printer.print(LEVEL_INFO, tag, message, null);
    }

    public static int infoWithThrowable(String tag, String message, Throwable t) {
        return printer.print(LEVEL_INFO, tag, message, t);
    }

    public static int wtf(String tag, String message) {
        return printer.print(LEVEL_WTF, tag, message, null);
    }

    public static int wtfWithThrowable(String tag, String message, Throwable t) {
        return printer.print(LEVEL_WTF, tag, message, t);
    }
}
