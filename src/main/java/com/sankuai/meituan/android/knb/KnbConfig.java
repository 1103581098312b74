package com.sankuai.meituan.android.knb;

import android.util.Log;

/**
 * Process-wide KNB settings: the one-shot initializers the bridge and the runtime run on first use,
 * and the debug switch.
 */
public final class KnbConfig {
    private static final String TAG = "KNB";

    private static volatile ContextInitializer initializer;
    private static volatile ContextInitializer contextInitializer;

    private KnbConfig() {
    }

    /**
     * Debug output is on when the KNB log tag is enabled at DEBUG level
     * (adb shell setprop log.tag.KNB DEBUG).
     */
    public static boolean isDebug() {
        return Log.isLoggable(TAG, Log.DEBUG);
    }

    public static ContextInitializer getInitializer() {
        return initializer;
    }

    public static void setInitializer(ContextInitializer value) {
        initializer = value;
    }

    public static ContextInitializer getContextInitializer() {
        return contextInitializer;
    }

    public static void setContextInitializer(ContextInitializer value) {
        contextInitializer = value;
    }
}
