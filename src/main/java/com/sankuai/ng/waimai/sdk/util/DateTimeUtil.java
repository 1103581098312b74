package com.sankuai.ng.waimai.sdk.util;

import com.sankuai.ng.commonutils.DateUtils;
import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

import java.text.MessageFormat;
import java.util.Date;

/**
 * 日期相关工具类
 *
 */
public final class DateTimeUtil {

    /**
     * 每天毫秒
     */
    public static final long MILLIS_PER_DAY = 86400000L;


    /**
     * Milliseconds in 30 days
     */
    public static final long MILLIS_PER_30_DAYS = 30 * MILLIS_PER_DAY;

    /**
     * 每天秒
     */
    public static final int SECONDS_PER_DAY = 86400;

    /**
     * 每小时秒
     */
    public static final int SECONDS_PER_HOUR = 3600;

    /**
     * 每分钟秒
     */
    public static final int SECONDS_PER_MINUTE = 60;

    /**
     * 每秒毫秒
     */
    private static final long MILLIS_PER_SECOND = 1000;

    /**
     * Throws so that even reflective instantiation fails; the class holds only static helpers.
     */
    private DateTimeUtil() {
        throw new UnsupportedOperationException("u can't instance me");
    }

    /**
     * 当前毫秒数
     *
     * @return 当前毫秒数
     */
    public static long nowMillis() {
        // Uses server time rather than the device clock, so every "now" comparison in this class
        // follows the server.
        return ServerTimeUtils.getServerTime();
    }

    /**
     * 当前时间秒数
     *
     * @return 当前时间秒数
     */
    public static long nowSeconds() {
        return millisToSeconds(nowMillis());
    }

    /**
     * 格式化时间秒数
     *
     * @param seconds 秒数
     * @return 格式化后的时间字符串
     */
    public static String formatTimeOfDay(long seconds) {
        long millis = secondsToMillis(seconds);
        return DateUtils.formatHourMinute(millis);
    }

    /**
     * 格式化为 月-日 时间
     *
     * @param seconds 秒数
     * @return 格式化后的时间字符串
     */
    @NonNull
    public static String formatFullDate(long seconds) {
        long millis = secondsToMillis(seconds);
        return MessageFormat.format("{0}-{1} {2}",
                DateUtils.formatMonth(millis),
                DateUtils.formatDayOfMonth(millis),
                DateUtils.formatHourMinute(millis));
    }

    /**
     * 智能格式化
     *
     * @param seconds 秒数
     * @return 格式化后的时间字符串
     */
    public static String formatSmart(long seconds) {
        // Today is judged against server time, so a device with a skewed clock still picks the
        // matching format.
        if (isSameDay(seconds)) {
            return formatTimeOfDay(seconds);
        }
        return formatFullDate(seconds);
    }

    /**
     * 格式化日期
     *
     * @param seconds 秒数
     * @return 格式化后的时间字符串
     */
    public static String formatDate(long seconds) {
        long millis = secondsToMillis(seconds);
        return DateUtils.formatSlashDateMinute(millis);
    }

    /**
     * 秒数是否是今天
     *
     * @param seconds 秒数
     * @return 如果是今天返回true，否则false
     */
    public static boolean isSameDay(long seconds) {
        long millis = secondsToMillis(seconds);
        return DateUtils.isSameDay(new Date(millis), new Date(ServerTimeUtils.getServerTime()));
    }

    /**
     * 毫秒转秒
     *
     * @param millis 毫秒数
     * @return 秒数
     */
    public static long millisToSeconds(long millis) {
        // Integer division truncates toward zero: 1999 ms gives 1 s, and -1500 ms gives -1 s.
        return millis / MILLIS_PER_SECOND;
    }

    /**
     * 是否是5分钟内
     *
     * @param seconds 秒数
     * @return 如果是5分钟内返回true，否则false
     */
    public static boolean isWithinFiveMinutes(long seconds) {
        // Only an upper bound is checked, so any past time, however old, also returns true.
        return seconds - nowSeconds() < 300L;
    }

    /**
     * 是否是1天内
     *
     * @param seconds 秒数
     * @return 如果是1天内（将来）返回true，否则false
     */
    public static boolean isFutureWithinDay(long seconds) {
        // No lower bound is checked, so past times also return true.
        return seconds - nowSeconds() < SECONDS_PER_DAY;
    }

    /**
     * 是否是1天内
     *
     * @param seconds 秒数
     * @return 如果是1天内（过去）返回true，否则false
     */
    public static boolean isPastWithinDay(long seconds) {
        // No upper bound is checked, so future times also return true.
        return nowSeconds() - seconds < SECONDS_PER_DAY;
    }

    /**
     * 是否是30天内
     *
     * @param millis 毫秒数
     * @return 如果是30天内返回true，否则false
     */
    public static boolean isWithinThirtyDays(long millis) {
        // Takes milliseconds, unlike the neighbouring checks. 30 days is 2,592,000,000 ms, beyond
        // int range, so the arithmetic stays in long.
        return ServerTimeUtils.getServerTime() - millis < MILLIS_PER_30_DAYS;
    }

    /**
     * 格式化时间
     *
     * @param minuteTimestamp 秒数
     * @return 格式化后的时间字符串
     */
    public static String formatElapsed(long minuteTimestamp) {
        // The parameter holds seconds despite its name and is scaled to milliseconds here.
        long millis = secondsToMillis(minuteTimestamp);
        return DateUtils.formatDuration(ServerTimeUtils.getServerTime(), millis);
    }

    /**
     * 格式化小时
     *
     * @param minuteTimestamp 秒数
     * @return 格式后的小时字符串
     */
    @NonNull
    public static String formatHoursUntil(long minuteTimestamp) {
        // Integer division truncates toward zero: 5400 s ahead gives 1, and anything up to 3599 s
        // in the past still gives 0.
        return MessageFormat.format("{0}\u65f6", (minuteTimestamp - nowSeconds()) / SECONDS_PER_HOUR);
    }

    /**
     * 格式化简述时间
     *
     * @param minuteTimestamp 秒数
     * @return 格式化后的时间字符串
     */
    public static String formatDateShort(long minuteTimestamp) {
        long millis = secondsToMillis(minuteTimestamp);
        return DateUtils.formatDurationSinceNow(millis);
    }

    /**
     * 格式时间
     *
     * @param minuteTimestamp 毫秒数
     * @return 格式后的时间字符串
     */
    public static String formatFullTimestamp(long minuteTimestamp) {
        // Unlike most methods here, this takes milliseconds, not seconds.
        return DateUtils.formatMillis(minuteTimestamp, "yyyy/MM/dd HH:mm:ss");
    }

    /**
     * 格式化分钟时间
     *
     * @param minuteTimestamp 毫秒数
     * @return 格式后的时间字符串
     */
    public static String formatMinuteTimestamp(long minuteTimestamp) {
        return DateUtils.formatMillis(minuteTimestamp, "yyyy/MM/dd HH:mm");
    }

    /**
     * 格式化日期时间
     *
     * @param date 要格式化的日期
     * @return 格式后的时间字符串
     */
    public static String formatDateTime(@Nullable Date date) {
        // A null date becomes 0, so this formats millisecond 0 instead of failing.
        long openTime = dateToMillis(date);
        return DateUtils.formatMillis(openTime, "yyyy/MM/dd HH:mm:ss");
    }

    /**
     * 转换日期为毫秒数
     *
     * @param date 日期
     * @return 毫秒数
     */
    public static long dateToMillis(@Nullable Date date) {
        if (date == null) {
            return 0;
        }
        return date.getTime();
    }

    /**
     * 转换日期为秒数
     *
     * @param date 日期
     * @return 秒数
     */
    public static long dateToSeconds(@Nullable Date date) {
        return millisToSeconds(dateToMillis(date));
    }

    /**
     * 转换秒数为毫秒数
     *
     * @param seconds 秒数
     * @return 毫秒数
     */
    public static long secondsToMillis(long seconds) {
        // The multiplication is not overflow-checked; passing milliseconds by mistake yields a
        // value 1000 times too large.
        return seconds * MILLIS_PER_SECOND;
    }

}
