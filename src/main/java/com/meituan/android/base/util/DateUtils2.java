/*
 * Formats dates, durations, version numbers and prices into display strings, mostly Chinese
 * labels. Shared static SafeDateFormat instances each wrap one SimpleDateFormat behind
 * synchronized methods, so callers on different threads can reuse them. The day-label methods
 * normalize the input through DateTimeUtils and compare it with today's value plus whole days
 * before falling back to a formatted date.
 */
package com.meituan.android.base.util;

import java.text.FieldPosition;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils2 {
    public static final SafeDateFormat FORMAT_MONTH_DAY_CN = new SafeDateFormat("MM月dd日", Locale.CHINA);
    public static final SafeDateFormat FORMAT_SHORT_MONTH_DAY_CN = new SafeDateFormat("M月d日", Locale.CHINA);
    public static final SafeDateFormat FORMAT_DAY_CN = new SafeDateFormat("dd日", Locale.CHINA);
    public static final SafeDateFormat FORMAT_FULL_DATE_CN = new SafeDateFormat("yyyy年MM月dd日", Locale.CHINA);
    public static final SafeDateFormat FORMAT_YEAR_MONTH_CN = new SafeDateFormat("yyyy年M月", Locale.CHINA);
    public static final SafeDateFormat FORMAT_WEEKDAY = new SafeDateFormat("EEEE", Locale.CHINA);
    public static final SafeDateFormat FORMAT_MONTH_DAY_TIME_CN = new SafeDateFormat("MM月dd日 HH:mm", Locale.CHINA);
    public static final SafeDateFormat FORMAT_DATE = new SafeDateFormat("yyyy-MM-dd", Locale.CHINA);
    public static final SafeDateFormat FORMAT_YEAR_MONTH_DASH = new SafeDateFormat("yyyy-MM", Locale.CHINA);
    public static final SafeDateFormat FORMAT_TIME = new SafeDateFormat("HH:mm", Locale.CHINA);
    public static final SafeDateFormat FORMAT_MONTH_DAY = new SafeDateFormat("MM-dd", Locale.CHINA);
    public static final SafeDateFormat FORMAT_MONTH_DAY_DOT = new SafeDateFormat("MM.dd", Locale.CHINA);
    public static final SafeDateFormat FORMAT_WEEKDAY_SHORT = new SafeDateFormat("E", Locale.CHINA);
    public static final SafeDateFormat FORMAT_COMPACT_DATE = new SafeDateFormat("yyyyMMdd", Locale.CHINA);
    public static final SafeDateFormat FORMAT_DATE_TIME = new SafeDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
    /**
     * One day in milliseconds (24 × 60 × 60 × 1000); the label methods add it to today's value to
     * get tomorrow and the day after.
     */
    public static final long MILLIS_PER_DAY = 86400000L;

    /**
     * SimpleDateFormat keeps mutable state while formatting and parsing, so every method here
     * locks on this wrapper before touching the single shared formatter.
     */
    public static class SafeDateFormat {
        private SimpleDateFormat formatter = null;

        public SafeDateFormat(String pattern) {
            formatter = new SimpleDateFormat(pattern);
        }

        public SafeDateFormat(String pattern, Locale locale) {
            formatter = new SimpleDateFormat(pattern, locale);
        }

        public synchronized StringBuffer format(Date date, StringBuffer toAppendTo, FieldPosition pos) {
            return formatter.format(date, toAppendTo, pos);
        }

        public synchronized StringBuffer format(Object anObject, StringBuffer toAppendTo, FieldPosition pos) {
            return formatter.format(anObject, toAppendTo, pos);
        }

        public synchronized String format(Date date) {
            return formatter.format(date);
        }

        public synchronized String format(long timeInMillis) {
            return formatter.format(timeInMillis);
        }

        public synchronized Date parse(String text) throws ParseException {
            return formatter.parse(text);
        }
    }

    /**
     * 返回日期的简短文字，仅限于今天，明天和后天，其它日期返回具体日期(格式MM-dd)
     */
    public static String getDayLabel(long dayInMillis) {
        // Exact equality below only matches when the input, after getDayCalendar, lands on the
        // same instant as today's value or today plus one or two whole days.
        long todayInMillis = DateTimeUtils.getTodayCalendar().getTimeInMillis();
        long tommorowInMillis = todayInMillis + MILLIS_PER_DAY;
        long dayAfterTommorowInMillis = tommorowInMillis + MILLIS_PER_DAY;

        dayInMillis = DateTimeUtils.getDayCalendar(dayInMillis).getTimeInMillis();

        if (dayInMillis == todayInMillis) {
            return "今天";
        } else if (dayInMillis == tommorowInMillis) {
            return "明天";
        } else if (dayInMillis == dayAfterTommorowInMillis) {
            return "后天";
        } else {
            // Any other day, past or further ahead, falls through to month-day form, for example
            // "03-07".
            return FORMAT_MONTH_DAY.format(dayInMillis);
        }
    }

    public static String getWeekdayLabel(long dayInMillis) {
        long todayInMillis = DateTimeUtils.getTodayCalendar().getTimeInMillis();
        long tommorowInMillis = todayInMillis + MILLIS_PER_DAY;
        long dayAfterTommorowInMillis = tommorowInMillis + MILLIS_PER_DAY;

        dayInMillis = DateTimeUtils.getDayCalendar(dayInMillis).getTimeInMillis();

        if (dayInMillis == todayInMillis) {
            return "今天";
        } else if (dayInMillis == tommorowInMillis) {
            return "明天";
        } else if (dayInMillis == dayAfterTommorowInMillis) {
            return "后天";
        } else {
            // Only the last character of the locale's short weekday name is kept and prefixed with
            // 周, so the label reads 周X whatever prefix the locale puts first.
            String weekdayString = FORMAT_WEEKDAY_SHORT.format(dayInMillis);
            return "周" + weekdayString.substring(weekdayString.length() - 1);
        }
    }

    public static String formatDuration(int durationInMinute) {
        // Inputs below one hour, including zero or negative values, are shown in minutes only.
        if (durationInMinute < 60) {
            return String.format("%d分钟", durationInMinute);
        }
        // For example, 135 gives 15 here and "2小时15分钟"; 120 gives 0 and falls through to "2小时".
        int m = durationInMinute % 60;
        if (m > 0) {
            return String.format("%d小时%d分钟", durationInMinute / 60, m);
        }
        return String.format("%d小时", durationInMinute / 60);
    }

    /**
     * 把 Version 转化为浮点型数据，如 123 转为 1.2
     */
    public static float toVersionFloat(int version) {
        if(version >= 100) {
            // Integer division keeps the hundreds digit and the tens digit: 123 gives 1 + 2 × 0.1
            // = 1.2, and the ones digit is dropped.
            float v = (float) (version / 100 + (version % 100) / 10 * 0.1);
            return v;
        }
        // Values below 100 are returned unchanged, so 99 becomes 99.0.
        return (float)version;
    }

    /**
     * 把以分为单位的价格换算为元后格式化
     */
    public static String formatPrice(long priceInCent) {
        // Dividing by 100.0f yields yuan as a float, for example 1999 cents becomes 19.99, before
        // the formatter renders it.
        return PriceFormatter.format(priceInCent / 100.0f);
    }

}
