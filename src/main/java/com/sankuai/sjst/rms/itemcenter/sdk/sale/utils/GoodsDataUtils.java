/*
 * Static date and time helpers over Calendar and SimpleDateFormat, using the JVM default time
 * zone. They map a millisecond timestamp to a weekday number from 1 to 7, move a timestamp to the
 * last millisecond of its day, test whether a formatted time string lies in an inclusive range,
 * and format a Date. The methods share no state. Each call builds its own Calendar or formatter,
 * so no instance is shared between threads.
 */
package com.sankuai.sjst.rms.itemcenter.sdk.sale.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具类
 */
public class GoodsDataUtils {
    /***时间字符串样式**/
    public static final String TIME_PATTERN_1 = "HH:mm";
    /***日期yyyyMMdd格式**/
    public static final String DATE_PATTERN_1 = "yyyyMMdd";


    /**
     * 通过时间戳获取当週日期,星期一返回1,星期日返回7
     * @param date 时间戳(毫秒)
     * @return 當周的日期int值
     */
    public static int getDayOfWeek(long date) {
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        calendar.setTimeInMillis(date);
        // Calendar numbers Sunday 1 through Saturday 7, so subtracting 1 gives Monday 1 and Sunday
        // 0, and Sunday is then remapped to 7.
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (dayOfWeek == 0) {
            dayOfWeek = 7;
        }
        return dayOfWeek;
    }
    /**
     * 获得某时间戳 eg:今天23:59:59:999(毫秒)的时间戳
     *
     * @param currentTimeStamp 时间戳(毫秒)
     * @return 根据时间戳返回当天的时间戳的结束时间  eg:2018-0614 2018-06-14 23:59:59:999
     */
    public static long getTodayEndTime(long currentTimeStamp) {
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        // A zero or negative timestamp falls back to the current time.
        if (currentTimeStamp <= 0L) {
            calendar.setTimeInMillis(System.currentTimeMillis());
        } else {
            calendar.setTimeInMillis(currentTimeStamp);
        }
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTimeInMillis();
    }


    /**
     * 判断当前时间是否在某个时间区间
     *
     * @param pattern  日期格式
     * @param nowTime  当前时间
     * @param baseTime 开始时间
     * @param endTime  结束时间
     * @return 是否在时间区间内
     * @throws ParseException 解析异常
     */
    public static boolean dateBetween(String pattern, String nowTime, String baseTime, String endTime) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        Date nowDate = format.parse(nowTime);
        Date baseDate = format.parse(baseTime);
        Date endDate = format.parse(endTime);

        // Both ends are inclusive. With "HH:mm", a nowTime of "09:00" against "09:00" to "18:00"
        // returns true.
        return (nowDate.equals(baseDate) || nowDate.after(baseDate)) && (nowDate.equals(endDate) || nowDate.before(endDate));
    }

    /**
     * 写入格式化
     *
     * @param pattern 日期格式
     * @param now     日期
     * @return 格式化后的字符串
     */
    public static String format(String pattern, Date now) {
        SimpleDateFormat formatter = new SimpleDateFormat(pattern);
        return formatter.format(now);
    }

}
