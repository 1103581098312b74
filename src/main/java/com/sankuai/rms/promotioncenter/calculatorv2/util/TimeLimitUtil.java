/*
 * Time-window checks for campaigns and coupons, mostly delegating to TimeLimitUtilV2 and sharing
 * its thread-local formatters. Available ranges are strings of a start and an end time joined by a
 * hyphen. isCampaignExpired picks the moment to test from the campaign's execution type and
 * returns false when that moment falls in a range. Otherwise it reports expiry only when the first
 * range's end time sorts before that moment.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.util;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.TimeLimit;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.ExecutionType;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.CouponTimeLimit;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class TimeLimitUtil {

    private static final int MILLI_SECOND_IN_ONE_MINUTE = 60 * 1000;

    /**
     * Range string covering a whole day, in the same start-hyphen-end form as the available
     * ranges.
     */
    public static final String WHOLE_TIME_OF_ONE_DAY = "00:00-23:59";

    private static final TimeZone DEFAULT_TIME_ZONE = TimeZone.getTimeZone("GMT+8:00");

    /**
     * Both formatters are the very ThreadLocal instances of TimeLimitUtilV2, so each thread uses
     * one formatter per kind for both classes.
     */
    private static final ThreadLocal<DateFormat> DATE_FORMATTER = TimeLimitUtilV2.DATE_FORMATTER;

    private static final ThreadLocal<DateFormat> TIME_FORMATTER = TimeLimitUtilV2.TIME_FORMATTER;

    /**
     * Passed to String.split as a regex; a hyphen has no special meaning there, so it splits
     * literally.
     */
    private static String timeRangeSeparator = "-";
    /**
     * 判断选择的优惠是否超过使用时间限制
     *
     * @return 是否符合检查时间要求
     */
    public static boolean isCheckTimeAvailable(Date checkTime, TimeLimit timeLimit) {
        return TimeLimitUtilV2.isCheckTimeAvailable(checkTime, timeLimit);
    }

    /**
     *
     * @param checkTime 检查时间
     * @param timeLimit 时间限制
     * @return 是否满足时间条件
     */
    public static boolean isCouponTimeRuleMatch(Date checkTime, CouponTimeLimit timeLimit) {
        return TimeLimitUtilV2.isCouponTimeRuleMatch(checkTime, timeLimit);
    }

    public static boolean isTimeAvailable(List<String> ranges, Date time) {
        return TimeLimitUtilV2.isTimeAvailable(ranges, time);
    }

    public static boolean isAllTimeAvailable(List<String> ranges, List<Date> orderTimes) {
        // A null or empty time list means there is nothing to restrict, so it passes.
        if (CollectionUtils.isEmpty(orderTimes)) {
            //没有下单时间，则无限制
            return true;
        }
        // Stops at the first time outside every range; all times must pass for true.
        for (Date time : orderTimes) {
            if (!isTimeAvailable(ranges, time)) {
                return false;
            }
        }
        return true;
    }

    private static boolean isTimeAvailable(List<String> ranges, String timeStr) {
        return TimeLimitUtilV2.isTimeAvailable(ranges, timeStr);
    }

    /**
     * 判断营销是否过期
     * 如果营销的生效时间与执行时间有交集，返回false
	 * 如果没有交集且执行时间晚于首个时段结束时间，返回true
     */
    public static boolean isCampaignExpired(AbstractCampaign abstractCampaign, Date orderTime, List<Date> openTableTimeList, Date checkoutTime) {
        // Without available ranges no end time can be derived, so the campaign is never treated as
        // expired.
        if (abstractCampaign.getTimeLimit() == null || CollectionUtils.isEmpty(abstractCampaign.getTimeLimit().getAvailableTime())) {
            //没有可用时间限制，也没有执行时间限制，无法确定终止时间,返回活动尚未过期
            return false;
        }
        List<String> availableTimeString = abstractCampaign.getTimeLimit().getAvailableTime();
        ExecutionType executionType = ExecutionType.valueOf(abstractCampaign.getExecutionType());
        // Only the first range's end is used, e.g. ["10:00-14:00", "17:00-21:00"] gives 14:00.
        Date endTime = getFirstPeriodEndTime(availableTimeString);
        switch (executionType) {
            // ORDER_TIME tests every time in openTableTimeList and then compares against the
            // latest one: with the ranges above, 22:00 is outside both and after 14:00, so
            // expired; 09:00 is outside both but not after 14:00, so not expired.
            case ORDER_TIME:
                if (isAllTimeAvailable(availableTimeString, openTableTimeList)) {
                    return false;
                }
                Date lastestOpenTableTime = getLatestDate(openTableTimeList);
                return (endTime != null && isTimeBefore(endTime, lastestOpenTableTime));
            // OPEN_TABLE_TIME tests the single orderTime instead of the list.
            case OPEN_TABLE_TIME:
                if (isTimeAvailable(availableTimeString, orderTime)) {
                    return false;
                }
                return (endTime != null && isTimeBefore(endTime, orderTime));
            case APPLY_TIME:
            // APPLY_TIME and CHECK_OUT_TIME both test checkoutTime.
            case CHECK_OUT_TIME:
                if (isTimeAvailable(availableTimeString, checkoutTime)) {
                    return false;
                }
                return (endTime != null && isTimeBefore(endTime, checkoutTime));
            // Any other execution type is never treated as expired.
            default:
                return false;
        }
    }

    /**
     * 获取dates中的最晚时间
     */
    private static Date getLatestDate(List<Date> dates) {
        // A null or empty list yields null.
        if (CollectionUtils.isEmpty(dates)) {
            return null;
        }
        // Starts from the first element; later non-null dates replace it only when strictly after
        // it.
        Date latestDate = dates.get(0);
        for (Date date : dates) {
            if (date != null && date.after(latestDate)) {
                latestDate = date;
            }
        }
        return latestDate;
    }

    /**
     * 判断First时间是否在Second之前
     */
    private static boolean isTimeBefore(Date first, Date second) {
        // Compares the TIME_FORMATTER text of both dates as strings, so the order follows only
        // what that formatter prints, not full timestamps.
        return TIME_FORMATTER.get().format(first).compareTo(TIME_FORMATTER.get().format(second)) < 0;
    }

    private static Date getFirstPeriodEndTime(List<String> availableTimeString) {
        if (CollectionUtils.isEmpty(availableTimeString)) {
            return null;
        }
        String period = availableTimeString.get(0);
        // Exactly two parts are required; any other split result yields no end time, which makes
        // isCampaignExpired return false.
        String[] rangArray = period.split(timeRangeSeparator);
        if (rangArray.length == 2) {
            String endTimeStr = rangArray[1];
            Date endTime;
            try {
                // An unparsable end time is printed and also yields null.
                endTime = TIME_FORMATTER.get().parse(endTimeStr);
            } catch (ParseException e) {
                e.printStackTrace();
                return null;
            }
            return endTime;
        } else {
            return null;
        }
    }

    /**
     * 过滤已过期的时段
     *
     * @param timeLimits    有效时段
     * @param openTableTimeList 开单时间
     * @return 过滤后的时段
     */
    public static List<String> filterOffTime(List<String> timeLimits, List<String> openTableTimeList) {
        // Delegates unchanged to TimeLimitUtilV2.
        return TimeLimitUtilV2.filterOffTime(timeLimits, openTableTimeList);
    }

}
