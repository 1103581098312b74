/*
 * Small time helpers for goods sale plans. They check a millisecond timestamp where null and 0
 * mean unset, turn an "HH:mm" string into milliseconds since midnight, and read the business
 * clearing hour. They also decide whether a daily reset is due and whether a meal interval runs
 * past midnight.
 */
package com.sankuai.sjst.rms.ls.goods.common;

import com.sankuai.rmsconfig.config.thrift.model.business.CommonBusinessSettingTO;
import com.sankuai.sjst.local.server.utils.DateUtils;
import com.sankuai.sjst.rms.ls.goods.domain.GoodsSalePlanTimeIntervalDO;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import lombok.extern.slf4j.Slf4j;

/**
 * Supplies the log field that isRequiredReset writes to.
 */
@Slf4j
public class TimeUtil {
    /**
     * 无效的时间戳
     */
    private static final Long INVALID_TIME = 0L;

    public static final String TIME_PATTERN = "HH:mm";
    /**
     * 时间是否有效
     *
     * @param addPrice
     * @return
     */
    public static boolean timeValid(Long addPrice) {
        // Null and 0 both mean no timestamp; any other value, negatives included, counts as valid.
        return !(addPrice == null || INVALID_TIME.equals(addPrice));
    }

    /**
     * 时间是否无效
     *
     * @param addPrice
     * @return
     */
    public static boolean timeInvalid(Long addPrice) {
        return !timeValid(addPrice);
    }



    /**
     * 获取指定时间与 00:00:00 之间的毫秒数
     * @param startTime  14:10
     * @return
     * @throws ParseException
     */
    public static long getDiffWihtTodayStart(String startTime) throws ParseException {
        // A new formatter is built on each call, so no SimpleDateFormat instance is shared between
        // threads. Text that does not match the pattern throws ParseException.
        SimpleDateFormat sdf = new SimpleDateFormat(TIME_PATTERN);
        Date one = sdf.parse(startTime);

        int startHour = one.getHours();
        int startMinute = one.getMinutes();
        // Only hours and minutes of the parsed Date are used, read in the default time zone; e.g.
        // "14:10" gives (14*3600 + 10*60) * 1000 = 51,000,000 ms.
        long startMilliSecond = (startHour * 3600 + startMinute * 60) * 1000L;
        return startMilliSecond;
    }

    /**
     * 获取清账时间的小时数
     * @param settingTO
     * @return
     */
    public static int getClearingTime(CommonBusinessSettingTO settingTO) {
        // 清账时间为毫秒，除以一小时的毫秒数
        return (settingTO != null ? settingTO.getClearingTime() : 0) / 3600000;
    }

    /**
     * 是否需要重置状态
     * @param clearingTime
     * @param currentHours
     * @param resetTime
     * @return
     */
    public static boolean isRequiredReset(int clearingTime, int currentHours, Long resetTime) {
        // The current time that is logged comes from a separate DateUtils call, not the one
        // compared below.
        log.info("clearingTime={},currentHours={},resetTime={},currentTime={}", clearingTime, currentHours, resetTime, DateUtils.getTodayStartTime());
        // A reset is due only once the current hour has reached the clearing hour and resetTime is
        // earlier than DateUtils.getTodayStartTime(); e.g. clearing hour 4 at hour 3 never resets,
        // whatever resetTime holds.
        return (currentHours >= clearingTime) && DateUtils.getTodayStartTime() > resetTime;
    }

    /**
     * 是否跨天
     * @param planTimeIntervalDO
     * @return
     */
    public static boolean isCrossDay(GoodsSalePlanTimeIntervalDO planTimeIntervalDO){
        long start = planTimeIntervalDO.getMealStartTime() == null ? 0: planTimeIntervalDO.getMealStartTime();
        long end = planTimeIntervalDO.getMealEndTime() == null? 0: planTimeIntervalDO.getMealEndTime();
        // A missing start or end counts as 0, and an end equal to or before the start means the
        // interval runs past midnight. E.g. start 22:00 (79,200,000 ms) with end 02:00 (7,200,000
        // ms) is cross-day. Equal times, including both null, also count as cross-day.
        return end <= start;
    }

}
