package com.sankuai.xm.log;

import android.content.Context;
import android.util.Log;

/**
 * The SDK's logger. Every line goes to logcat and to the SDKLogWriter; init gives the writer its
 * directory (an empty path logs to logcat only). Patterns use String.format placeholders.
 */
public class LogManager {
    public static final String LEVEL_VERBOSE = "V";
    public static final String LEVEL_DEBUG = "D";
    public static final String LEVEL_INFO = "I";
    public static final String LEVEL_WARN = "W";
    public static final String LEVEL_ERROR = "E";

    private static final String TAG_PREFIX = "xm_";

    private final SDKLogWriter writer = new SDKLogWriter();
    private volatile boolean initialized = false;

    private static class Holder {
        static final LogManager INSTANCE = new LogManager();
    }

    public static LogManager getInstance() {
        return Holder.INSTANCE;
    }

    private LogManager() {
    }

    public synchronized void init(String logPath, Context context) {
        if (initialized) {
            return;
        }
        writer.init(logPath, context);
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void verbose(String tag, String pattern, Object... params) {
        write(Log.VERBOSE, LEVEL_VERBOSE, tag, format(pattern, params));
    }

    public void debug(String tag, String pattern, Object... params) {
        write(Log.DEBUG, LEVEL_DEBUG, tag, format(pattern, params));
    }

    public void info(String tag, String pattern, Object... params) {
        write(Log.INFO, LEVEL_INFO, tag, format(pattern, params));
    }

    public void warn(String tag, String pattern, Object... params) {
        write(Log.WARN, LEVEL_WARN, tag, format(pattern, params));
    }

    public void error(String tag, String pattern, Object... params) {
        write(Log.ERROR, LEVEL_ERROR, tag, format(pattern, params));
    }

    public void errorWithCause(String tag, Throwable e) {
        write(Log.ERROR, LEVEL_ERROR, tag, Log.getStackTraceString(e));
    }

    public void errorWithCauseAndMessage(String tag, Throwable e, String pattern, Object... params) {
        write(Log.ERROR, LEVEL_ERROR, tag, format(pattern, params) + "\n" + Log.getStackTraceString(e));
    }

    private static String format(String pattern, Object... params) {
        if (pattern == null) {
            return "null";
        }
        if (params == null || params.length == 0) {
            return pattern;
        }
        try {
            return String.format(pattern, params);
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder(pattern);
            for (Object p : params) {
                sb.append(' ').append(p);
            }
            return sb.toString();
        }
    }

    private void write(int priority, String level, String tag, String msg) {
        Log.println(priority, TAG_PREFIX + tag, msg);
        writer.log(tag, level, msg);
    }
}
