/*
 * Formats, parses and measures time in milliseconds. Shared SimpleDateFormat instances, fixed to
 * GMT+8 in the static block, back the synchronized format and parse methods; the class-wide lock
 * serializes them because SimpleDateFormat keeps mutable state. A server offset stored by
 * setServerTime shifts now and therefore formatElapsed. The duration helpers split milliseconds
 * into days, hours, minutes and seconds using the ONE_ constants.
 */
package com.sankuai.win.util;

import com.sankuai.ng.common.log.LogHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * 时间相关的工具类
 */

public class TimeTool {

	public static final long ONE_SECOND = 1000;
	public static final long ONE_MINUTE = (ONE_SECOND * 60);
	public static final long ONE_HOUR = (ONE_MINUTE * 60);
	/**
	 * ONE_DAY works out to 86400000 milliseconds.
	 */
	public static final long ONE_DAY = (ONE_HOUR * 24);

	/**
	 * Public and not final, so other code can reassign it.
	 */
	public static String DATE_PATTERN = "yyyy-MM-dd";

	private static final String LOG_TAG = "TimeTool";

	/**
	 * Shared by all threads; use it only inside a synchronized static method of this class.
	 */
	private static final SimpleDateFormat monthDayTimeFormat = new SimpleDateFormat("MM-dd HH:mm");
	private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
	private static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	private static final SimpleDateFormat dateTimeMillisFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
	private static final SimpleDateFormat timeMillisFormat = new SimpleDateFormat("HH:mm:ss.SSS");
	private static final SimpleDateFormat hourMinuteFormat = new SimpleDateFormat("HH:mm");
	private static final SimpleDateFormat dateMinuteFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
	private static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
	private static final SimpleDateFormat dateOnlyFormat = new SimpleDateFormat("yyyy-MM-dd");
	private static final SimpleDateFormat chineseDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
	private static final SimpleDateFormat chineseTimeFormat = new SimpleDateFormat("HH时mm分ss秒");

	/**
	 * A fixed offset of plus eight hours with no daylight saving. The shared formatters use it,
	 * while the Calendar-based methods use the JVM default zone.
	 */
	public static final TimeZone CHINA_TIME_ZONE = TimeZone.getTimeZone("GMT+8");
	static {
		// A failure here is only logged, leaving the formatters after it in the default zone.
		try {
			monthDayTimeFormat.setTimeZone(CHINA_TIME_ZONE);
			dateFormat.setTimeZone(CHINA_TIME_ZONE);
			dateTimeFormat.setTimeZone(CHINA_TIME_ZONE);
			dateTimeMillisFormat.setTimeZone(CHINA_TIME_ZONE);
			timeMillisFormat.setTimeZone(CHINA_TIME_ZONE);
			hourMinuteFormat.setTimeZone(CHINA_TIME_ZONE);
			dateMinuteFormat.setTimeZone(CHINA_TIME_ZONE);
			timeFormat.setTimeZone(CHINA_TIME_ZONE);
			dateOnlyFormat.setTimeZone(CHINA_TIME_ZONE);
			chineseDateFormat.setTimeZone(CHINA_TIME_ZONE);
			chineseTimeFormat.setTimeZone(CHINA_TIME_ZONE);
		} catch (Throwable e) {
			LogHelper.logError(LOG_TAG, e);
		}
	}

	public static synchronized String formatChineseDate(long time) {
		return chineseDateFormat.format(new java.util.Date(time));
	}

	public static synchronized long parseChineseDate(String dateStr) {
		try {
			// Any parse failure, including a null dateStr, is logged and gives 0.
			return chineseDateFormat.parse(dateStr).getTime();
		} catch (Throwable e) {
			LogHelper.error(LOG_TAG, "str2Date ", e);
		}

		return 0L;
	}

	public static synchronized String formatChineseTime(long time) {
		return chineseTimeFormat.format(new java.util.Date(time));
	}

	public static synchronized String formatToday() {
		Date date = new java.util.Date();
		// Formats today's date in GMT+8, which near midnight can differ from the local date when
		// the default zone is not GMT+8.
		return dateFormat.format(date);
	}

	public static synchronized String formatMonthDayTime(long time) {
		Date date = new java.util.Date(time);
		return monthDayTimeFormat.format(date);
	}

	public static synchronized String formatDate(long time) {
		Date date = new java.util.Date(time);
		return dateFormat.format(date);
	}

	public static synchronized String formatDateTime(long time) {
		Date date = new java.util.Date(time);
		return dateTimeFormat.format(date);
	}

	public static synchronized String formatDateTimeMillis(long time) {
		Date date = new java.util.Date(time);
		return dateTimeMillisFormat.format(date);
	}

	public static synchronized String formatTimeMillis(long time) {
		Date date = new java.util.Date(time);
		return timeMillisFormat.format(date);
	}

	public static synchronized String formatHourMinute(long time) {
		Date date = new java.util.Date(time);
		return hourMinuteFormat.format(date);
	}

	public static synchronized String formatDateMinute(long time) {
		Date date = new java.util.Date(time);
		return dateMinuteFormat.format(date);
	}

	public static synchronized String formatTime(long time) {
		Date date = new java.util.Date(time);
		return timeFormat.format(date);
	}

	public static synchronized String formatDateOnly(long time) {
		Date date = new java.util.Date(time);
		return dateOnlyFormat.format(date);
	}

	/**
	 * 格式化一段时间间隔
	 * 
	 * @param duration
	 *            间隔时间
	 * @return 至少显示秒钟，超过1天显示天，1天内超过1小时显示小时
	 */
	public static String formatDuration(long duration) {
		StringBuilder sb = new StringBuilder(32);
		// A negative duration prints a leading "-" followed by its magnitude.
		if (duration < 0) {
			duration = -duration;
			sb.append("-");
		}

		// Each unit is taken by division and then subtracted, so 90061000 splits into 1 day, 1
		// hour, 1 minute and 1 second.
		long n = duration / TimeTool.ONE_DAY;// 天
		duration -= n * TimeTool.ONE_DAY;
		long h = duration / TimeTool.ONE_HOUR;// 小时
		duration -= h * TimeTool.ONE_HOUR;
		long m = duration / TimeTool.ONE_MINUTE;// 分钟
		duration -= m * TimeTool.ONE_MINUTE;
		long s = duration / TimeTool.ONE_SECOND;// 秒
		duration -= s * TimeTool.ONE_SECOND;

		// Once a larger unit is shown, every smaller one is shown too, even at 0: 2 days and 50
		// minutes print "2天0时50分0秒". Seconds always appear, so 0 prints "0秒".
		boolean fill = false;
		if (n > 0) {// 满一天了偶把中间的0也补上, 如2天0小时1分钟
			sb.append(n);// 天
			sb.append("天");
			fill = true;
		}
		if (fill || h > 0) {// 满一个小时了偶把中间的0也补上, 如只有2天和50分钟要显示2天0小时50分钟
			sb.append(h);// 小时
			sb.append("时");
			fill = true;
		}
		if (fill || m > 0) {
			sb.append(m);// 分钟
			sb.append("分");
		}
		sb.append(s);// 秒
		sb.append("秒");
		return sb.toString();
	}

	/**
	 * 格式化一段时间间隔
	 * 
	 * @param duration
	 *            毫秒
	 * @return 至少显示秒钟和毫秒，超过1天显示天，1天内超过1小时显示小时，1小时内超过1分钟显示分钟
	 */
	public static String formatDurationMillis(long duration) {
		StringBuilder sb = new StringBuilder(32);
		if (duration < 0) {
			duration = -duration;
			sb.append("-");
		}

		long n = duration / TimeTool.ONE_DAY;// 天
		duration -= n * TimeTool.ONE_DAY;
		long h = duration / TimeTool.ONE_HOUR;// 小时
		duration -= h * TimeTool.ONE_HOUR;
		long m = duration / TimeTool.ONE_MINUTE;// 分钟
		duration -= m * TimeTool.ONE_MINUTE;
		long s = duration / TimeTool.ONE_SECOND;// 秒
		duration -= s * TimeTool.ONE_SECOND;
		// The remainder below one second, so 61500 prints "1分1秒500毫秒".
		long ms = duration;

		boolean fill = false;
		if (n > 0) {// 满一天了偶把中间的0也补上, 如2天0小时1分钟
			sb.append(n);// 天
			sb.append("天");
			fill = true;
		}
		if (fill || h > 0) {// 满一个小时了偶把中间的0也补上, 如只有2天和50分钟要显示2天0小时50分钟
			sb.append(h);// 小时
			sb.append("时");
			fill = true;
		}
		if (fill || m > 0) {
			sb.append(m);// 分钟
			sb.append("分");
		}
		sb.append(s);// 秒
		sb.append("秒");
		sb.append(ms);// 毫秒
		sb.append("毫秒");
		return sb.toString();
	}

	/**
	 * 获取当前时间对应的毫秒(已加上与服务器的时间差)
	 *
	 * @return 毫秒
	 */
	public static long now() {
		// Adds the server offset to the local clock; with an offset of 0 this equals
		// System.currentTimeMillis().
		return System.currentTimeMillis() + serverTimeOffset;
	}

	/**
	 * 获取今日零点毫秒数
	 */
	public static long todayStartMillis() {
		// Calendar.getInstance uses the default zone and the current time, so the result is local
		// midnight.
		Calendar calendar = Calendar.getInstance();
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		return calendar.getTimeInMillis();
	}

	/**
	 * 获取零点对应的毫秒
	 *
	 * @return 毫秒
	 */
	public static long epochMillis() {
		// 1970-01-01 00:00 in the default zone: -28800000 when that zone is GMT+8 and 0 in UTC.
		Calendar calendar = Calendar.getInstance();
		calendar.set(Calendar.YEAR, 1970);
		calendar.set(Calendar.MONTH, Calendar.JANUARY);
		calendar.set(Calendar.DAY_OF_MONTH, 1);
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		return calendar.getTimeInMillis();
	}

	private static long bootTime = System.currentTimeMillis();

	public static long nanoTimeMillis() {
		// Built on System.nanoTime, so it suits measuring intervals but is not wall-clock time.
		return System.nanoTime() / 1000000L;
	}

	/**
	 * 终端时间和服务器时间的差值
	 */
	private static long serverTimeOffset = 0;

	/**
	 * 设置时间差
	 *
	 * @param offset
	 *            时间差
	 */
	public static void setServerTime(long offset) {
		// An unchanged value is skipped; a change of more than one minute is logged before it is
		// stored.
		if (serverTimeOffset == offset) {
			return;
		}

		if (Math.abs(serverTimeOffset - offset) > ONE_MINUTE) {
			LogHelper.info(LOG_TAG, Thread.currentThread().getName() + " timeDiff from " + serverTimeOffset
					+ " change to " + offset);
		}
		serverTimeOffset = offset;
	}

	public static long getServerTime() {
		// Returns the stored offset, not a point in time.
		return TimeTool.serverTimeOffset;
	}

	/**
	 * 获取一天中的毫秒数
	 */
	public static long millisOfDay(long millis) {
		// Maps a UTC millisecond time to milliseconds since midnight in GMT+8: 57600000 (16:00
		// UTC) plus eight hours reaches ONE_DAY and wraps to 0.
		millis %= ONE_DAY;
		millis += (ONE_HOUR * 8);
		if (millis >= ONE_DAY) {
			millis -= ONE_DAY;
		}
		return millis;
	}

	/**
	 * 转换为友好日期
	 *
	 * @param longTime
	 *            格式为yyyy-MM-dd HH:mm:ss的字符串
	 * @return 今天/昨日/具体时间
	 */
	public static String friendlyDate(String longTime) {

		String today = "今天";
		String yestoday = "昨天";
		try {
			// A local formatter avoids the shared lock; it parses in the default zone.
			SimpleDateFormat ft = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			java.util.Date d = ft.parse(longTime);
			long time = d.getTime();

			final Calendar c = Calendar.getInstance();
			final int hour = c.get(Calendar.HOUR_OF_DAY);
			final int minute = c.get(Calendar.MINUTE);
			final int second = c.get(Calendar.SECOND);
			// mil is the time elapsed since local midnight. A diff below it means today, a diff
			// below mil plus one day means yesterday, and anything older gives the date. A future
			// time gives a negative diff and therefore "今天".
			final int mil = (hour * 3600 + minute * 60 + second) * 1000;
			long diff = c.getTimeInMillis() - time;

			if (diff < mil) {
				return today;
			} else if (diff < mil + TimeTool.ONE_DAY) {
				return yestoday;
			} else
				return TimeTool.formatDate(time);

		} catch (Exception e) {
			LogHelper.logError(LOG_TAG, e);
			// Returning null makes formatFriendly fall back to the full date-time text.
			return null;
		}

	}

	public static String formatFriendly(Long createTime) {
		// A time from today gives "今天" followed by HH:mm; an older one gives yyyy-MM-dd followed
		// directly by HH:mm. A null createTime throws when it is unboxed.
		String createTimeStr = TimeTool.formatDateTime(createTime);
		String timeStr = TimeTool.formatHourMinute(createTime);
		StringBuilder date = new StringBuilder();

		String friendly = friendlyDate(createTimeStr);
		if (StringTool.isNotEmpty(friendly)) {
			// 朋友日期
			date.append(friendly);
			date.append(timeStr);
		} else {
			// 真实日期
			date.append(createTimeStr);
		}
		return date.toString();
	}

	/**
	 * 解析时间间隔字符串
	 * 
	 * @param text
	 *            间隔字符串
	 * @return 毫秒
	 */
	public static int parseDuration(String text) {
		long duration = 0L;
		if (StringTool.isNotEmpty(text)) {
			String[] items = text.split(":");
			// Fields map in order to hours, minutes, seconds and milliseconds, and fields past the
			// fourth are ignored. If the fields of "1:30" read as 1 and 30, the result is 5400000.
			long[] units = new long[] { TimeTool.ONE_HOUR, TimeTool.ONE_MINUTE, TimeTool.ONE_SECOND, 1 };

			for (int i = 0; i < items.length; i++) {
				if (i >= units.length) {
					break;
				}

				int number = NumTool.parseIntPrefix(items[i]);
				long unit = units[i];
				duration += (number * unit);
			}
		}
		// The long sum is cast to int, which holds only up to Integer.MAX_VALUE, about 24.8 days.
		return (int) duration;
	}

	/**
	 * 类似朋友圈的日期格式
	 */
	public static String formatElapsed(long elapsed) {

		long minute = 0;
		long hour = 0;
		long day = 0;
		try {
			long timeLong = now();
			long delta = 0;
			// Uses the absolute distance from now, so past and future times format the same way.
			if (timeLong < elapsed) {
				delta = elapsed - timeLong;
			} else {
				delta = timeLong - elapsed;
			}
			day = delta / TimeTool.ONE_DAY;
			// hour and minute are remainders within the day and within the hour, so 90 minutes
			// gives day 0, hour 1 and minute 30.
			hour = (delta / TimeTool.ONE_HOUR) - 24 * day;
			minute = (delta / TimeTool.ONE_MINUTE) - 24 * 60 * day - 60 * hour;
			long sec = (delta / ONE_SECOND);
		} catch (Throwable e) {
			LogHelper.logError(LOG_TAG, e);
		}

		StringBuilder sb = new StringBuilder();
		sb.append(day > 0 ? day + "天" : "");
		sb.append(hour > 0 ? hour + "小时" : "");
		// Minutes appear only when day is 0: 90 minutes prints "1小时30分钟", 1 day 2 hours 5 minutes
		// prints "1天2小时", and under a minute prints "0分钟".
		sb.append((minute > 0 && day == 0) || (day == 0 && hour == 0) ? minute + "分钟" : "");
		return sb.toString();
	}

	public static long parseLong(String joinTime) {
		return 0;
	}
}
