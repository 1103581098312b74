package com.sankuai.xm.extend;

/**
 * Log sink the host gives the SDK. Patterns use String.format placeholders.
 */
public interface Logger2 extends ExtendComponent {
    void verbose(String tag, String pattern, Object... params);

    void debug(String tag, String pattern, Object... params);

    void info(String tag, String pattern, Object... params);

    void warn(String tag, String pattern, Object... params);

    void error(String tag, String pattern, Object... params);

    void errorWithCause(String tag, Throwable e);
}
