// Stand-in for the Landi EPT API (com.landicorp.android.eptapi), a device SDK no registry serves.
package com.landicorp.android.eptapi.log;

import android.util.Log;

/** Tagged log of one SDK class. */
public final class Logger {
    private final String tag;

    private Logger(String tag) {
        this.tag = tag;
    }

    public static Logger getLogger(Class<?> clazz) {
        return new Logger(clazz.getSimpleName());
    }

    public void e(String message) {
        Log.e(tag, message);
    }
}
