package com.sankuai.xm.log;

import com.sankuai.xm.extend.Logger2;

/**
 * The SDK's default log sink: LogManager.
 */
public class LoggerImpl implements Logger2 {
    private static final LoggerImpl INSTANCE = new LoggerImpl();

    public static LoggerImpl getInstance() {
        return INSTANCE;
    }

    private LoggerImpl() {
    }

    @Override
    public void verbose(String tag, String pattern, Object... params) {
        LogManager.getInstance().verbose(tag, pattern, params);
    }

    @Override
    public void debug(String tag, String pattern, Object... params) {
        LogManager.getInstance().debug(tag, pattern, params);
    }

    @Override
    public void info(String tag, String pattern, Object... params) {
        LogManager.getInstance().info(tag, pattern, params);
    }

    @Override
    public void warn(String tag, String pattern, Object... params) {
        LogManager.getInstance().warn(tag, pattern, params);
    }

    @Override
    public void error(String tag, String pattern, Object... params) {
        LogManager.getInstance().error(tag, pattern, params);
    }

    @Override
    public void errorWithCause(String tag, Throwable e) {
        LogManager.getInstance().errorWithCause(tag, e);
    }
}
