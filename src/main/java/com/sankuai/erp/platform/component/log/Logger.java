package com.sankuai.erp.platform.component.log;

import android.util.Log;

/**
 * 平台日志：输出到 logcat，并交给应用设置的 {@link LogListener}（如写入日志文件）。
 * <p>
 * Priorities are the android.util.Log ones: log VERBOSE, debug DEBUG, info INFO, warn/w WARN,
 * error/e ERROR, fatal ASSERT. The listener gets a message when it is enabled and the priority is
 * at least its level.
 */
public final class Logger {
    private static final String DEFAULT_TAG = "Platform";
    private static volatile LogListener sListener;

    /** Tag of a per-class logger (see {@link #Logger(Class[])}). */
    private final String mTag;

    private Logger() {
        mTag = DEFAULT_TAG;
    }

    /**
     * A logger for a class: its messages are tagged with the simple name of the first class.
     */
    public Logger(Class<?>... owners) {
        mTag = owners.length > 0 && owners[0] != null ? owners[0].getSimpleName() : DEFAULT_TAG;
    }

    /** DEBUG message under this logger's class tag. */
    public void d(String msg) {
        print(Log.DEBUG, mTag, msg, null);
    }

    public static void setListener(LogListener listener) {
        sListener = listener;
    }

    public static void log(String msg) {
        print(Log.VERBOSE, DEFAULT_TAG, msg, null);
    }

    public static void log(String tag, String msg) {
        print(Log.VERBOSE, tag, msg, null);
    }

    public static void debug(String msg) {
        print(Log.DEBUG, DEFAULT_TAG, msg, null);
    }

    public static void debug(String tag, String msg) {
        print(Log.DEBUG, tag, msg, null);
    }

    public static void info(String msg) {
        print(Log.INFO, DEFAULT_TAG, msg, null);
    }

    public static void info(String tag, String msg) {
        print(Log.INFO, tag, msg, null);
    }

    public static void warn(String tag, String msg) {
        print(Log.WARN, tag, msg, null);
    }

    public static void w(String tag, String msg) {
        warn(tag, msg);
    }

    public static void error(String msg) {
        print(Log.ERROR, DEFAULT_TAG, msg, null);
    }

    public static void error(String tag, String msg) {
        print(Log.ERROR, tag, msg, null);
    }

    public static void error(Throwable tr) {
        logError(tr);
    }

    public static void error(String msg, Throwable tr) {
        print(Log.ERROR, DEFAULT_TAG, msg, tr);
    }

    public static void error(String tag, String msg, Throwable tr) {
        print(Log.ERROR, tag, msg, tr);
    }

    public static void e(String msg) {
        error(msg);
    }

    public static void e(String tag, String msg) {
        error(tag, msg);
    }

    public static void e(String tag, Throwable tr) {
        print(Log.ERROR, tag, "", tr);
    }

    public static void e(String tag, String msg, Throwable tr) {
        error(tag, msg, tr);
    }

    public static void fatal(String tag, String msg) {
        print(Log.ASSERT, tag, msg, null);
    }

    public static void logError(Throwable tr) {
        print(Log.ERROR, DEFAULT_TAG, "", tr);
    }

    public static void logException(Throwable tr) {
        logError(tr);
    }

    public static void logThrowable(Throwable tr) {
        logError(tr);
    }

    public static void logThrowable(String msg, Throwable tr) {
        print(Log.ERROR, DEFAULT_TAG, msg, tr);
    }

    public static void logTaggedThrowable(String tag, Throwable tr) {
        print(Log.ERROR, tag, "", tr);
    }

    private static void print(int priority, String tag, String msg, Throwable tr) {
        String text = msg == null ? "" : msg;
        if (tr != null) {
            text = text + '\n' + Log.getStackTraceString(tr);
        }
        Log.println(priority, tag == null ? DEFAULT_TAG : tag, text);
        LogListener listener = sListener;
        if (listener != null && listener.isEnabled() && priority >= listener.getLevel()) {
            listener.log(tag, text);
        }
    }

    /**
     * Receives the messages of at least {@link #getLevel()} while {@link #isEnabled()}.
     */
    public interface LogListener {
        int getLevel();

        boolean isEnabled();

        void log(String tag, String msg);
    }
}
