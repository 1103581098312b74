package com.sankuai.print.log;

import com.sankuai.print.log.impl.AndroidLoggerFactory;

/**
 * Entry point of the printer SDK logging: every logger writes to logcat (offline mode) and to the
 * SDK's log files.
 */
public final class LoggerFactory2 {
    private static final LoggerFactory FACTORY = new AndroidLoggerFactory();

    private LoggerFactory2() {
    }

    public static Logger2 getLogger(String tag) {
        return FACTORY.getLogger(tag);
    }
}
