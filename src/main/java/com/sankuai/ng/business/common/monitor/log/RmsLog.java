/*
 * Static logging front end for monitor code. Each level has overloads that fill in the default tag
 * "RMSMonitor" and a null Throwable, then pass everything to one private log method. That method
 * hands the arguments, as a varargs array, to whatever MonitorLogger was set through setLogger.
 * Until a logger is set, every call is silently dropped, so setLogger must run before any output
 * appears.
 */
package com.sankuai.ng.business.common.monitor.log;

import com.sankuai.ng.common.log.LogLevel;

public final class RmsLog {

    private static final String TAG = "RMSMonitor";

    /**
     * Shared by all callers; a null value means messages are discarded.
     */
    private static MonitorLogger logger;

    private RmsLog() {
    }

    // --- verbose ---

    public static void verbose(String msg) {
        verbose(TAG, msg);
    }

    public static void verbose(String tag, String msg) {
        verbose(tag, msg, null);
    }

    /**
     * The message and error reach the logger as a two-element argument array, for example [msg,
     * null] when the caller gave no Throwable.
     */
    public static void verbose(String tag, String msg, Throwable error) {
        log(LogLevel.VERBOSE, tag, msg, error);
    }

    /**
     * A call with exactly two strings binds to the (tag, msg) overload, because it is more
     * specific; this form is chosen only for other argument shapes.
     */
    public static void verbose(String tag, Object... args) {
        log(LogLevel.VERBOSE, tag, args);
    }

    // --- debug ---

    public static void debug(String msg) {
        debug(TAG, msg);
    }

    public static void debug(String tag, String msg) {
        debug(tag, msg, null);
    }

    public static void debug(String tag, String msg, Throwable error) {
        log(LogLevel.DEBUG, tag, msg, error);
    }

    public static void debug(String tag, Object... args) {
        log(LogLevel.DEBUG, tag, args);
    }

    // --- info ---

    public static void info(String msg) {
        info(TAG, msg);
    }

    public static void info(String tag, String msg) {
        info(tag, msg, null);
    }

    public static void info(String tag, String msg, Throwable error) {
        log(LogLevel.INFO, tag, msg, error);
    }

    public static void info(String tag, Object... args) {
        log(LogLevel.INFO, tag, args);
    }

    // --- warn ---

    public static void warn(String msg) {
        warn(TAG, msg);
    }

    public static void warn(String tag, String msg) {
        warn(tag, msg, null);
    }

    public static void warn(String tag, String msg, Throwable error) {
        log(LogLevel.WARN, tag, msg, error);
    }

    public static void warn(String tag, Object... args) {
        log(LogLevel.WARN, tag, args);
    }

    // --- error ---

    public static void error(String msg) {
        error(TAG, msg);
    }

    public static void error(Throwable error) {
        error(TAG, error);
    }

    public static void error(String tag, String msg) {
        error(tag, msg, null);
    }

    /**
     * A one-argument error(String) call would bind here only with a Throwable, so error("x",
     * (String) null) and error("x", (Throwable) null) reach different overloads.
     */
    public static void error(String msg, Throwable error) {
        error(TAG, msg, error);
    }

    public static void error(String tag, String msg, Throwable error) {
        log(LogLevel.ERROR, tag, msg, error);
    }

    public static void error(String tag, Object... args) {
        log(LogLevel.ERROR, tag, args);
    }

    // --- monitor ---

    public static void monitor(String msg) {
        monitor(TAG, msg);
    }

    public static void monitor(String tag, String msg) {
        monitor(tag, msg, null);
    }

    public static void monitor(String tag, String msg, Throwable error) {
        log(LogLevel.MONITOR, tag, msg, error);
    }

    public static void monitor(String tag, Object... args) {
        log(LogLevel.MONITOR, tag, args);
    }

    /**
     * The null check makes logging a no-op rather than a NullPointerException when no logger has
     * been installed.
     */
    private static void log(LogLevel level, String tag, Object... args) {
        if (logger != null) {
            logger.log(level, tag, args);
        }
    }

    /**
     * Replaces any earlier logger for all later calls; passing null turns logging off again.
     */
    public static void setLogger(MonitorLogger logger) {
        RmsLog.logger = logger;
    }
}
