package com.sankuai.peripheral.config;

import android.util.Log;

/** The config log written to the Android log. */
class ConfigLogger implements LogSink {

    @Override
    public void log(int level, String tag, String message, Throwable t) {
        if (level >= LEVEL_ERROR) {
            Log.e(tag, message, t);
        } else {
            Log.i(tag, message, t);
        }
    }
}
