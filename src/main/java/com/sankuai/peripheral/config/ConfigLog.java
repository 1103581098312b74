/*
 * Static logging front for the config package. It forwards to a ConfigLogger sink when that class
 * can be loaded and otherwise drops every message.
 */
package com.sankuai.peripheral.config;

class ConfigLog {

    private static LogSink logger;

    static {
        // Only a missing class definition is caught, so other errors thrown while constructing the
        // logger escape class initialization.
        try {
            logger = new ConfigLogger();
        } catch (NoClassDefFoundError ignored) {
            // Without ConfigLogger logging stays disabled
        }
    }

    static void logInfo(String tag, String message) {
        if (logger != null) {
            logger.log(LogSink.LEVEL_INFO, tag, message, null);
        }
    }

    static void logError(String tag, String message, Throwable t) {
        if (logger != null) {
            logger.log(LogSink.LEVEL_ERROR, tag, message, t);
        }
    }
}
