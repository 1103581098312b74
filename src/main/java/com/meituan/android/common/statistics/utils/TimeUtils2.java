package com.meituan.android.common.statistics.utils;

import com.google.gson.Gson;

/**
 * Small helpers of the statistics: page identities (see {@link PageKeyUtils}), event time stamps
 * and the text form of an event's detail.
 */
public final class TimeUtils2 {
    private static final Gson GSON = new Gson();

    private TimeUtils2() {
    }

    /** The page identity of a screen or fragment: its page key. */
    public static String getIdentity(Object page) {
        return PageKeyUtils.getPageKey(page);
    }

    public static String getPageKey(Object page) {
        return PageKeyUtils.getPageKey(page);
    }

    /** Event time stamp, milliseconds since the epoch. */
    public static long timestamp() {
        return System.currentTimeMillis();
    }

    /** A detail as text: strings as they are, other objects as JSON, null as "". */
    public static String format(Object detail) {
        if (detail == null) {
            return "";
        }
        if (detail instanceof CharSequence) {
            return detail.toString();
        }
        try {
            return GSON.toJson(detail);
        } catch (Exception e) {
            return String.valueOf(detail);
        }
    }
}
