package com.sankuai.xm.log;

/**
 * Static logging entry of the SDK's base utilities. A tag may be a String or a Class (its simple
 * name is used); lines go to LogManager.
 */
public class Logger2 {
    private Logger2() {
    }

    private static String tagOf(Object tag) {
        if (tag instanceof Class) {
            return ((Class<?>) tag).getSimpleName();
        }
        return String.valueOf(tag);
    }

    public static void verbose(Object tag, String format, Object... args) {
        LogManager.getInstance().verbose(tagOf(tag), format, args);
    }

    public static void debug(Object tag, String format, Object... args) {
        LogManager.getInstance().debug(tagOf(tag), format, args);
    }

    public static void info(Object tag, String format, Object... args) {
        LogManager.getInstance().info(tagOf(tag), format, args);
    }

    public static void warn(Object tag, String format, Object... args) {
        LogManager.getInstance().warn(tagOf(tag), format, args);
    }

    public static void error(Object tag, String format, Object... args) {
        LogManager.getInstance().error(tagOf(tag), format, args);
    }

    public static void logException(Object tag, Throwable e) {
        LogManager.getInstance().errorWithCause(tagOf(tag), e);
    }

    public static void logThrowable(Object tag, Throwable e) {
        LogManager.getInstance().errorWithCause(tagOf(tag), e);
    }

    public static void logThrowableMessage(Object tag, Throwable e, String format, Object... args) {
        LogManager.getInstance().errorWithCauseAndMessage(tagOf(tag), e, format, args);
    }

    public static void exception(Object tag, Throwable e, String format, Object... args) {
        LogManager.getInstance().errorWithCauseAndMessage(tagOf(tag), e, format, args);
    }
}
