package com.sankuai.erp.standard.logan;

/**
 * Description: 应用层日志入口，写入 Logan 日志（经由 {@link LogHelper}）
 * <p>
 * The short names are aliases: i/log/logWithTag write at info level, e/logError write at error
 * level, and the Throwable-only methods (exception, logException, logThrowable, record, write)
 * write the stack trace at error level.
 */
public final class LoganLogger {
    private static final String DEFAULT_TAG = "LoganLogger";
    /**
     * Logan log type used by {@link LogHelper} for ordinary records.
     */
    private static final int LOG_TYPE = 6;

    private LoganLogger() {
    }

    public static void verbose(String tag, Throwable throwable) {
        LogHelper.verbose(tag, "", throwable);
    }

    public static void debug(String msg) {
        LogHelper.debug(DEFAULT_TAG, msg);
    }

    public static void debug(String tag, String msg) {
        LogHelper.debug(tag, msg);
    }

    public static void info(String msg) {
        LogHelper.info(DEFAULT_TAG, msg);
    }

    public static void info(String tag, String msg) {
        LogHelper.info(tag, msg);
    }

    public static void i(String tag, String msg) {
        info(tag, msg);
    }

    public static void log(String msg) {
        info(msg);
    }

    public static void log(String tag, String msg) {
        info(tag, msg);
    }

    public static void logWithTag(String tag, String msg) {
        info(tag, msg);
    }

    public static void log(Throwable throwable) {
        error(throwable);
    }

    public static void log(String tag, Throwable throwable) {
        error(tag, throwable);
    }

    public static void warn(String msg) {
        LogHelper.warn(DEFAULT_TAG, msg);
    }

    public static void warn(String tag, String msg) {
        LogHelper.warn(tag, msg);
    }

    public static void error(String msg) {
        LogHelper.error(DEFAULT_TAG, msg);
    }

    public static void error(String tag, String msg) {
        LogHelper.error(tag, msg);
    }

    public static void error(String tag, String msg, Throwable throwable) {
        LogHelper.error(tag, msg, throwable);
    }

    public static void error(Throwable throwable) {
        LogHelper.error(DEFAULT_TAG, "", throwable);
    }

    public static void error(String tag, Throwable throwable) {
        LogHelper.error(tag, "", throwable);
    }

    public static void e(String tag, String msg) {
        error(tag, msg);
    }

    public static void e(String tag, String msg, Throwable throwable) {
        error(tag, msg, throwable);
    }

    public static void logError(String msg) {
        error(msg);
    }

    public static void logError(Throwable throwable) {
        error(throwable);
    }

    public static void logErrorWithTag(String tag, Throwable throwable) {
        error(tag, throwable);
    }

    public static void exception(Throwable throwable) {
        error(throwable);
    }

    public static void exception(String tag, Throwable throwable) {
        error(tag, throwable);
    }

    public static void logException(Throwable throwable) {
        error(throwable);
    }

    public static void logException(String tag, Throwable throwable) {
        error(tag, throwable);
    }

    public static void logThrowable(Throwable throwable) {
        error(throwable);
    }

    public static void record(Throwable throwable) {
        error(throwable);
    }

    public static void write(Throwable throwable) {
        error(throwable);
    }

    /**
     * Writes the message and asks Logan to upload the log now (when an upload tag is set).
     */
    public static void report(String tag, String msg) {
        LogHelper.info(tag, msg, LOG_TYPE, true);
    }
}
