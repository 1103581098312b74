package com.meituan.android.mrn.utils;

/**
 * handleSilently has no effect; any throwable passed, null included, is discarded.
 */
public class ThrowableUtils {

    /**
     * Ignores the given throwable.
     */
    public static void handleSilently(Throwable throwable) {
    }
}
