package com.sankuai.peripheral.manage;

/**
 * 外设管理日志：转发给注入的 {@link ILogger}，未注入时不输出
 */
public final class Log2 {

    private static volatile ILogger logger;

    private Log2() {
    }

    public static void setLogger(ILogger log) {
        logger = log;
    }

    public static void debug(String tag, String msg) {
        log(ILogger.LEVEL.DEBUG, tag, msg, null);
    }

    public static void info(String tag, String msg) {
        log(ILogger.LEVEL.INFO, tag, msg, null);
    }

    public static void warn(String tag, String msg) {
        log(ILogger.LEVEL.WARN, tag, msg, null);
    }

    public static void error(String tag, String msg, Throwable ex) {
        log(ILogger.LEVEL.ERROR, tag, msg, ex);
    }

    private static void log(ILogger.LEVEL level, String tag, String msg, Throwable ex) {
        ILogger current = logger;
        if (current != null) {
            current.log(level, tag, msg, ex);
        }
    }
}
