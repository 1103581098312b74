/*
 * Builds Calendar instances from the app's time source and derives day boundaries and millisecond
 * ranges from them. Each boundary method starts from a moment, sets the clock to 00:00:00.000 or
 * 23:59:59.999, and then shifts by the offset in days, months or years. As a result, the month and
 * year variants keep the current day of month instead of moving to the first or last day. The
 * range methods pair such a start with the end of today, rangeDaysOf sorts a past date into
 * buckets by whole days, and parseTimestamp turns date text into epoch millis.
 */
package com.sankuai.ng.business.order.utils;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.commonutils.DateUtils;
import com.sankuai.ng.commonutils.StringUtils;

import java.text.ParseException;
import java.util.Calendar;

public class CalendarUtils {
    private CalendarUtils() {
    }

    public static Calendar now() {
        return fromMillis(TimeManager2.getInstance().now());
    }

    public static Calendar fromMillis(long millis) {
        // The time zone of the calendar from DateUtils.newCalendar decides where each day boundary
        // falls.
        Calendar c = DateUtils.newCalendar();
        c.setTimeInMillis(millis);
        return c;
    }

    public static Calendar endOfToday() {
        return endOfDayOffset(0);
    }

    public static Calendar endOfDayOffset(int offset) {
        Calendar start = now();
        start.set(Calendar.MILLISECOND, 999);
        start.set(Calendar.SECOND, 59);
        start.set(Calendar.MINUTE, 59);
        start.set(Calendar.HOUR_OF_DAY, 23);
        // The time fields are set before the shift; for example, offset -1 yields 23:59:59.999
        // yesterday.
        start.add(Calendar.DATE, offset);
        return start;
    }

    public static Calendar endOfMonthOffset(int offset) {
        Calendar start = now();
        start.set(Calendar.MILLISECOND, 999);
        start.set(Calendar.SECOND, 59);
        start.set(Calendar.MINUTE, 59);
        start.set(Calendar.HOUR_OF_DAY, 23);
        // Shifts the whole moment by months, so it stays on the current day of month, which
        // Calendar clamps when the target month is shorter.
        start.add(Calendar.MONTH, offset);
        return start;
    }

    public static Calendar endOfYearOffset(int offset) {
        Calendar start = now();
        start.set(Calendar.MILLISECOND, 999);
        start.set(Calendar.SECOND, 59);
        start.set(Calendar.MINUTE, 59);
        start.set(Calendar.HOUR_OF_DAY, 23);
        start.add(Calendar.YEAR, offset);
        return start;
    }

    public static Calendar startOfToday() {
        return startOfDayOffset(0);
    }

    public static Calendar startOfDayOffset(int offset) {
        Calendar start = now();
        start.set(Calendar.MILLISECOND, 0);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.add(Calendar.DATE, offset);
        return start;
    }

    public static Calendar startOfMonthOffset(int offset) {
        Calendar start = now();
        start.set(Calendar.MILLISECOND, 0);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.add(Calendar.MONTH, offset);
        return start;
    }

    public static Calendar startOfYearOffset(int offset) {
        Calendar start = now();
        start.set(Calendar.MILLISECOND, 0);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.add(Calendar.YEAR, offset);
        return start;
    }

    /**
     * Same steps as startOfYearOffset, but anchored at the given millis instead of now.
     */
    public static Calendar startOfYearOffsetFrom(int offset, long millis) {
        Calendar start = fromMillis(millis);
        start.set(Calendar.MILLISECOND, 0);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.add(Calendar.YEAR, offset);
        return start;
    }

    public static long[] lastYearRange() {
        // Runs from midnight on today's date one year earlier through the end of today.
        return new long[]{startOfYearOffset(-1).getTimeInMillis(), endOfToday().getTimeInMillis()};
    }

    public static long[] last30DaysRange() {
        // Offset -29 plus today makes 30 calendar days, both ends included.
        return new long[]{startOfDayOffset(-29).getTimeInMillis(), endOfToday().getTimeInMillis()};
    }

    public static long[] last7DaysRange() {
        // Offset -6 plus today makes 7 calendar days, both ends included.
        return new long[]{startOfDayOffset(-6).getTimeInMillis(), endOfToday().getTimeInMillis()};
    }

    /**
     * 计算选择的时间距离今日需要处理的日期的范围
     * 0 - 晚于今日
     * 1 - 今日
     * 3 - 1至5天前
     * 7 - 6至28天前
     * 15 - 29天及更早
     */
    public static int rangeDaysOf(long target) {
        Calendar today = CalendarUtils.startOfToday();
        Calendar targetDay = CalendarUtils.fromMillis(target);
        // Both sides are cut to midnight, so only calendar days are compared.
        targetDay.set(Calendar.MILLISECOND, 0);
        targetDay.set(Calendar.SECOND, 0);
        targetDay.set(Calendar.MINUTE, 0);
        targetDay.set(Calendar.HOUR_OF_DAY, 0);
        long todayMillis = today.getTimeInMillis();
        long targetDayMillis = targetDay.getTimeInMillis();
        if (todayMillis < targetDayMillis) {
            //ignore future
            return 0;
        }

        // Whole days come from integer division. For example, 3 days back gives 3 and returns 3, 6
        // returns 7, 29 returns 15, and the same day gives 0 and returns 1.
        double rangeDays = (todayMillis - targetDayMillis) / 86400000L;
        if (rangeDays >= 29) {
            return 15;
        } else if (rangeDays >= 6) {
            return 7;
        } else if (rangeDays >= 1) {
            return 3;
        } else {
            return 1;
        }
    }

    public static Long parseTimestamp(String date) {
        // Null input and unparsable text both return 0L, never null.
        if (date == null) {
            return 0L;
        }
        // Slashes become dashes, so either separator is accepted; empty text becomes "--", fails
        // to parse and yields 0.
        String rep = normalizeDate(date);
        String format = "yyyy-MM-dd";
        // The pattern is chosen by length: 19 characters means seconds, 16 means minutes, and any
        // other length is parsed as a date only.
        if (rep.length() == "yyyy-MM-dd HH:mm:ss".length()) {
            format = "yyyy-MM-dd HH:mm:ss";
        } else if (rep.length() == "yyyy-MM-dd HH:mm".length()) {
            format = "yyyy-MM-dd HH:mm";
        }

        // parseDate gives null rather than throwing when the text does not parse.
        java.util.Date parsed = DateUtils.parseDate(rep, format);
        if (parsed == null) {
            LogHelper.error("[method = getDateTimeFormat] Date 日期解析失败 time:" + date);
            return 0L;
        }
        return parsed.getTime();
    }

    private static String normalizeDate(String time) {
        if (StringUtils.isEmpty(time)) {
            return "--";
        }
        return time.replaceAll("/", "-");
    }
}
