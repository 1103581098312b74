/*
 * Static helpers for rota handling. They build rota ids, format epoch millis as dates, give a
 * seven-day look-back boundary, list fixed order-source codes, and check whether a time of day
 * falls in a begin/end window that may cross midnight. A single thread pool is also shared from
 * here. DATE_FORMAT is the only shared mutable state, and isEffectiveDate locks it while using it.
 */
package com.sankuai.sjst.rms.ls.rota.util;

import com.google.common.collect.Lists;
import com.sankuai.sjst.local.server.utils.DateUtils;
import com.sankuai.sjst.local.server.utils.ThreadUtil;
import com.sankuai.sjst.rms.ls.order.common.OrderSourceEnum;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;

public class RotaUtil {

    /**
     * 7 × 24 × 3600 × 1000 = 604800000 milliseconds.
     */
    private final static long SEVEN_DAYS_IN_MILLI = 604800000L;

    public static final ExecutorService executors = ThreadUtil.getThreadPool();

    /**
     * SimpleDateFormat keeps internal state while formatting, so any use of this shared instance
     * must hold its lock, as isEffectiveDate does.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("HHmmss");

    public static String generateRotaId(Integer partner){
        // 时间 + partner + 4位随机字符
        return String.valueOf(DateUtils.getTime()) + partner + getRandomFourNum();
    }

    public static long getSevenDaysBefore(){
        return DateUtils.getTodayStartTime() - SEVEN_DAYS_IN_MILLI;
    }

    public static String formatTimeForDate(long time) {
        // A new formatter is made on each call so concurrent callers share nothing; the JVM's
        // default time zone applies.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(time);
    }

    public static String formatTimeForDate(long time, String format) {
        return new SimpleDateFormat(format, Locale.CHINA).format(time);
    }

    public static List<Integer> getNotPosSourceList(){
        return Lists.newArrayList(OrderSourceEnum.WAITER.getSource(), OrderSourceEnum.DC.getSource(), OrderSourceEnum.ORDER_PDA.getSource(),
                OrderSourceEnum.QUEUE_DC.getSource(), OrderSourceEnum.PRE_DC.getSource());
    }

    /**
     * beginTime and endTime are expected as colon-separated hours, minutes and seconds, for
     * example "08:30:00" becomes 83000, so that they line up with the HHmmss digits of
     * currentTime. Both ends of the window are inclusive.
     */
    public static boolean isEffectiveDate(long currentTime, String beginTime, String endTime){
        boolean result = true;
        if(beginTime.equals(endTime)){
            // 特殊情况: 全天生效
            return true;
        }

        int beginHms = Integer.parseInt(beginTime.replace(":", ""));
        int endHms = Integer.parseInt(endTime.replace(":", ""));

        // 当前时间中的时分秒
        int curHms;
        synchronized (DATE_FORMAT) {
            curHms = Integer.parseInt(DATE_FORMAT.format(new Date(currentTime)));
        }

        if(beginHms < endHms){
            // 非跨天情况
            result = (curHms >= beginHms && curHms <= endHms);
        }else{
            // 是否属于当天晚上时间
            int endOfDay = Integer.parseInt("235959");
            // The window crosses midnight. For example, with begin 220000 and end 060000, the
            // times 230000 and 050000 pass and 120000 fails.
            if((curHms >= beginHms && curHms <= endOfDay) || curHms <= endHms){
                result = true;
            }else{
                result = false;
            }
        }

        return result;
    }

    private static String getRandomFourNum(){
        List<String> nums = Arrays.asList("2", "3", "4", "5", "6", "7", "8", "9", "A", "B",
                "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q",
                "R", "S", "T", "U", "V", "W", "X", "Y", "Z");
        Collections.shuffle(nums);
        StringBuilder builder = new StringBuilder();
        for(int i = 0; i < nums.size(); i++){
            builder.append(nums.get(i));
        }
        // The 34 shuffled symbols are all distinct, so characters 5 through 8 give four different
        // characters.
        return builder.toString().substring(5, 9);
    }

}
