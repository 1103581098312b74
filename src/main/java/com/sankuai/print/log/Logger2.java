package com.sankuai.print.log;

/**
 * Logger of the printer SDK. Messages take "{}" placeholders filled from the arguments in order;
 * a Throwable left over as the last argument is logged with its stack trace.
 */
public interface Logger2 {

    void debug(String msg);

    void debug(String format, Object... args);

    void debug(String msg, Throwable t);

    void info(String msg);

    void info(String format, Object... args);

    void info(String msg, Throwable t);

    void warn(String msg);

    void warn(String format, Object... args);

    void warn(String msg, Throwable t);

    void error(String msg);

    void error(String format, Object... args);

    void error(String msg, Throwable t);
}
