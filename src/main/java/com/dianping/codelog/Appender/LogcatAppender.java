/*
 * Sends info and error messages to Android logcat, but only when DebugUtils.isDebuggable accepts
 * the context from CodeLog2.getContext. The level argument is not used, and flush does nothing.
 * CodeLog2.init registers the single lazily created instance.
 */
package com.dianping.codelog.Appender;

import android.util.Log;

import com.dianping.codelog.CodeLog2;
import com.dianping.codelog.Utils.DebugUtils;

/**
 * LogcatAppender
 */
public final class LogcatAppender implements LogAppender {

    private static LogcatAppender instance;

    private LogcatAppender() {
    }

    public static LogcatAppender getInstance() {
        if (instance == null) {
            instance = new LogcatAppender();
        }
        return instance;
    }

    @Override
    public void info(String level, String tag, String message) {
        // Before CodeLog2.init, getContext returns null, and DebugUtils decides what a null
        // context means.
        if (DebugUtils
                .isDebuggable(CodeLog2.getContext())) {
            Log.i(tag, message);
        }
    }

    @Override
    public void error(String level, String tag, String message) {
        if (DebugUtils
                .isDebuggable(CodeLog2.getContext())) {
            Log.e(tag, message);
        }
    }

    /**
     * Holds no buffered state, so there is nothing to prepare when init calls this.
     */
    @Override
    public void flush() {
    }
}
