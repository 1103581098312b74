/*
 * Default WhiteLogger that writes each call to Android logcat at the matching level. Metrics go
 * only to logcat, at info level, with the metric type as the tag and the value followed by the tag
 * map as the message.
 */
package com.sankuai.titans.adapter.base.white;

import android.util.Log;

import java.util.Map;

public class AndroidWhiteLogger implements WhiteLogger {

    @Override
    public void debug(String tag, String message) {
        Log.d(tag, message);
    }

    @Override
    public void info(String tag, String message) {
        Log.i(tag, message);
    }

    @Override
    public void warn(String tag, String message) {
        Log.w(tag, message);
    }

    @Override
    public void error(String tag, String message, Throwable exception) {
        Log.e(tag, message, exception);
    }

    @Override
    public void reportMetric(String type, double value, Map<String, Object> tags) {
        Log.i(type, value + " " + tags);
    }
}
