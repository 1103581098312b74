package com.sankuai.ng.common.log;

/**
 * 日志门面，写到 {@link LogHelper} 配置的所有日志器。内容参数依次拼接，Throwable打印堆栈。
 */
public final class Logger {

    private Logger() {
    }

    public static void debug(String content) {
        LogHelper.debug(content);
    }

    public static void debug(String tag, Object... content) {
        LogHelper.debug(tag, content);
    }

    public static void info(String content) {
        LogHelper.info(content);
    }

    public static void info(String tag, Object... content) {
        LogHelper.info(tag, content);
    }

    /**
     * 普通日志，等同info
     */
    public static void log(String tag, Object... content) {
        LogHelper.info(tag, content);
    }

    public static void error(String content) {
        LogHelper.error(content);
    }

    public static void error(String tag, Object... content) {
        LogHelper.error(tag, content);
    }

    public static void error(Throwable throwable) {
        LogHelper.logError(throwable);
    }

    public static void e(String tag, Object... content) {
        LogHelper.error(tag, content);
    }

    public static void infoWithCause(String tag, String desc, Throwable cause) {
        LogHelper.info(tag, desc, cause);
    }

    public static void errorWithCause(String tag, String desc, Throwable cause) {
        LogHelper.error(tag, desc, cause);
    }

    public static void printStackTrace(String tag, Throwable throwable) {
        LogHelper.error(tag, "", throwable);
    }
}
