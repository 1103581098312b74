/*
 * Logging contract used by ConfigLog, with integer levels for info and error.
 */
package com.sankuai.peripheral.config;

interface LogSink {

    int LEVEL_INFO = 1;
    int LEVEL_ERROR = 2;

    void log(int level, String tag, String message, Throwable t);
}
