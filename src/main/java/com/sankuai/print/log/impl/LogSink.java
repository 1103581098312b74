/*
 * Common contract for the disk and logcat sinks; both implementations check isLoggable inside log
 * before writing.
 */
package com.sankuai.print.log.impl;

import com.sankuai.print.log.event.Level;

interface LogSink {

    void log(Level level, String tag, String message);

    boolean isLoggable(String tag, Level level);
}
