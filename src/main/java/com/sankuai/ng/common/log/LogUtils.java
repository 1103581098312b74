package com.sankuai.ng.common.log;

/**
 * 日志门面，写到 {@link LogHelper} 配置的所有日志器。内容参数依次拼接，Throwable打印堆栈。
 */
public final class LogUtils {

    private LogUtils() {
    }

    public static void verbose(String tag, Object... content) {
        LogHelper.verbose(tag, content);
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

    public static void warn(String tag, Object... content) {
        LogHelper.warn(tag, content);
    }

    public static void error(String content) {
        LogHelper.error(content);
    }

    public static void error(String tag, Object... content) {
        LogHelper.error(tag, content);
    }

    public static void e(String tag, Object... content) {
        LogHelper.error(tag, content);
    }

    public static void logException(String tag, Throwable throwable) {
        LogHelper.error(tag, "", throwable);
    }
}
