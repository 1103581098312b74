/*
 * Holds one process-wide GpsDetector. The synchronized init() builds a NewGpsDetector on its first
 * call and ignores later calls, and getInstance() returns null before that.
 */
package com.meituan.android.common.locate.megrez.library.gps;

import android.content.Context;
import android.os.Looper;

public class GpsDetectorHolder {
    private static GpsDetector instance;

    public synchronized static void init(Context context, Looper looper) {
        if (instance == null) {
            instance = new NewGpsDetector(context, looper);
        }
    }

    public static GpsDetector getInstance() {
        return instance;
    }

}
