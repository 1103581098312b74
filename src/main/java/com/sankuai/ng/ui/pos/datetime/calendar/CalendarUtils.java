/*
 * Builds calendars and date strings for a fixed GMT+08:00 zone and the China locale, wrapping them
 * in ChineseCalendar when lunar text is needed. Millisecond inputs flow through calendarFromMillis
 * into a ChineseCalendar. Formatting goes through formatWithPattern, which swaps custom pattern
 * letters for lunar text and hands the rest to a SimpleDateFormat from createFormat. minCalendar,
 * maxCalendar and isInRange bound selectable dates using the year limits from CalendarConstants.
 */
package com.sankuai.ng.ui.pos.datetime.calendar;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import static com.sankuai.ng.ui.pos.datetime.calendar.CalendarConstants.DEFAULT_YEAR;
import static com.sankuai.ng.ui.pos.datetime.calendar.CalendarConstants.MAX_YEAR;
import static com.sankuai.ng.ui.pos.datetime.calendar.CalendarConstants.MIN_YEAR;

/**
 * 日历工具类
 */
public final class CalendarUtils {
    private CalendarUtils() {
    }

    /**
     * Returns a calendar for 1 January 1970, built through the four-argument ChineseCalendar
     * constructor.
     */
    public static ChineseCalendar createDefaultCalendar() {
        return new ChineseCalendar(true, DEFAULT_YEAR, 1, 1);
    }

    public static ChineseCalendar fromCalendar(Calendar calendar) {
        ChineseCalendar chineseCalendar = new ChineseCalendar(calendar);
        chineseCalendar.getChineseDateString();
        return chineseCalendar;
    }

    public static ChineseCalendar fromMillis(long millis) {
        Calendar calendar = calendarFromMillis(millis);
        ChineseCalendar chineseCalendar = new ChineseCalendar(calendar);
        chineseCalendar.getChineseDateString();
        return chineseCalendar;
    }

    /**
     * 从毫秒值定义日历
     */
    public static Calendar calendarFromMillis(long millis) {
        Calendar calendar = newChinaCalendar();
        calendar.setTimeInMillis(millis);
        return calendar;
    }

    /**
     * Uses the fixed offset ID GMT+08:00, so results do not depend on the device zone and never
     * shift for daylight saving.
     */
    public static Calendar newChinaCalendar() {
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));
        return calendar;
    }

    /**
     * min calendar
     */
    public static Calendar minCalendar() {
        // Returns 1902-01-01 00:00:00.000, one year past MIN_YEAR, in the device's default zone
        // rather than GMT+08:00.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, MIN_YEAR + 1 + 0);
        calendar.set(Calendar.MONTH, 0);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    /**
     * max calendar
     */
    public static Calendar maxCalendar() {
        Calendar calendar = Calendar.getInstance();
        // 2099-12-31 23:59:59 with 999 ms, from MAX_YEAR - 1.
        calendar.set(Calendar.YEAR, MAX_YEAR - 1);
        calendar.set(Calendar.MONTH, 11);
        calendar.set(Calendar.DAY_OF_MONTH, 31);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar;
    }

    public static String getChineseDate(long millis) {
        return fromMillis(millis).getChineseDateString();
    }

    /**
     * 判断calendar是否在合适的范围内
     */
    public static boolean isInRange(Calendar calendar) {
        // Accepts years 1902 through 2100 inclusive: 1901 gives false, 2100 gives true, and a null
        // calendar gives false.
        if (calendar == null) {
            return false;
        }
        int year = calendar.get(Calendar.YEAR);
        return year > MIN_YEAR && year <= MAX_YEAR;
    }

    public static String formatWithPattern(ChineseCalendar calendar, String pattern) {

        // The custom letters J, x, T, C and Q are replaced in that order by text from
        // calendar.getChinese with fixed codes, and the 月 character is stripped from the T text.
        // The inserted text becomes part of the pattern, so any ASCII letters in it would be read
        // as SimpleDateFormat fields, while letters left in the caller's pattern, such as yyyy or
        // HH, keep their usual meaning.
        String fixedPattern = pattern
                .replace("J", calendar.getChinese(806) + calendar.getChinese(807))
                .replace("x", calendar.getChinese(808))
                .replace("T", calendar.getChinese(802).replace("月", ""))
                .replace("C", calendar.getChinese(803))
                .replace("Q", calendar.getChinese(888));

        return createFormat(fixedPattern).format(calendar.getTime());
    }

    public static String formatMillis(long millis, String pattern) {
        return formatDate(new Date(millis), pattern);
    }

    public static String formatDate(Date date, String pattern) {
        ChineseCalendar calendar = new ChineseCalendar(date);
        return formatWithPattern(calendar, pattern);
    }

    /**
     * 格式化日期标签（短日期格式）
     */
    @SuppressLint("WrongConstant")
    public static String formatDayLabel(long millis) {
        ChineseCalendar calendar = new ChineseCalendar(new Date(millis));
        // When field 803 equals 1, the label is the T text, a literal 月, then the C text;
        // otherwise only the C text is shown.
        if (calendar.get(803) == 1) {
            return formatWithPattern(calendar, "T月C");
        }
        return formatWithPattern(calendar, "C");
    }

    public static SimpleDateFormat createFormat(String pattern) {
        // Pairs Locale.CHINA with the same GMT+08:00 zone as newChinaCalendar, so formatted fields
        // agree with calendars built there.
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        format.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));
        return format;
    }
}
