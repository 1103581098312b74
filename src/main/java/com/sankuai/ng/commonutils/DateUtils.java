package com.sankuai.ng.commonutils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期时间工具，均按本机时区计算。时间参数如无说明均为毫秒时间戳。
 */
public final class DateUtils {

    private static final long MILLIS_PER_MINUTE = 60 * 1000L;
    private static final long MILLIS_PER_HOUR = 60 * MILLIS_PER_MINUTE;
    private static final long MILLIS_PER_DAY = 24 * MILLIS_PER_HOUR;

    private DateUtils() {
    }

    /**
     * SimpleDateFormat非线程安全，每次新建
     */
    public static SimpleDateFormat createFormat(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA);
    }

    public static long now() {
        return System.currentTimeMillis();
    }

    public static Calendar newCalendar() {
        return Calendar.getInstance();
    }

    public static Calendar getCalendar(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar;
    }

    // ---- 格式化 ----

    public static String formatMillis(long millis, String pattern) {
        return createFormat(pattern).format(new Date(millis));
    }

    public static String formatMillisByPattern(long millis, String pattern) {
        return formatMillis(millis, pattern);
    }

    public static String formatDateByPattern(long millis, String pattern) {
        return formatMillis(millis, pattern);
    }

    public static String formatDateWithPattern(long millis, String pattern) {
        return formatMillis(millis, pattern);
    }

    public static String formatDateWithPattern(Date date, String pattern) {
        return date == null ? "" : createFormat(pattern).format(date);
    }

    /**
     * yyyy-MM-dd
     */
    public static String formatDate(long millis) {
        return formatMillis(millis, "yyyy-MM-dd");
    }

    public static String formatDate(Date date) {
        return formatDateWithPattern(date, "yyyy-MM-dd");
    }

    /**
     * yyyyMMddHHmmssSSS，紧凑到毫秒，可用作id前缀
     */
    public static String formatDateMillis(long millis) {
        return formatMillis(millis, "yyyyMMddHHmmssSSS");
    }

    /**
     * yyyy-MM-dd HH:mm:ss.SSS
     */
    public static String formatDateTimeMillis(long millis) {
        return formatMillis(millis, "yyyy-MM-dd HH:mm:ss.SSS");
    }

    /**
     * yyyy-MM-dd HH:mm:ss
     */
    public static String formatDateTime(long millis) {
        return formatMillis(millis, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * yyyy-MM-dd HH:mm
     */
    public static String formatDateMinute(long millis) {
        return formatMillis(millis, "yyyy-MM-dd HH:mm");
    }

    /**
     * yyyy/MM/dd
     */
    public static String formatSlashDate(long millis) {
        return formatMillis(millis, "yyyy/MM/dd");
    }

    /**
     * yyyy/MM/dd HH:mm
     */
    public static String formatSlashDateMinute(long millis) {
        return formatMillis(millis, "yyyy/MM/dd HH:mm");
    }

    /**
     * MM-dd HH:mm
     */
    public static String formatMonthDayTime(long millis) {
        return formatMillis(millis, "MM-dd HH:mm");
    }

    /**
     * HH:mm:ss
     */
    public static String formatTime(long millis) {
        return formatMillis(millis, "HH:mm:ss");
    }

    /**
     * HH:mm
     */
    public static String formatTimeShort(long millis) {
        return formatMillis(millis, "HH:mm");
    }

    /**
     * HH:mm
     */
    public static String formatHourMinute(long millis) {
        return formatMillis(millis, "HH:mm");
    }

    /**
     * 两位月份 MM
     */
    public static String formatMonth(long millis) {
        return formatMillis(millis, "MM");
    }

    /**
     * 两位日期 dd
     */
    public static String formatDayOfMonth(long millis) {
        return formatMillis(millis, "dd");
    }

    /**
     * @param epochSeconds 秒级时间戳的文本
     */
    public static String formatEpochSeconds(String epochSeconds, String pattern) {
        try {
            return formatMillis(Long.parseLong(epochSeconds.trim()) * 1000L, pattern);
        } catch (RuntimeException e) {
            return "";
        }
    }

    /**
     * 两个时间之间的时长，如"2时5分"、"5分"
     */
    public static String formatDuration(long from, long to) {
        long minutes = Math.abs(to - from) / MILLIS_PER_MINUTE;
        long hours = minutes / 60;
        if (hours > 0) {
            return hours + "时" + minutes % 60 + "分";
        }
        return minutes + "分";
    }

    /**
     * 距今已过去的时间，如"刚刚"、"5分钟前"、"3小时前"、"2天前"
     */
    public static String formatDurationSinceNow(long millis) {
        long elapsed = now() - millis;
        if (elapsed < MILLIS_PER_MINUTE) {
            return "刚刚";
        }
        if (elapsed < MILLIS_PER_HOUR) {
            return elapsed / MILLIS_PER_MINUTE + "分钟前";
        }
        if (elapsed < MILLIS_PER_DAY) {
            return elapsed / MILLIS_PER_HOUR + "小时前";
        }
        return elapsed / MILLIS_PER_DAY + "天前";
    }

    // ---- 解析 ----

    /**
     * 解析失败返回null
     */
    public static Date parseDate(String text, String pattern) {
        if (text == null) {
            return null;
        }
        try {
            return createFormat(pattern).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * 解析失败返回0
     */
    public static long parseToMillis(String text, DateFormat format) {
        if (text == null || format == null) {
            return 0;
        }
        try {
            return format.parse(text).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    // ---- 日界 ----

    public static long getStartOfDay(long millis) {
        Calendar calendar = getCalendar(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * 当天23:59:59.999
     */
    public static long getEndOfDay(long millis) {
        Calendar calendar = getCalendar(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTimeInMillis();
    }

    public static long getStartOfToday() {
        return getStartOfDay(now());
    }

    public static long getEndOfToday() {
        return getEndOfDay(now());
    }

    /**
     * 今天往后（负数为往前）days天那天的开始
     */
    public static long getStartOfDayPlusDays(int days) {
        Calendar calendar = getCalendar(getStartOfToday());
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTimeInMillis();
    }

    /**
     * 今天往后（负数为往前）days天那天的结束
     */
    public static long getEndOfDayPlusDays(int days) {
        Calendar calendar = getCalendar(getEndOfToday());
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTimeInMillis();
    }

    public static boolean isToday(long millis) {
        return getStartOfDay(millis) == getStartOfToday();
    }

    public static boolean isSameDay(Date date1, Date date2) {
        if (date1 == null || date2 == null) {
            return false;
        }
        return getStartOfDay(date1.getTime()) == getStartOfDay(date2.getTime());
    }

    public static boolean isSameDayOfYear(Calendar c1, Calendar c2) {
        if (c1 == null || c2 == null) {
            return false;
        }
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
                && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
    }

    // ---- 字段 ----

    /**
     * 1为星期日，2为星期一……7为星期六
     */
    public static int getDayOfWeek(long millis) {
        return getCalendar(millis).get(Calendar.DAY_OF_WEEK);
    }

    /**
     * 月份，0为一月
     */
    public static int getMonth(long millis) {
        return getCalendar(millis).get(Calendar.MONTH);
    }

    public static int getDayOfMonth(long millis) {
        return getCalendar(millis).get(Calendar.DAY_OF_MONTH);
    }

    public static int getHourOfDay(long millis) {
        return getCalendar(millis).get(Calendar.HOUR_OF_DAY);
    }

    public static int getMinute(long millis) {
        return getCalendar(millis).get(Calendar.MINUTE);
    }

    public static int getSecond(long millis) {
        return getCalendar(millis).get(Calendar.SECOND);
    }

    public static String format(long millis, String pattern) {
        return formatMillis(millis, pattern);
    }

    public static long unixTimeInMills() {
        return now();
    }
}
