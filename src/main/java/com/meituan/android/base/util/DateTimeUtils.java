/*
 * Formats, parses and compares times in the default time zone, using Calendar arithmetic and
 * static SimpleDateFormat fields. Many helpers first truncate a time to local midnight with the
 * clear-then-set pattern of getDayStartCalendar, then compare or step from that day start.
 * Countdown, elapsed-time and day-list helpers measure against ServerClock.currentTimeMillis(),
 * whereas isToday follows the device clock. Units differ: formatRelativeDateTime,
 * getCountdownParts and formatPaddedDotDate take epoch seconds, while most others take
 * milliseconds.
 */
package com.meituan.android.base.util;

import android.support.annotation.Nullable;
import android.text.format.DateUtils;

import com.meituan.android.time.ServerClock;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DateTimeUtils {

    public static final long MILLIS_PER_SECOND = 1000L;
    public static final long MILLIS_PER_MINUTE = 60 * MILLIS_PER_SECOND;
    public static final long MILLIS_PER_HOUR = 60 * MILLIS_PER_MINUTE;
    public static final long MILLIS_PER_HALF_DAY = 12 * MILLIS_PER_HOUR;
    public static final long MILLIS_PER_DAY = 24 * MILLIS_PER_HOUR;
    private static final String TODAY_PREFIX = "今天";
    private static final String YESTERDAY_PREFIX = "昨天";
    private static final String YEAR_SUFFIX = "年";
    private static final String MONTH_SUFFIX = "月";
    private static final String DAY_OF_MONTH_SUFFIX = "日";
    private static final String DAYS_SUFFIX = "天";
    private static final String HOUR_SUFFIX = "时";
    private static final String MINUTE_SUFFIX = "分";
    private static final String SECOND_SUFFIX = "秒";
    private static final String NO_UPDATE_TEXT = "上次没有更新";
    private static final String DATE_SEPARATOR = "-";
    private static final String TIME_SEPARATOR = ":";
    /**
     * Used only for parsing. Single-letter M and d accept one or two digits, so padded and
     * unpadded months and days both parse.
     */
    private static final SimpleDateFormat DATE_SHORT_FORMAT = new SimpleDateFormat("yyyy" + DATE_SEPARATOR + "M" + DATE_SEPARATOR + "d");
    private static final SimpleDateFormat DATE_MINUTE_FORMAT = new SimpleDateFormat("yyyy" + DATE_SEPARATOR + "M" + DATE_SEPARATOR + "d HH" + TIME_SEPARATOR + "mm");
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy" + DATE_SEPARATOR + "MM" + DATE_SEPARATOR + "dd");
    private static final SimpleDateFormat COMPACT_DATE_FORMAT = new SimpleDateFormat("yyyyMMdd");
    private static final SimpleDateFormat TIME_FORMAT = new SimpleDateFormat("HH" + TIME_SEPARATOR + "mm" + TIME_SEPARATOR + "ss");

    public static String formatShortDate(long millis) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(millis);
        int year = cal.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so % 12 + 1 gives 1 to 12: month index 2 prints as 3.
        // Month and day are not padded.
        int month = cal.get(Calendar.MONTH) % 12 + 1;
        int day = cal.get(Calendar.DATE);
        return year + "-" + month + "-" + day;
    }

    public static String formatDateTime(long millis) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(millis);
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH) % 12 + 1;
        int day = cal.get(Calendar.DATE);
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        int minute = cal.get(Calendar.MINUTE);
        return year + "-" + month + "-" + day + " " + padTwoDigits(hour) + ":" + padTwoDigits(minute);
    }

    public static String formatIsoDate(long timeInMillis) {
        return DATE_FORMAT.format(new Date(timeInMillis));
    }

    public static String formatIsoDate(Date date) {
        return DATE_FORMAT.format(date);
    }

    /**
     * A string that fails to parse yields the current device time, not null, so bad input looks
     * like now. parseDateMinute and parseIsoDate behave the same way, while parseCompactDate and
     * parseTime return null.
     */
    public static Date parseShortDate(String dateString) {
        try {
            return DATE_SHORT_FORMAT.parse(dateString);
        } catch (ParseException e) {
            return new Date();
        }
    }

    @Nullable
    public static Date parseCompactDate(String dateString) {
        try {
            return COMPACT_DATE_FORMAT.parse(dateString);
        } catch (ParseException e) {
            return null;
        }
    }

    public static String formatTime(long millis) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(millis);
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        int minute = cal.get(Calendar.MINUTE);
        return padTwoDigits(hour) + ":" + padTwoDigits(minute);
    }

    public static Date parseDateMinute(String dateString) {
        try {
            return DATE_MINUTE_FORMAT.parse(dateString);
        } catch (ParseException e) {
            return new Date();
        }
    }

    @Nullable
    public static Date parseTime(String dateString) {
        try {
            return TIME_FORMAT.parse(dateString);
        } catch (ParseException e) {
            return null;
        }
    }

    public static Date parseIsoDate(String dateString) {
        try {
            return DATE_FORMAT.parse(dateString);
        } catch (ParseException e) {
            return new Date();
        }
    }

    public static boolean isSameDay(Date date1, Date date2) {
        Calendar cal1 = getDayStartCalendar(date1);
        Calendar cal2 = getDayStartCalendar(date2);
        // Both sides are truncated to local midnight and matched on year and day of year, so any
        // two times on one calendar day match.
        return (cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) && cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR));
    }

    public static boolean isWithinDays(Date date1, Date date2, int num) {
        long time1 = date1.getTime();
        long time2 = date2.getTime();
        // True only when date1 is strictly earlier and the gap is under num days. The 24l literal
        // makes the product long, so it does not overflow int. With num 1, a 23-hour gap is true
        // and a 24-hour gap is false.
        return ((time1 < time2) && (time2 - time1 < (num * 24l * 3600l * 1000)));
    }

    /**
     * @return true if (only the time of) date1 equals or after date2
     */
    public static boolean isTimeAfterOrEqual(Date date1, Date date2) {
        // Both dates are reduced to hour, minute and second on the same cleared base date, so the
        // calendar date and milliseconds are ignored. 09:00:00 on any day counts as after 08:00:00
        // on any other.
        Calendar cal1 = getTimeOfDayCalendar(date1);
        Calendar cal2 = getTimeOfDayCalendar(date2);
        int cmp = cal1.compareTo(cal2);
        return cmp >= 0;
    }

    /**
     * @return true if (only the time of) date1 equals or before date2
     */
    public static boolean isTimeBeforeOrEqual(Date date1, Date date2) {
        Calendar cal1 = getTimeOfDayCalendar(date1);
        Calendar cal2 = getTimeOfDayCalendar(date2);
        int cmp = cal1.compareTo(cal2);
        return cmp <= 0;
    }

    public static Calendar getTodayCalendar() {
        Date date = new java.util.Date();
        return getDayStartCalendar(date);
    }

    public static Calendar getDayCalendar(long millis) {
        Date date = new java.util.Date(millis);
        return getDayStartCalendar(date);
    }

    private static Calendar getDayStartCalendar(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        final int year = cal.get(Calendar.YEAR);
        final int month = cal.get(Calendar.MONTH);
        final int day = cal.get(Calendar.DATE);
        cal.clear();
        cal.set(year, month, day);
        return cal;
    }

    /**
     * Only hour, minute and second are set after clear(), so every result shares Calendar's
     * default base date. That shared date is what lets the two time-of-day comparisons ignore the
     * real date.
     */
    private static Calendar getTimeOfDayCalendar(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        int minute = cal.get(Calendar.MINUTE);
        int second = cal.get(Calendar.SECOND);
        cal.clear();
        cal.set(Calendar.HOUR_OF_DAY, hour);
        cal.set(Calendar.MINUTE, minute);
        cal.set(Calendar.SECOND, second);
        return cal;
    }

    public static long getDayStartMillis(long millis) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(millis);
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DATE);
        cal.clear();
        cal.set(year, month, day);
        long startOfDay = cal.getTimeInMillis();
        return startOfDay;
    }

    /**
     * The argument is in epoch seconds, and 0 means never updated. Times from local midnight
     * onward, future ones included, get the today prefix, and the 24 hours before it get the
     * yesterday prefix; both are followed by HH:mm. Anything older prints y-M-d HH:mm.
     */
    public static String formatRelativeDateTime(long millis) {
        if (millis == 0)
            return NO_UPDATE_TEXT;

        millis = millis * 1000;
        long startOfToday = getTodayCalendar().getTimeInMillis();
        long startOfYestedary = startOfToday - MILLIS_PER_DAY;
        StringBuilder builder = new StringBuilder();
        Calendar updatedCal = Calendar.getInstance();
        updatedCal.setTimeInMillis(millis);
        int hours = updatedCal.get(Calendar.HOUR_OF_DAY);
        int minutes = updatedCal.get(Calendar.MINUTE);

        if (millis >= startOfToday) {
            builder.append(TODAY_PREFIX);
            builder.append(padTwoDigits(hours));
            builder.append(TIME_SEPARATOR);
            builder.append(padTwoDigits(minutes));
        } else if (millis >= startOfYestedary) {
            builder.append(YESTERDAY_PREFIX);
            builder.append(padTwoDigits(hours));
            builder.append(TIME_SEPARATOR);
            builder.append(padTwoDigits(minutes));
        } else {
            int year = updatedCal.get(Calendar.YEAR);
            int month = updatedCal.get(Calendar.MONTH) % 12 + 1;
            int day = updatedCal.get(Calendar.DATE);
            builder.append(year);
            builder.append(DATE_SEPARATOR);
            builder.append(month);
            builder.append(DATE_SEPARATOR);
            builder.append(day);
            builder.append(" ");
            builder.append(padTwoDigits(hours));
            builder.append(TIME_SEPARATOR);
            builder.append(padTwoDigits(minutes));
        }

        return builder.toString();
    }

    /**
     * @return 1-2
     */
    public static String formatMonthDay(long millis) {
        Calendar updatedCal = Calendar.getInstance();
        updatedCal.setTimeInMillis(millis);
        int month = updatedCal.get(Calendar.MONTH) % 12 + 1;
        int day = updatedCal.get(Calendar.DATE);
        // Unpadded: month index 0 and day 2 give 1-2.
        return new StringBuffer().append(month).append(DATE_SEPARATOR).append(day).toString();
    }

    /**
     * @return 1月2号
     */
    public static String formatMonthDayChinese(long millis) {
        Calendar updatedCal = Calendar.getInstance();
        updatedCal.setTimeInMillis(millis);
        int month = updatedCal.get(Calendar.MONTH) % 12 + 1;
        int day = updatedCal.get(Calendar.DATE);
        return new StringBuffer().append(month).append(MONTH_SUFFIX).append(day).append("号").toString();
    }

    public static boolean isToday(long millis) {
        // Android's DateUtils.isToday checks against the device clock, not ServerClock.
        return DateUtils.isToday(millis);
    }

    /**
     * The argument is an absolute epoch time in seconds; splitCountdown measures it from the
     * server clock and gives null for a past time. Only three slots are filled and parts[3] stays
     * null. With a day or more left the slots hold days, hours and minutes, otherwise hours,
     * minutes and seconds: 1 day 2 h 3 min 4 s gives 1天, 2时, 3分.
     */
    public static String[] getCountdownParts(long secondsFromCurrentTime) {
        long[] date = splitCountdown(secondsFromCurrentTime * 1000l);

        if (date == null) {
            return null;
        }

        String[] parts = new String[4];
        long days = date[0], hours = date[1], minutes = date[2], seconds = date[3];


        if (days > 0) {
            parts[0] = days + DAYS_SUFFIX;
            parts[1] = hours + HOUR_SUFFIX;
            parts[2] = minutes + MINUTE_SUFFIX;
        } else {
            parts[0] = hours + HOUR_SUFFIX;
            parts[1] = minutes + MINUTE_SUFFIX;
            parts[2] = seconds + SECOND_SUFFIX;
        }

        return parts;
    }

    /**
     * Splits by successive division and remainder into days, hours, minutes and whole seconds,
     * dropping leftover millis: 90061000 gives {1, 1, 1, 1}. A negative duration returns null, and
     * a null Long throws on unboxing.
     */
    public static long[] splitDuration(Long duration) {
        if (duration < 0) {
            return null;
        }

        long[] parts = new long[4];
        long remaining = duration;

        long days = remaining / MILLIS_PER_DAY;
        remaining = remaining % MILLIS_PER_DAY;
        long hours = remaining / MILLIS_PER_HOUR;
        remaining = remaining % MILLIS_PER_HOUR;
        long minutes = remaining / MILLIS_PER_MINUTE;
        remaining = remaining % MILLIS_PER_MINUTE;
        long seconds = remaining / MILLIS_PER_SECOND;

        parts[0] = days;
        parts[1] = hours;
        parts[2] = minutes;
        parts[3] = seconds;

        return parts;
    }

    /**
     * Takes an absolute target in millis, not an offset, and splits its distance from
     * ServerClock.currentTimeMillis() the way splitDuration does. A target already passed gives
     * null, and one equal to now gives all zeros.
     */
    public static long[] splitCountdown(Long millisFromCurrentTime) {
        long currentTime = ServerClock.currentTimeMillis();

        if (millisFromCurrentTime < currentTime) {
            return null;
        }

        long[] date = new long[4];
        long days = (millisFromCurrentTime - currentTime) / (24l * 3600l * 1000l);
        long hours = (millisFromCurrentTime - currentTime) % (24l * 3600l * 1000l) / (3600l * 1000l);
        long minutes = (millisFromCurrentTime - currentTime) % (3600l * 1000l) / (60l * 1000l);
        long seconds = (millisFromCurrentTime - currentTime) % (60l * 1000l) / 1000l;

        date[0] = days;
        date[1] = hours;
        date[2] = minutes;
        date[3] = seconds;

        return date;
    }

    public static String formatPaddedDotDate(long seconds) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(seconds * 1000);
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH) % 12 + 1;
        int day = cal.get(Calendar.DATE);
        return year + "." + padTwoDigits(month) + "." + padTwoDigits(day);
    }

    private static String padTwoDigits(int value) {
        if (value < 10) {
            return "0" + value;
        } else {
            return "" + value;
        }
    }

    /**
     * Truncating to local midnight before Calendar.add makes the result the start of the day that
     * lies days later. Calendar handles month and year rollover, and negative days step back.
     */
    public static long addDaysToMillis(long millis, int days) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(millis);
        final int year = cal.get(Calendar.YEAR);
        final int month = cal.get(Calendar.MONTH);
        final int day = cal.get(Calendar.DATE);
        cal.clear();
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month);
        cal.set(Calendar.DATE, day);
        cal.add(Calendar.DATE, days);
        return cal.getTimeInMillis();
    }

    /**
     * Steps days like addDaysToMillis, then prints the year only when the resulting year differs
     * from the server clock's current year. Otherwise it prints only month and day with their
     * suffixes.
     */
    public static String formatDateAfterDays(long millis, int days) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(ServerClock.currentTimeMillis());
        final int currYear = cal.get(Calendar.YEAR);
        cal.setTimeInMillis(millis);
        final int year = cal.get(Calendar.YEAR);
        final int month = cal.get(Calendar.MONTH);
        final int day = cal.get(Calendar.DATE);
        cal.clear();
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month);
        cal.set(Calendar.DATE, day);
        cal.add(Calendar.DATE, days);
        final int newYear = cal.get(Calendar.YEAR);
        StringBuilder builder = new StringBuilder();
        if (currYear != newYear) {
            int resultYear = cal.get(Calendar.YEAR);
            int resultMonth = cal.get(Calendar.MONTH) % 12 + 1;
            int resultDay = cal.get(Calendar.DATE);
            builder.append(resultYear);
            builder.append(YEAR_SUFFIX);
            builder.append(resultMonth);
            builder.append(MONTH_SUFFIX);
            builder.append(resultDay);
            builder.append(DAY_OF_MONTH_SUFFIX);
        } else {
            int resultMonth = cal.get(Calendar.MONTH) % 12 + 1;
            int resultDay = cal.get(Calendar.DATE);
            builder.append(resultMonth);
            builder.append(MONTH_SUFFIX);
            builder.append(resultDay);
            builder.append(DAY_OF_MONTH_SUFFIX);
        }
        return builder.toString();
    }

    public static long getServerTimeSeconds() {
        return ServerClock.currentTimeMillis() / 1000;
    }

    public static boolean isWithinSecondsFromNow(long seconds, long nseconds) {
        long currentTime = getServerTimeSeconds();
        // Both bounds are strict, and seconds is an absolute epoch second: with now at 1000 and
        // nseconds 60, only 1001 to 1059 return true.
        return seconds > currentTime && seconds < currentTime + nseconds;
    }

    /**
     * For non-negative inputs this rounds up when any remainder is left: 7 and 2 give quotient 3,
     * remainder 1, result 4. Both parts are narrowed to int, and a zero divider throws
     * ArithmeticException.
     */
    public static int ceilDivide(long dividend, long divider) {
        int quotient = (int) (dividend / divider);
        int remainder = (int) (dividend % divider);
        return remainder != 0 ? quotient + 1 : quotient;
    }

    /**
     * Age is measured by the server clock. Under an hour shows whole minutes (150000 ms shows 2,
     * under a minute shows 0), and one to under twelve hours shows whole hours. Twelve hours or
     * more gives 今天, and a time at or after now gives an empty string.
     */
    public static String formatElapsed(long milliseconds) {
        long elaps = ServerClock.currentTimeMillis() - milliseconds;
        if (elaps > 0l && elaps < 60l * 60l * 1000l) {
            return String.format("%s分钟内", elaps / 60000l);
        } else if (elaps >= 60l * 60l * 1000l && elaps < 12l * 60l * 60l * 1000l) {
            return String.format("%s小时内", elaps / 3600000l);
        } else if (elaps >= 12l * 60l * 60l * 1000l) {
            return String.format("今天");
        }

        return "";

    }

    /**
     * Moves the given day to the requested time of day and returns true once the server clock has
     * passed that moment. With hour 10 and the rest 0, it is true from 10:00:00.001 of that day.
     */
    public static boolean isBeforeTimeOfDay(long millisFromEpoch, int hour, int minute, int second, int millisecond) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millisFromEpoch);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, second);
        calendar.set(Calendar.MILLISECOND, millisecond);
        long timeOfDay = calendar.getTimeInMillis();
        return ServerClock.currentTimeMillis() > timeOfDay;
    }

    public static String formatDashDate(long timeInMillis) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(timeInMillis));
    }

    public static String formatDotDate(long timeInMillis) {
        return new SimpleDateFormat("yyyy.MM.dd").format(new Date(timeInMillis));
    }

    /**
     * Thirty entries starting from local midnight of the server clock's current day, spaced by
     * fixed MILLIS_PER_DAY steps rather than calendar days.
     */
    public static List<Long> getNext30DayStarts() {
        int NUM_LEGAL_DAYS = 30;
        Calendar now = getDayCalendar(ServerClock.currentTimeMillis());
        long startOfDay = now.getTimeInMillis();
        List<Long> dateList = new ArrayList<>();
        for (int i = 0; i < NUM_LEGAL_DAYS; ++i) {
            dateList.add(MILLIS_PER_DAY * i + startOfDay);
        }
        return dateList;
    }

    /**
     * Mutates and returns the caller's list. DAY_OF_WEEK runs from Sunday 1 to Saturday 7, so
     * subtracting one maps Monday to Saturday onto codes 1 to 6; Sunday matches 7 through the
     * second test and 0 through the first. Matches are collected first and removed by boxed value
     * afterwards, because removing inside the for-each would break its iteration.
     */
    public static List<Long> removeWeekdays(List<Long> dateList, List<Integer> daysOfWeek) {
        Calendar cal = Calendar.getInstance();
        List<Long> removedDays = new ArrayList<>();

        for (long date : dateList) {
            cal.setTimeInMillis(date);
            for (int dayOfWeek : daysOfWeek) {
                if (cal.get(Calendar.DAY_OF_WEEK) - 1 == dayOfWeek /* Mon ~ Sat */
                        || (cal.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY && dayOfWeek == 7)) /* Sun */ {
                    removedDays.add(date);
                    break;
                }
            }
            cal.clear();
        }

        // apply remove
        for (long removedDay : removedDays) {
            dateList.remove(removedDay);
        }
        return dateList;
    }

    /**
     * Returns a new list and leaves dateList untouched. fromList and toList are paired by index
     * with inclusive bounds, so toList needs at least fromList's size. Each date is appended, then
     * removed again if any range holds it.
     */
    public static List<Long> removeInRanges(List<Long> dateList, List<Long> fromList, List<Long> toList) {
        List<Long> newDateList = new ArrayList<>();
        for (long date : dateList) {
            newDateList.add(date);
            for (int i = 0; i < fromList.size(); ++i) {
                if (fromList.get(i) <= date && date <= toList.get(i)) {
                    newDateList.remove(date);
                }
            }
        }
        return newDateList;
    }

    /**
     * Removal is by exact Long equality, so only values that are exactly one of the thirty day
     * starts have any effect.
     */
    public static List<Long> removeFromNext30Days(List<Long> dateList) {
        List<Long> next30Days = getNext30DayStarts();
        for (long date : dateList) {
            next30Days.remove(date);
        }
        return next30Days;
    }
}
