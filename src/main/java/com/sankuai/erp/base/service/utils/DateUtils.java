package com.sankuai.erp.base.service.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化
 */
public final class DateUtils {
    /**
     * The default pattern, a day such as "2020-01-31"; log uploads name the days to send this way.
     */
    public static final String DEFAULT_PATTERN = "yyyy-MM-dd";

    private DateUtils() {
    }

    /**
     * Formats the time with {@link #DEFAULT_PATTERN} in the device time zone.
     */
    public static String formatMillisNoPattern(long millis) {
        return format(millis, DEFAULT_PATTERN);
    }

    public static String format(long millis) {
        return formatMillisNoPattern(millis);
    }

    public static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
