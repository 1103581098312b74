/*
 * Formats dates, minute durations and fen-based prices into display strings, using shared static
 * formatters that serialize access to one SimpleDateFormat each. The relative-date methods
 * truncate both the current time and the given time to local midnight through truncateToDay, then
 * compare the millisecond values to choose a today, tomorrow or day-after-tomorrow string
 * resource. Any other day falls back to one of the shared formatters. String resources come from
 * the passed Context.
 */
package com.sankuai.common.utils;

import android.content.Context;

import com.meituan.android.common.utils.R;

import java.text.FieldPosition;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期、价格、时间间隔的格式化方法
 */
public class DateTimeUtils {

    /**
     * Evaluated in int arithmetic as 86,400,000, which fits within int range before widening to
     * long.
     */
    public static final long ONE_DAY_MILLIS = 1000 * 60 * 60 * 24;

    /**
     * 格式化日期，加锁以保证线程安全
     */
    public static class SynchronizedDateFormat {
        /**
         * SimpleDateFormat keeps mutable state between calls, so every method below locks this
         * wrapper instance before touching it.
         */
        private SimpleDateFormat formatter = null;

        public SynchronizedDateFormat(String formatPattern) {
            formatter = new SimpleDateFormat(formatPattern);
        }

        public SynchronizedDateFormat(String formatPattern, Locale locale) {
            formatter = new SimpleDateFormat(formatPattern, locale);
        }

        public synchronized StringBuffer format(Date date,
                StringBuffer toAppendTo, FieldPosition fieldPosition) {
            return formatter.format(date, toAppendTo, fieldPosition);
        }

        public synchronized StringBuffer format(Object obj,
                StringBuffer toAppendTo, FieldPosition fieldPosition) {
            return formatter.format(obj, toAppendTo, fieldPosition);
        }

        public synchronized String format(Date date){
            return formatter.format(date);
        }

        public synchronized String formatMillis(long millis){
            // The long is boxed to a Long, which Format.format(Object) accepts as a Number of
            // epoch milliseconds.
            return formatter.format(millis);
        }

        public synchronized Date parse(String time) throws ParseException {
            return formatter.parse(time);
        }

    }

    /**
     * All shared formatters use Locale.CHINA, so weekday names come out in Chinese regardless of
     * the device locale.
     */
    public static final SynchronizedDateFormat WEEKDAY_FORMAT = new SynchronizedDateFormat("EEEE", Locale.CHINA);
    public static final SynchronizedDateFormat DATE_FORMAT = new SynchronizedDateFormat("yyyy-MM-dd", Locale.CHINA);
    public static final SynchronizedDateFormat MONTH_FORMAT = new SynchronizedDateFormat("yyyy-MM", Locale.CHINA);
    public static final SynchronizedDateFormat TIME_FORMAT = new SynchronizedDateFormat("HH:mm", Locale.CHINA);
    public static final SynchronizedDateFormat MONTH_DAY_FORMAT = new SynchronizedDateFormat("MM-dd", Locale.CHINA);
    public static final SynchronizedDateFormat DOT_MONTH_DAY_FORMAT = new SynchronizedDateFormat("MM.dd", Locale.CHINA);
    public static final SynchronizedDateFormat SHORT_WEEKDAY_FORMAT = new SynchronizedDateFormat("E", Locale.CHINA);

    public static final SynchronizedDateFormat COMPACT_DATE_FORMAT = new SynchronizedDateFormat("yyyyMMdd", Locale.CHINA);
    public static final SynchronizedDateFormat DATE_TIME_FORMAT = new SynchronizedDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);

    /**
     * 格式化相对于今天的日期，如今天、明天，否则为MM-dd。
     */
    public static String formatRelativeDate(long date, Context context) {

        // Adding DAY_OF_MONTH rolls across month and year ends, so on Jan 31 tomorrow becomes Feb
        // 1 at midnight.
        Calendar day = getToday();
        long todayTime = day.getTimeInMillis();
        day.add(Calendar.DAY_OF_MONTH, 1);
        long tomorrowTime = day.getTimeInMillis();
        day.add(Calendar.DAY_OF_MONTH, 1);
        long afterTomorrowTime = day.getTimeInMillis();
        // Both sides are midnight in the default time zone, so exact equality matches any time
        // within the same calendar day.
        long compareTime = getDayCalendar(date).getTimeInMillis();
        if(compareTime == todayTime)
            return context.getString(R.string.commonutil_today);

        if(compareTime == tomorrowTime)
            return context.getString(R.string.commonutil_tomorrow);

        if(compareTime == afterTomorrowTime)
            return context.getString(R.string.commonutil_aftertomorrow);

        return MONTH_DAY_FORMAT.formatMillis(compareTime);
    }

    /**
     * 格式化相对于今天的星期，如周六。
     */
    public static String formatRelativeWeekday(long date, Context context) {

        Calendar day = getToday();
        long todayTime = day.getTimeInMillis();
        day.add(Calendar.DAY_OF_MONTH, 1);
        long tomorrowTime = day.getTimeInMillis();
        day.add(Calendar.DAY_OF_MONTH, 1);
        long afterTomorrowTime = day.getTimeInMillis();
        long compareTime = getDayCalendar(date).getTimeInMillis();
        if(compareTime == todayTime)
            return context.getString(R.string.commonutil_today);

        if(compareTime == tomorrowTime)
            return context.getString(R.string.commonutil_tomorrow);

        if(compareTime == afterTomorrowTime)
            return context.getString(R.string.commonutil_aftertomorrow);

        String weekday = SHORT_WEEKDAY_FORMAT.formatMillis(compareTime);
        // Only the last character of the short weekday name is kept, prefixed with the
        // commonutil_zhou string.
        return context.getString(R.string.commonutil_zhou) + weekday.substring(weekday.length() - 1);
    }

    public static String formatDurationMinutes(int minutes, Context context) {
        if(minutes < 60) {
            // Values under 60, including zero and negatives, are shown in minutes only.
            return String.format("%d" + context.getString(R.string.commonutil_min), minutes);
        }
        // For example, 135 gives 15 remaining minutes and 2 hours, while 120 gives 0 and falls
        // through to the hours-only branch.
        int mins = minutes % 60;
        if(mins > 0) {
            return String.format("%d" + context.getString(R.string.commonutil_hr) + "%d" + context.getString(R.string.commonutil_min), minutes / 60, mins);
        }
        return String.format("%d" + context.getString(R.string.commonutil_hr), minutes / 60);
    }

    /**
     * 格式化价格
     * @param price 单位分
     */
    public static String formatPrice(long price) {
        // Converts fen to yuan, so 1999 becomes 19.99f before formatting.
        return com.meituan.android.base.util.PriceFormatter.format(price / 100f);
    }

    public static float toDecimalFloat(int price) {
        // Keeps whole yuan plus one decimal digit and drops the last fen digit by integer
        // division: 1234 gives 12 + 3 × 0.1 = 12.3.
        return (float) (price / 100 + price % 100 / 10 * 0.1);
    }

    /**
     * 得到当前时间的本地Calendar对象（已截断到一天零点）
     */
    public static Calendar getToday() {
        return truncateToDay(new Date());
    }

    /**
     * 将毫秒时间转换为当天零点的Calendar对象
     */
    public static Calendar getDayCalendar(long timeInMillis) {
        return truncateToDay(new Date(timeInMillis));
    }
    
    /**
     * 去掉日期的毫秒、秒、分、时部分，截断到一天零点
     */
    private static Calendar truncateToDay(Date date) {
        // 得到当前Calendar（默认时区）
        Calendar calendar = Calendar.getInstance();
        // Uses the default time zone, which is also what the results of getToday and
        // getDayCalendar are compared in.
        calendar.setTime(date);
        
        // 取得当前的日期
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        
        // 舍弃小时/分/秒/毫秒
        calendar.clear();
        // clear() runs first because set(year, month, day) leaves the hour, minute, second and
        // millisecond fields untouched; clearing zeroes them so the result is exactly midnight.
        calendar.set(year, month, day);
        return calendar;
    }
}
