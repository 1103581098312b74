/*
 * Static entry point for reporting fmp values keyed by name and template id, with variants that
 * add a query string, extras or parameters. Every report method and init have empty bodies, and
 * isEnabled returns false.
 */
package com.meituan.hotel.android.hplus.fmplog;

import android.content.Context;

import java.util.HashMap;

public class FmpLog {

    public static boolean traceEnabled;
    public static boolean enabled;

    /**
     * Private, so only the static members are used.
     */
    private FmpLog() {
    }

    public static void init(Context context) {

    }

    public static void reportFmp(final String key, final float value, final long templateId) {

    }


    public static void reportFmpWithTag(final String key, final float value, final long templateId, final String query) {

    }

    public static void reportFmpWithExtras(final String key, final float value, final long templateId, final String query, final HashMap<String, Object> extras) {

    }

    public static void reportFmpWithParams(final String key, final float value, final long templateId, final HashMap<String, Object> extraParams) {

    }

    public static boolean isEnabled() {
        return false;
    }
}
