/*
 * Defines the logging contract used by metricx code: plain, tagged, throwable and format variants
 * for the info, warn, debug, error, verbose, fatal and trace levels. setLevel lets each
 * implementation decide what gets through, and ConsoleLogger prints only when the level is 2.
 */
package com.meituan.android.common.metricx.utils;

public interface Logger2 {

    /**
     * The meaning of the value is left to the implementation; ConsoleLogger prints only when it
     * equals 2.
     */
    void setLevel(int level);

    void info(String msg);

    void infoTagged(String tag, String msg);

    void infoTaggedThrowable(String tag, String msg, Throwable t);

    void infoTaggedFormat(String tag, String format, Object... args);

    void infoThrowable(String msg, Throwable t);

    void infoFormat(String format, Object... args);

    void warn(String msg);

    void warnFormat(String format, Object... args);

    void warnTaggedFormat(String tag, String format, Object... args);

    void debug(String msg);

    void debugFormat(String format, Object... args);

    void error(String msg);

    void errorFormat(String format, Object... args);

    void warnDefaultTagFormat(String format, Object... args);


    void verboseFormat(String format, Object... args);


    void fatalFormat(String format, Object... args);


    void traceFormat(String format, Object... args);

}
