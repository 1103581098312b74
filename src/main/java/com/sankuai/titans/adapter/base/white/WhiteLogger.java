/*
 * Logging and metric sink used by the detection code; hosts supply an implementation through
 * WhiteScreenHost.createLogger.
 */
package com.sankuai.titans.adapter.base.white;

import java.util.Map;

public interface WhiteLogger {
    void debug(String tag, String message);

    void info(String tag, String message);

    void warn(String tag, String message);

    void error(String tag, String message, Throwable exception);

    void reportMetric(String type, double value, Map<String, Object> tags);
}
