// Stand-in for the analytics host SDK's helper that its callers reach as TimeUtils2 (not served):
// format renders an event detail as the JSON the events carry; getIdentity and getPageKey give the page key; timestamp is
// the event time (ms).
package com.meituan.android.common.statistics.utils;

import com.google.gson.Gson;

public final class TimeUtils2 {
    private static final Gson GSON = new Gson();

    private TimeUtils2() {
    }

    public static String format(Object detail) {
        if (detail == null) {
            return "";
        }
        return detail instanceof CharSequence ? detail.toString() : GSON.toJson(detail);
    }

    public static long timestamp() {
        return System.currentTimeMillis();
    }

    public static String getIdentity(Object page) {
        return PageKeyUtils.getPageKey(page);
    }

    public static String getPageKey(Object page) {
        return PageKeyUtils.getPageKey(page);
    }
}
