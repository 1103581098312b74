package com.sankuai.print.log;

import com.sankuai.print.log.event.Level;

/**
 * Receives each record the SDK writes to its log file, on the writer thread.
 */
public interface LogCallback {

    void onLog(long time, Level level, String threadName, String tag, String message);
}
