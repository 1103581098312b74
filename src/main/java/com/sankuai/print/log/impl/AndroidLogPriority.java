/*
 * Maps the library's Level values onto android.util.Log priority constants used by both Android
 * sinks.
 */
package com.sankuai.print.log.impl;

import android.util.Log;

import com.sankuai.print.log.event.Level;

public class AndroidLogPriority {
    static int toAndroidPriority(Level level) {
        switch (level) {
            case DEBUG:
                return Log.DEBUG;
            case INFO:
                return Log.INFO;
            case ERROR:
                return Log.ERROR;
            case WARN:
                return Log.WARN;
            // Any level not listed above becomes VERBOSE, which DiskLogger then drops as below
            // INFO.
            default:
                return Log.VERBOSE;
        }
    }

}
