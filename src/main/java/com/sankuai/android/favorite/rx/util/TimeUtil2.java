/*
 * Formats, parses and compares times for display, mostly as Chinese-labelled strings, and builds
 * lists of day-start timestamps. Calendar-based work uses the device default time zone.
 * Countdowns, relative dates, time-ago text and the thirty-day lists read "now" from ServerClock,
 * while formatRelativeTime, isToday and getStartOfToday use the device clock. Inputs are
 * milliseconds unless a method takes seconds.
 */
package com.sankuai.android.favorite.rx.util;

import android.text.format.DateUtils;

import com.meituan.android.time.ServerClock;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TimeUtil2 {
    public static final long ONE_SECOND_MILLIS = 1000;
    public static final long ONE_MINUTE_MILLIS = 60 * 1000;
    public static final long ONE_HOUR_MILLIS = 60 * 60 * 1000;
    /**
     * These products are computed in int before widening to long, yet even a full day, 86,400,000,
     * stays below Integer.MAX_VALUE.
     */
    public static final long HALF_DAY_MILLIS = 12 * 60 * 60 * 1000;
    public static final long ONE_DAY_MILLIS = 24 * 60 * 60 * 1000;

    private static final String TODAY_LABEL = "今天";
    private static final String YESTERDAY_LABEL = "昨天";

    private static final String YEAR_LABEL = "年";
    private static final String MONTH_LABEL = "月";
    private static final String DAY_LABEL = "日";

    private static final String DAY_UNIT_LABEL = "天";
    private static final String HOUR_LABEL = "时";
    private static final String MINUTE_LABEL = "分";
    private static final String SECOND_LABEL = "秒";

    private static final String NO_UPDATE_TEXT = "上次没有更新";
    private static final String DASH = "-";
    private static final String COLON = ":";

    /**
     * When parsing, 'M' and 'd' accept one or two digits, and when formatting they print no
     * leading zero. ISO_DATE_FORMAT pads both to two digits.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-M-d");
    private static final SimpleDateFormat DATE_TIME_FORMAT = new SimpleDateFormat("yyyy-M-d HH:mm");
    private static final SimpleDateFormat ISO_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd");

    public static String formatDate(long timeMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based (0 to 11), so adding 1 gives 1 to 12. The % 12 never
        // changes a value in that range.
        int month = (calendar.get(Calendar.MONTH) % 12) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        return year + DASH + month + DASH + day;
    }

    public static String formatDateTime(long timeMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        int year = calendar.get(Calendar.YEAR);
        int month = (calendar.get(Calendar.MONTH) % 12) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        // Only hour and minute are padded: month 3, day 7 at 9:05 prints as year-3-7 09:05.
        return year + DASH + month + DASH + day + " " + padTwoDigits(hour) + COLON + padTwoDigits(minute);
    }

    public static String formatIsoDate(long timeMillis) {
        return ISO_DATE_FORMAT.format(new Date(timeMillis));
    }

    public static String formatIsoDate(Date date) {
        return ISO_DATE_FORMAT.format(date);
    }

    /**
     * If the text fails to parse, the current device time comes back instead of an exception.
     * SimpleDateFormat is lenient by default, so an out-of-range month such as 13 rolls into the
     * next year rather than failing.
     */
    public static Date parseDate(String text) {
        try {
            return DATE_FORMAT.parse(text);
        } catch (ParseException e) {
            return new Date();
        }
    }

    public static Date parseDateTime(String text) {
        try {
            return DATE_TIME_FORMAT.parse(text);
        } catch (ParseException e) {
            return new Date();
        }
    }

    public static Date parseIsoDate(String text) {
        try {
            return ISO_DATE_FORMAT.parse(text);
        } catch (ParseException e) {
            return new Date();
        }
    }

    public static String formatTime(long timeMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        return padTwoDigits(hour) + COLON + padTwoDigits(minute);
    }

    /**
     * Both dates are first reduced to local midnight and then compared by year and day-of-year, so
     * any two instants on the same local calendar day are equal.
     */
    public static boolean isSameDay(Date first, Date second) {
        Calendar calendarFirst = toStartOfDayCalendar(first);
        Calendar calendarSecond = toStartOfDayCalendar(second);
        return calendarFirst.get(Calendar.YEAR) == calendarSecond.get(Calendar.YEAR)
                && calendarFirst.get(Calendar.DAY_OF_YEAR) == calendarSecond.get(Calendar.DAY_OF_YEAR);
    }

    public static boolean isWithinDays(Date start, Date end, int days) {
        long startTime = start.getTime();
        long endTime = end.getTime();
        // This is true only when end is strictly after start and less than days times 24 hours
        // later. With days = 1, a gap of exactly 86,400,000 ms returns false. The 24L keeps the
        // product in long.
        return startTime < endTime && endTime - startTime < days * 24L * 3600 * 1000;
    }

    public static Calendar getStartOfToday() {
        return toStartOfDayCalendar(new Date());
    }

    public static Calendar getStartOfDay(long timeMillis) {
        return toStartOfDayCalendar(new Date(timeMillis));
    }

    /**
     * Year, month and day are read before clear() resets every field, time of day included. set
     * then rebuilds local midnight of that day; without clear(), the old hour, minute and millis
     * would survive.
     */
    private static Calendar toStartOfDayCalendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        calendar.clear();
        calendar.set(year, month, day);
        return calendar;
    }

    /**
     * Applies the same midnight rebuild as toStartOfDayCalendar and returns the result as epoch
     * millis.
     */
    public static long truncateToDayMillis(long timeMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        calendar.clear();
        calendar.set(year, month, day);
        return calendar.getTimeInMillis();
    }

    /**
     * The input is in seconds, and 0 returns the fixed no-update text. Times at or after
     * device-local midnight today, future times included, get the today label and HH:mm. Times in
     * the 24 hours before that midnight get the yesterday label, and older ones get a full
     * year-month-day HH:mm.
     */
    public static String formatRelativeTime(long timeSeconds) {
        if (timeSeconds == 0) {
            return NO_UPDATE_TEXT;
        }
        // For example, 1,700,000,000 seconds becomes 1,700,000,000,000 ms, computed in long.
        long timeMillis = timeSeconds * 1000;
        long startOfToday = getStartOfToday().getTimeInMillis();
        long startOfYesterday = startOfToday - ONE_DAY_MILLIS;
        StringBuilder formatBuilder = new StringBuilder();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        if (timeMillis >= startOfToday) {
            formatBuilder.append(TODAY_LABEL);
            formatBuilder.append(padTwoDigits(hour));
            formatBuilder.append(COLON);
            formatBuilder.append(padTwoDigits(minute));
        } else if (timeMillis >= startOfYesterday) {
            formatBuilder.append(YESTERDAY_LABEL);
            formatBuilder.append(padTwoDigits(hour));
            formatBuilder.append(COLON);
            formatBuilder.append(padTwoDigits(minute));
        } else {
            int year = calendar.get(Calendar.YEAR);
            int month = (calendar.get(Calendar.MONTH) % 12) + 1;
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            formatBuilder.append(year);
            formatBuilder.append(DASH);
            formatBuilder.append(month);
            formatBuilder.append(DASH);
            formatBuilder.append(day);
            formatBuilder.append(" ");
            formatBuilder.append(padTwoDigits(hour));
            formatBuilder.append(COLON);
            formatBuilder.append(padTwoDigits(minute));
        }
        return formatBuilder.toString();
    }

    /**
     * Month and day are unpadded and joined by a dash, so March 5 gives "3-5".
     */
    public static String formatMonthDay(long timeMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        int month = (calendar.get(Calendar.MONTH) % 12) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        StringBuffer buffer = new StringBuffer();
        buffer.append(month).append(DASH).append(day);
        return buffer.toString();
    }

    public static String formatMonthDayChinese(long timeMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        int month = (calendar.get(Calendar.MONTH) % 12) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        StringBuffer buffer = new StringBuffer();
        buffer.append(month).append(MONTH_LABEL).append(day).append("号");
        return buffer.toString();
    }

    /**
     * Uses the device clock and time zone through Android's DateUtils, not ServerClock.
     */
    public static boolean isToday(long timeMillis) {
        return DateUtils.isToday(timeMillis);
    }

    // Takes the end time in seconds.
    public static String[] formatCountdown(long timeSeconds) {
        // The end time is converted to ms for splitRemainingTime, which returns null once that end
        // has passed by ServerClock; the null is passed straight back.
        long[] times = splitRemainingTime(timeSeconds * 1000L);
        if (times == null) {
            return null;
        }
        String[] formatted = new String[4];
        long days = times[0];
        long hours = times[1];
        long minutes = times[2];
        long seconds = times[3];
        // With at least one day left, the slots show days, hours and minutes; otherwise they show
        // hours, minutes and seconds. Slot 3 stays null. For example, 90,061 s left gives 1天, 1时,
        // 1分, and 3,661 s gives 1时, 1分, 1秒.
        if (days > 0) {
            formatted[0] = days + DAY_UNIT_LABEL;
            formatted[1] = hours + HOUR_LABEL;
            formatted[2] = minutes + MINUTE_LABEL;
        } else {
            formatted[0] = hours + HOUR_LABEL;
            formatted[1] = minutes + MINUTE_LABEL;
            formatted[2] = seconds + SECOND_LABEL;
        }
        return formatted;
    }

    /**
     * Splits a non-negative millisecond duration into days, hours, minutes and whole seconds by
     * repeated division and remainder, dropping leftover millis. Negative input gives null, and a
     * null Long throws on unboxing. For example, 90,061,500 ms gives [1, 1, 1, 1].
     */
    public static long[] splitDuration(Long duration) {
        if (duration < 0L) {
            return null;
        }
        long[] times = new long[4];
        long remaining = duration;
        long days = remaining / ONE_DAY_MILLIS;
        remaining %= ONE_DAY_MILLIS;
        long hours = remaining / ONE_HOUR_MILLIS;
        remaining %= ONE_HOUR_MILLIS;
        long minutes = remaining / ONE_MINUTE_MILLIS;
        remaining %= ONE_MINUTE_MILLIS;
        long seconds = remaining / ONE_SECOND_MILLIS;
        times[0] = days;
        times[1] = hours;
        times[2] = minutes;
        times[3] = seconds;
        return times;
    }

    /**
     * Applies the same split as splitDuration to endTime minus ServerClock now. An end equal to
     * now gives all zeros, and an earlier end gives null.
     */
    public static long[] splitRemainingTime(Long endTime) {
        long now = ServerClock.currentTimeMillis();
        if (endTime < now) {
            return null;
        }
        long[] times = new long[4];
        long remaining = endTime - now;
        long days = remaining / ONE_DAY_MILLIS;
        remaining %= ONE_DAY_MILLIS;
        long hours = remaining / ONE_HOUR_MILLIS;
        remaining %= ONE_HOUR_MILLIS;
        long minutes = remaining / ONE_MINUTE_MILLIS;
        remaining %= ONE_MINUTE_MILLIS;
        long seconds = remaining / ONE_SECOND_MILLIS;
        times[0] = days;
        times[1] = hours;
        times[2] = minutes;
        times[3] = seconds;
        return times;
    }

    /**
     * The input is in seconds. Month and day are padded, so March 5 gives year.03.05.
     */
    public static String formatDotPaddedDate(long timeSeconds) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeSeconds * 1000);
        int year = calendar.get(Calendar.YEAR);
        int month = (calendar.get(Calendar.MONTH) % 12) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        return year + "." + padTwoDigits(month) + "." + padTwoDigits(day);
    }

    /**
     * Adds a leading zero only below 10, so 7 becomes "07" and 12 stays "12".
     */
    private static String padTwoDigits(int value) {
        return value < 10 ? "0" + value : value + "";
    }

    /**
     * The time is first dropped to local midnight, then whole calendar days are added, so the
     * result is a midnight. Calendar.add rolls months and years, so adding 1 to a month's last day
     * gives the next month's first, and a negative count moves back.
     */
    public static long addDays(long timeMillis, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        calendar.clear();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DATE, day);
        calendar.add(Calendar.DATE, days);
        return calendar.getTimeInMillis();
    }

    /**
     * Shifts the local day of timeMillis by offset days. The year label is added only when that
     * shifted day lies in a different year from the ServerClock current year; otherwise only month
     * and day labels are printed.
     */
    public static String formatRelativeDate(long timeMillis, int offset) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(ServerClock.currentTimeMillis());
        int currentYear = calendar.get(Calendar.YEAR);
        calendar.setTimeInMillis(timeMillis);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        calendar.clear();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DATE, day);
        calendar.add(Calendar.DATE, offset);
        int targetYear = calendar.get(Calendar.YEAR);
        StringBuilder builder = new StringBuilder();
        if (currentYear != targetYear) {
            int displayYear = calendar.get(Calendar.YEAR);
            int displayMonth = (calendar.get(Calendar.MONTH) % 12) + 1;
            int displayDay = calendar.get(Calendar.DAY_OF_MONTH);
            builder.append(displayYear).append(YEAR_LABEL);
            builder.append(displayMonth).append(MONTH_LABEL);
            builder.append(displayDay).append(DAY_LABEL);
        } else {
            int displayMonth = (calendar.get(Calendar.MONTH) % 12) + 1;
            int displayDay = calendar.get(Calendar.DAY_OF_MONTH);
            builder.append(displayMonth).append(MONTH_LABEL);
            builder.append(displayDay).append(DAY_LABEL);
        }
        return builder.toString();
    }

    public static long getCurrentTimeSeconds() {
        return ServerClock.currentTimeMillis() / ONE_SECOND_MILLIS;
    }

    /**
     * True only when timeSeconds is strictly between ServerClock now and now plus seconds, all in
     * seconds. A time equal to either bound is outside.
     */
    public static boolean isWithinNextSeconds(long timeSeconds, long seconds) {
        long current = getCurrentTimeSeconds();
        return timeSeconds > current && timeSeconds < current + seconds;
    }

    /**
     * Rounds up by adding one when the remainder is non-zero: 7/2 gives 3 + 1 = 4, and 6/2 gives
     * 3. The quotient is cast to int, so results beyond int range wrap. A zero denominator throws
     * ArithmeticException.
     */
    public static int ceilDivide(long numerator, long denominator) {
        int result = (int) (numerator / denominator);
        if ((int) (numerator % denominator) != 0) {
            result++;
        }
        return result;
    }

    /**
     * The gap is measured from ServerClock now. Under one hour gives whole minutes (150,000 ms
     * gives 2), one to under twelve hours gives whole hours, and twelve hours or more gives a
     * fixed today text. A gap of zero or a future time gives an empty string.
     */
    public static String formatTimeAgo(long timeMillis) {
        long diff = ServerClock.currentTimeMillis() - timeMillis;
        if (diff > 0 && diff < ONE_HOUR_MILLIS) {
            return String.format("%s分钟内", diff / 60000);
        } else if (diff >= ONE_HOUR_MILLIS && diff < HALF_DAY_MILLIS) {
            return String.format("%s小时内", diff / 3600000);
        } else if (diff >= HALF_DAY_MILLIS) {
            return String.format("今天");
        }
        return "";
    }

    /**
     * Sets the given hour, minute, second and millisecond on the local day holding dayMillis. It
     * returns true only if ServerClock now is strictly past that instant.
     */
    public static boolean isTimeReached(long dayMillis, int hour, int minute, int second, int millisecond) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(dayMillis);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, second);
        calendar.set(Calendar.MILLISECOND, millisecond);
        long targetTime = calendar.getTimeInMillis();
        return ServerClock.currentTimeMillis() > targetTime;
    }

    public static String formatDashDate(long timeMillis) {
        // A new formatter is made on each call, but the output pattern matches formatIsoDate.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(new Date(timeMillis));
    }

    public static String formatDotDate(long timeMillis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd");
        return format.format(new Date(timeMillis));
    }

    /**
     * Returns thirty consecutive starts from local midnight today, by ServerClock, stepping by a
     * fixed 86,400,000 ms; index 0 is today.
     */
    public static List<Long> getNextThirtyDayStarts() {
        long startOfToday = getStartOfDay(ServerClock.currentTimeMillis()).getTimeInMillis();
        List<Long> dates = new ArrayList<>();
        for (int i = 0; i < 30; i++) {
            dates.add(startOfToday + i * 24L * 3600 * 1000);
        }
        return dates;
    }

    /**
     * Calendar's DAY_OF_WEEK runs from 1 = Sunday to 7 = Saturday. Subtracting 1 maps Monday to 1
     * and Sunday to 0, and the second test also matches Sunday for weekday 7, so callers may use 1
     * to 7 or 0 for Sunday. The passed list is changed in place and returned.
     */
    public static List<Long> removeWeekdays(List<Long> dates, List<Integer> weekdays) {
        Calendar calendar = Calendar.getInstance();
        List<Long> toRemove = new ArrayList<>();
        for (long date : dates) {
            calendar.setTimeInMillis(date);
            for (int weekday : weekdays) {
                if (calendar.get(Calendar.DAY_OF_WEEK) - 1 == weekday ||
                        (calendar.get(Calendar.DAY_OF_WEEK) == 1 && weekday == 7)) {
                    toRemove.add(date);
                    break;
                }
            }
            calendar.clear();
        }
        // Matches are collected first and removed here, because removing inside the for-each over
        // dates would throw ConcurrentModificationException.
        for (long date : toRemove) {
            dates.remove(Long.valueOf(date));
        }
        return dates;
    }

    /**
     * Builds a new list and leaves the input unchanged. Each date is added, then removed if it
     * lies in any closed range from starts.get(i) to ends.get(i), both bounds inclusive. starts
     * and ends pair by index, so ends needs at least as many entries as starts.
     */
    public static List<Long> removeInRanges(List<Long> dates, List<Long> starts, List<Long> ends) {
        List<Long> result = new ArrayList<>();
        for (long date : dates) {
            result.add(date);
            for (int i = 0; i < starts.size(); i++) {
                if (starts.get(i) <= date && date <= ends.get(i)) {
                    result.remove(Long.valueOf(date));
                }
            }
        }
        return result;
    }

    /**
     * Starts from the thirty ServerClock day starts and drops only exact matches. An excluded
     * value that is not one of those midnights leaves the list unchanged.
     */
    public static List<Long> excludeDates(List<Long> excluded) {
        List<Long> dates = getNextThirtyDayStarts();
        for (long date : excluded) {
            dates.remove(Long.valueOf(date));
        }
        return dates;
    }
}
