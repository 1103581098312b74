/*
 * Measures wall-clock intervals with one shared static timestamp: markStart sets it, and each
 * markElapsed returns the milliseconds since the last mark and then resets it.
 */
package com.meituan.android.yoda.util;

public class FaceDetTimer {
    private static final String TAG = "FaceDetUtils";

    private static long timeMillis = 0;

    public static long markStart() {
        timeMillis = System.currentTimeMillis();
        return timeMillis;
    }

    public static long markElapsed() {
        long used = System.currentTimeMillis() - timeMillis;
        timeMillis = System.currentTimeMillis();
        return used;
    }
}
