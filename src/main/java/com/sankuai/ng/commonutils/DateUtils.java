package com.sankuai.ng.commonutils;

/**
 * Same tools as {@link DateUtils2}, plus the names some callers use for them.
 */
public final class DateUtils extends DateUtils2 {

    private DateUtils() {
    }

    public static String format(long millis, String pattern) {
        return formatMillis(millis, pattern);
    }

    public static long unixTimeInMills() {
        return now();
    }
}
