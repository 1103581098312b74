package com.sankuai.ng.common.log;

import com.sankuai.ng.common.log.disk.DiskLogger;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Static facade that sends every call to all registered loggers; with none registered nothing is
 * written.
 */
public final class LogHelper {
    private static final String DEFAULT_TAG = "MeituanErp";

    /**
     * One logger per factory class name; the concurrent map lets loggers change while other
     * threads log.
     */
    private static Map<String, Logger2> loggers = new ConcurrentHashMap<>();

    private LogHelper() {
    }

    /**
     * 打印日志，使用通用tag MeituanErp 注意level == {@link LogLevel#ERROR} 请使用方法
     * <br/>
     * {@link LogHelper#error(String tag,String errorDesc, Throwable throwable)}
     * 
     * @param content content
     */
    public static void verbose(String content) {
        verbose(DEFAULT_TAG, content);
    }

    /**
     * 打印日志 tag为使用自定义tag,主要是为了更好的查找系统运行日志
     * 
     * @param tag 自定义日志tag
     * @param content content
     */
    public static void verbose(String tag, String content) {
        // The two-argument forms pass a null Throwable, which loggers skip as a null item.
        verbose(tag, content, null);
    }

    /**
     * 打印日志 tag为使用自定义tag,主要是为了更好的查找系统运行日志
     * 
     * @param tag 自定义日志tag
     * @param errorDesc
     * @param throwable
     */
    public static void verbose(String tag, String errorDesc, Throwable throwable) {
        log(LogLevel.VERBOSE, tag, errorDesc, throwable);
    }

    /**
     * A call with a String and one Throwable binds to the three-argument overload, not this one.
     */
    public static void verbose(String tag, Object... content) {
        log(LogLevel.VERBOSE, tag, content);
    }

    /**
     * 打印日志，使用通用tag MeituanErp 注意level == {@link LogLevel#ERROR} 请使用方法
     * <br/>
     * {@link LogHelper#error(String tag,String errorDesc, Throwable throwable)}
     * 
     * @param content content
     */
    public static void debug(String content) {
        debug(DEFAULT_TAG, content);
    }

    /**
     * 打印日志 tag为使用自定义tag,主要是为了更好的查找系统运行日志
     * 
     * @param tag 自定义日志tag
     * @param content content
     */
    public static void debug(String tag, String content) {
        debug(tag, content, null);
    }

    /**
     * 打印日志 tag为使用自定义tag,主要是为了更好的查找系统运行日志
     * 
     * @param tag 自定义日志tag
     * @param errorDesc 异常描述
     * @param throwable
     */
    public static void debug(String tag, String errorDesc, Throwable throwable) {
        log(LogLevel.DEBUG, tag, errorDesc, throwable);
    }

    public static void debug(String tag, Object... content) {
        log(LogLevel.DEBUG, tag, content);
    }

    /**
     * 打印日志，使用通用tag MeituanErp 注意level == {@link LogLevel#ERROR} 请使用方法
     * <br/>
     * {@link LogHelper#error(String tag,String errorDesc, Throwable throwable)}
     * 
     * @param content content
     */
    public static void info(String content) {
        info(DEFAULT_TAG, content);
    }

    /**
     * @param tag tag
     * @param content content
     */
    public static void info(String tag, String content) {
        info(tag, content, null);
    }

    /**
     * 打印日志 tag为使用自定义tag,主要是为了更好的查找系统运行日志
     *
     * @param tag 自定义日志tag
     * @param errorDesc 异常描述
     * @param throwable
     */
    public static void info(String tag, String errorDesc, Throwable throwable) {
        log(LogLevel.INFO, tag, errorDesc, throwable);
    }

    public static void info(String tag, Object... content) {
        log(LogLevel.INFO, tag, content);
    }

    /**
     * 打印日志，使用通用tag MeituanErp 注意level == {@link LogLevel#ERROR} 请使用方法
     * <br/>
     * {@link LogHelper#error(String tag,String errorDesc, Throwable throwable)}
     * 
     * @param content content
     */
    public static void warn(String content) {
        warn(DEFAULT_TAG, content);
    }

    /**
     * 打印日志 tag为使用自定义tag,主要是为了更好的查找系统运行日志
     * 
     * @param tag 自定义日志tag
     * @param content content
     */
    public static void warn(String tag, String content) {
        warn(tag, content, null);
    }

    /**
     * 打印日志 tag为使用自定义tag,主要是为了更好的查找系统运行日志
     *
     * @param tag 自定义日志tag
     * @param errorDesc
     * @param throwable
     */
    public static void warn(String tag, String errorDesc, Throwable throwable) {
        log(LogLevel.WARN, tag, errorDesc, throwable);
    }

    public static void warn(String tag, Object... content) {
        log(LogLevel.WARN, tag, content);
    }

    /**
     * 该方法可以记录错误信息，使用通用tag MeituanErp {@link LogHelper#logError(Throwable)},
     * {@link LogHelper#logError(String,Throwable)}
     *
     * @param errorDesc
     */
    public static void error(String errorDesc) {
        error(DEFAULT_TAG, errorDesc);
    }

    /**
     * 该方法可以记录错误信息，使用通用tag
     * {@link LogHelper#logError(Throwable)},
     *
     * @param throwable
     */
    public static void logError(Throwable throwable) {
        logError(DEFAULT_TAG, throwable);
    }

    /**
     * 该方法可以记录错误信息 tag为自定义tag {@link LogHelper#logError(String, Throwable)}
     *
     * @param tag 自定义日志tag
     * @param errorDesc
     */
    public static void error(String tag, String errorDesc) {
        error(tag, errorDesc, null);
    }

    /**
     * 该方法可以记录错误信息，使用通用tag
     *
     * @param errorDesc 错误描述
     * @param throwable
     */
    public static void logError(String errorDesc, Throwable throwable) {
        error(DEFAULT_TAG, errorDesc, throwable);
    }

    /**
     * 该方法可以记录错误信息 tag为自定义tag
     *
     * @param tag 自定义日志tag
     * @param errorDesc 异常描述
     * @param throwable
     */
    public static void error(String tag, String errorDesc, Throwable throwable) {
        log(LogLevel.ERROR, tag, errorDesc, throwable);
    }

    public static void error(String tag, Object... content) {
        log(LogLevel.ERROR, tag, content);
    }

    public static void monitor(String monitorContent) {
        monitor(DEFAULT_TAG, monitorContent);
    }

    public static void monitor(String tag, String monitorContent) {
        monitor(tag, monitorContent, null);
    }

    public static void monitor(String tag, String monitorContent, Throwable throwable) {
        log(LogLevel.MONITOR, tag, monitorContent, throwable);
    }

    public static void monitor(String tag, Object... content) {
        log(LogLevel.MONITOR, tag, content);
    }

    /**
     * The thread name is added to the tag, e.g. LogGainer[main]. An exception from any logger is
     * caught and logged again at ERROR under this class's name.
     */
    private static void log(LogLevel level, String tag, Object... content) {
        try {
            for (Logger2 item : loggers.values()) {
                item.log(level, tag + "[" + Thread.currentThread().getName() + "]", content);
            }
        } catch (Exception e) {
            for (Logger2 item : loggers.values()) {
                try {
                    item.log(LogLevel.ERROR, LogHelper.class.getSimpleName() + "["
                            + Thread.currentThread().getName() + "]", "print e", e);
                } catch (Exception ignored) {
                    // a logger that fails again is skipped
                }
            }
        }
    }

    public static void setLoggerFactories(LoggerFactory... logFactories) {
        // Replaces all loggers; if the argument is null or empty it throws after the clear,
        // leaving no loggers.
        LogHelper.loggers.clear();
        addLoggerFactories(logFactories);
    }

    /**
     * A null or empty array throws and null entries are skipped; a factory class already present
     * gets a new logger in its place.
     */
    public static void addLoggerFactories(LoggerFactory... logFactories) {
        if (logFactories == null || logFactories.length == 0) {
            throw new IllegalArgumentException("logFactories == null || logFactories.length == 0");
        }

        for (LoggerFactory factory : logFactories) {
            if (factory == null) {
                continue;
            }
            String loggerName = factory.getClass().getName();
            LogHelper.loggers.put(loggerName, factory.createLogger());
        }
    }

    /**
     * Only DiskLogger instances are flushed; other loggers are not touched.
     */
    public static void flushDiskLoggers() {
        for (Logger2 item : loggers.values()) {
            if (item instanceof DiskLogger) {
                ((DiskLogger) item).flush();
            }
        }
    }
}
