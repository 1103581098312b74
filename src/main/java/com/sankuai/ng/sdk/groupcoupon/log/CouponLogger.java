/*
 * Static fan-out logger. install registers sinks built by LogFactory2 instances, and every info,
 * debug, error or log call forwards level, tag and message to each registered sink. Sinks are kept
 * in a ConcurrentHashMap keyed by factory class name, so installing the same factory class again
 * replaces its earlier sink. With no sinks installed, every logging call does nothing.
 */
package com.sankuai.ng.sdk.groupcoupon.log;

import android.support.annotation.NonNull;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class CouponLogger {
    public static final String TAG = "|CouponSDK|";
    @NonNull
    private static Map<String, LogSink> loggers = new ConcurrentHashMap();

    public static int getLoggerCount() {
        return loggers.size();
    }

    private CouponLogger() {
    }

    public static void info(@NonNull Object message) {
        // The literal here is the same text as TAG.
        info("|CouponSDK|", message);
    }

    public static void info(@NonNull String tag, @NonNull Object message) {
        log(tag, LogLevel.INFO, message);
    }

    public static void log(@NonNull String tag, @NonNull LogLevel level, @NonNull Object message) {
        dispatch(level, tag, message);
    }

    public static void debug(@NonNull Object message) {
        debug("|CouponSDK|", message);
    }

    public static void debug(@NonNull String tag, @NonNull Object message) {
        log2(tag, LogLevel.DEBUG, message);
    }

    public static void log2(@NonNull String tag, @NonNull LogLevel level, @NonNull Object message) {
        dispatch(level, tag, message);
    }

    public static void debug2(@NonNull Object message) {
        debug("|CouponSDK|", message);
    }

    public static void error(@NonNull String tag, @NonNull Object message) {
        log2(tag, LogLevel.ERROR, message);
    }

    public static void log3(@NonNull String tag, @NonNull LogLevel level, @NonNull Object message) {
        dispatch(level, tag, message);
    }

    /**
     * Iterates a weakly consistent view of the map, so a sink installed concurrently may or may
     * not receive the current message. The level is passed on without any filtering here.
     */
    private static void dispatch(@NonNull LogLevel level, @NonNull String tag, @NonNull Object message) {
        if (loggers != null) {
            Iterator sinkIterator = loggers.values().iterator();

            while (sinkIterator.hasNext()) {
                LogSink sink = (LogSink) sinkIterator.next();
                sink.print(level, tag, message);
            }
        }

    }

    public static void install(@NonNull LogFactory2... logFactories) {
        // A null or empty varargs array throws, but null entries inside a non-empty array are
        // skipped.
        if (logFactories != null && logFactories.length != 0) {
            LogFactory2[] factories = logFactories;
            int count = logFactories.length;

            for (int index = 0; index < count; ++index) {
                LogFactory2 logFactory = factories[index];
                if (logFactory != null) {
                    // Example: if two instances of the same factory class are passed, both map to
                    // one key, so only the sink from the second remains.
                    String key = logFactory.getClass().getName();
                    loggers.put(key, logFactory.createLogger());
                }
            }

        } else {
            throw new IllegalArgumentException("logFactories == null || logFactories.length == 0");
        }
    }
}
