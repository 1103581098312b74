/*
 * Writes each message straight to logcat on the calling thread, at the mapped Android priority and
 * prefixed with the thread name in brackets.
 */
package com.sankuai.print.log.impl;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import com.sankuai.print.log.event.Level;

class LogcatLogger implements LogSink {

    @Override
    public void log(Level level, @Nullable String tag, @NonNull String message) {
        if (!isLoggable(tag, level)) {
            return;
        }
        final int priority = AndroidLogPriority.toAndroidPriority(level);
        final String formatMsg = "[ " + Thread.currentThread().getName() + " ] " + message;
        Log.println(priority, tag, formatMsg);
    }

    @Override
    public boolean isLoggable(String tag, Level level) {
        // Accepts every tag and level, so whether logcat is used is decided only by
        // AndroidLoggerAdapter's offline check.
        return true;
    }
}
