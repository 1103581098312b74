package com.sankuai.sjst.local.server.utils;

import com.sankuai.ng.common.time.TimeManager2;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 时间工具. Times are milliseconds from the corrected clock (TimeManager2), not the raw system
 * clock.
 */
public class DateUtils {

    private static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * The current corrected time in milliseconds.
     */
    public static long getTime() {
        return TimeManager2.getInstance().now();
    }

    /**
     * 00:00:00.000 of today.
     */
    public static long getTodayStartTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(getTime());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * 23:59:59.999 of today.
     */
    public static long getTodayEndTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(getTodayStartTime());
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTimeInMillis() - 1;
    }

    public static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern).format(date);
    }

    /**
     * yyyy-MM-dd HH:mm:ss; a null time gives an empty string.
     */
    public static String formatTime(Long time) {
        return time == null ? "" : format(DATE_TIME_PATTERN, new Date(time));
    }

    /**
     * yyyy-MM-dd HH:mm:ss.
     */
    public static String formatDateTime(long time) {
        return format(DATE_TIME_PATTERN, new Date(time));
    }

    /**
     * The moment the given number of minutes before now.
     */
    public static Date minuteBeforeNow(int minutes) {
        return new Date(getTime() - minutes * 60_000L);
    }
}
