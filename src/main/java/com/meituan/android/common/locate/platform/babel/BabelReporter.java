/*
 * Process-wide reporter that sets up the Babel logger once under the "locate" category and
 * forwards tagged field maps to it as log entries. The instance is created lazily by the first
 * getInstance call, and the logger is initialised with that caller's context. Every entry carries
 * the fixed token and has lv4LocalStatus set.
 */
package com.meituan.android.common.locate.platform.babel;

import android.content.Context;

import com.meituan.android.common.kitefly.Log;

import java.util.concurrent.ConcurrentHashMap;

public class BabelReporter {

    private static final String APP_TOKEN = "YOUR_BABEL_TOKEN";

    private BabelReporter() {
    }

    private static volatile BabelReporter instance;

    /**
     * Double-checked locking on the volatile field makes creation and logger initialisation happen
     * once, even when callers race. Contexts passed on later calls are ignored.
     */
    public static BabelReporter getInstance(Context context) {

        if (instance == null) {
            synchronized (BabelReporter.class) {
                if (instance == null) {
                    instance = new BabelReporter();
                    com.meituan.android.common.babel.BabelLogger.init(context, "locate", APP_TOKEN);
                }
            }
        }
        return instance;
    }

    /**
     * Returns null until getInstance has run, so callers can test for setup without triggering it.
     */
    public static BabelReporter peekInstance() {

        return instance;
    }

    public void logEvent(String tag, ConcurrentHashMap fieldMap) {

        com.meituan.android.common.babel.BabelLogger.log(new Log.Builder(tag)
                .tag(tag)
                .optional(fieldMap)
                .lv4LocalStatus(true)
                .token(APP_TOKEN)
                .build());
    }

    /**
     * Same as logEvent, but also sets the report channel to the tag, so each tag is routed to a
     * channel of its own name.
     */
    public void logEventWithChannel(String tag, ConcurrentHashMap fieldMap) {

        com.meituan.android.common.babel.BabelLogger.log(new Log.Builder(tag)
                .tag(tag)
                .optional(fieldMap)
                .reportChannel(tag)
                .lv4LocalStatus(true)
                .token(APP_TOKEN)
                .build());
    }
}
