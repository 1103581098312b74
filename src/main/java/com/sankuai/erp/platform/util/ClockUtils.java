package com.sankuai.erp.platform.util;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Wall-clock time and its text forms, for event times, elapsed times against stored timestamps,
 * and the dates and times shown on screens.
 */
public final class ClockUtils {
    /** The pattern used when a caller passes an empty one. */
    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm";
    private static final String DATE_PATTERN = "yyyy-MM-dd";

    private ClockUtils() {
    }

    /** Now, in ms since the epoch. */
    public static long now() {
        return System.currentTimeMillis();
    }

    /** The time in ms in the given pattern; an empty pattern gives "yyyy-MM-dd HH:mm". */
    public static String format(long timeMillis, String pattern) {
        return new SimpleDateFormat(TextUtils.isEmpty(pattern) ? DEFAULT_PATTERN : pattern, Locale.getDefault())
                .format(new Date(timeMillis));
    }

    /** The day of the time in ms, as yyyy-MM-dd. */
    public static String formatDate(long timeMillis) {
        return format(timeMillis, DATE_PATTERN);
    }
}
