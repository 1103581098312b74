/*
 * Converts between a coupon time limit, which lists unavailable weekdays and time periods, and a
 * general time limit, which lists available ones. Weekdays are inverted against the range 1 to 7.
 * Time periods are inverted against the whole day 00:00-24:00 by revertTimeList, which is shared
 * by both directions. The unavailable date is copied across unchanged. The two directions treat
 * empty lists differently: an empty available-time list maps to no unavailable periods, and that
 * maps back to 00:00-24:00 rather than to an empty list.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.utils;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.TimeLimit;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.CouponTimeLimit;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * 时间限制转换实现
 */
public class TimeLimitConvertUtils {

    /**
     * CouponTimeLimit 转换为 TimeLimit
     * @param couponTimeLimit 券时间限制
     * @return 时间限制，入参为空时返回null
     */
    public static TimeLimit convertCouponTimeLimit2TimeLimit(CouponTimeLimit couponTimeLimit) {
        if (Objects.isNull(couponTimeLimit)) {
            return null;
        }
        TimeLimit timeLimit = new TimeLimit();
        // With no weekday limit the coupon is available on all seven days, and with no unavailable
        // periods the time becomes the single period 00:00-24:00.
        timeLimit.setWeekdays(convertUnavailableWeekdayToAvailableWeekday(couponTimeLimit.getUnavailableWeekdayList()));
        timeLimit.setAvailableTime(revertTimeList(couponTimeLimit.getUnavailableTimeList()));
        timeLimit.setUnavailableDate(couponTimeLimit.getUnavailableDate());
        return timeLimit;
    }

    /**
     * 去除不可用星期，得到可用星期
     *
     * @param unavailableTimeList 不可用星期列表
     */
    private static List<Integer> convertUnavailableWeekdayToAvailableWeekday(List<Integer> unavailableTimeList) {
        List<Integer> availableWeekdayList = Lists.newArrayList();
        if (CollectionUtils.isEmpty(unavailableTimeList)) {
            return Lists.newArrayList(1, 2, 3, 4, 5, 6, 7);
        }
        Integer count = 1;
        // Example: unavailable [6, 7] gives [1, 2, 3, 4, 5]. Entries outside 1 to 7 have no
        // effect, because only 1 to 7 are tested.
        for (int i = count; i <= 7; i++) {
            if (!unavailableTimeList.contains(i)) {
                availableWeekdayList.add(i);
            }
        }

        return availableWeekdayList;
    }

    /**
     * 取反时间
     *
     * @param timeList 时间段列表
     * @return 取反后的时间段列表
     */
    private static List<String> revertTimeList(List<String> timeList) {
        List<String> availableTimeList = Arrays.asList("00:00-24:00");
        if (Objects.isNull(timeList) || CollectionUtils.isEmpty(timeList)) {
            return availableTimeList;
        }

        // Arrays.asList gives a fixed-size list, so it is returned as is only for empty input and
        // is copied into an ArrayList before any removal or addition.
        List<String> currentAvailableTimeList = new ArrayList<>(availableTimeList);

        for (String time : timeList) {
            // 不可用12:00-13:00
            String[] timePeriod = time.split("-");
            // Iterates over a snapshot so that the list can be changed inside the loop without a
            // ConcurrentModificationException. Pieces added for this period are not rechecked
            // against it; the next period in timeList is applied to the updated list.
            for (String avaTime : new ArrayList<>(currentAvailableTimeList)) {
                // 可用08:00-24:00
                String[] availablePeriod = avaTime.split("-");
                // A blocked period overlapping an available segment leaves only the parts
                // before and after it. Example: 12:00-13:00 on 00:00-24:00 gives 00:00-12:00 and
                // 13:00-24:00. When the blocked period reaches an end, the empty piece is dropped. Pieces are
                // appended, so the result is not kept in time order.
                if (timePeriod[0].compareTo(availablePeriod[1]) < 0 && timePeriod[1].compareTo(availablePeriod[0]) > 0) {
                    // The overlap test above is strict, so a period that only touches a segment
                    // leaves it whole. For example, blocked 08:00-12:00 against 12:00-24:00 fails
                    // 12:00 > 12:00, and nothing changes.
                    currentAvailableTimeList.remove(avaTime);
                    // Times are compared as strings, which orders zero-padded HH:mm values such as
                    // 08:00 and 24:00 by time. Each entry must contain a '-' between start and
                    // end, or indexing [1] throws.
                    if (timePeriod[0].compareTo(availablePeriod[0]) > 0) {
                        currentAvailableTimeList.add(availablePeriod[0] + "-" + timePeriod[0]);
                    }
                    if (timePeriod[1].compareTo(availablePeriod[1]) < 0) {
                        currentAvailableTimeList.add(timePeriod[1] + "-" + availablePeriod[1]);
                    }
                }
            }
        }

        return currentAvailableTimeList;
    }

    /**
     * TimeLimit 转换为 CouponTimeLimit
     * @param timeLimit 时间限制
     * @return 券时间限制
     */
    public static CouponTimeLimit convertTimeLimitToCouponTimeLimit(TimeLimit timeLimit) {
        CouponTimeLimit couponTimeLimit = new CouponTimeLimit();
        couponTimeLimit.setUnavailableWeekdayList(convertAvailableWeekdayToUnavailableWeekday(timeLimit.getWeekdays()));
        // An empty available list becomes an empty unavailable list rather than being inverted,
        // since revertTimeList would turn empty input into 00:00-24:00. Example: available
        // 08:00-22:00 gives unavailable 00:00-08:00 and 22:00-24:00.
        couponTimeLimit.setUnavailableTimeList(CollectionUtils.isEmpty(timeLimit.getAvailableTime())
                ? Lists.<String>newArrayList() : revertTimeList(timeLimit.getAvailableTime()));
        couponTimeLimit.setUnavailableDate(timeLimit.getUnavailableDate());
        return couponTimeLimit;
    }

    /**
     * 去除可用星期，得到不可用星期
     *
     * @param availableWeekdayList 可用星期列表
     */
    private static List<Integer> convertAvailableWeekdayToUnavailableWeekday(List<Integer> availableWeekdayList) {
        List<Integer> unavailableWeekdayList;
        // Unlike the opposite direction, empty available weekdays give an empty unavailable list
        // rather than all seven days.
        if (CollectionUtils.isEmpty(availableWeekdayList)) {
            return Lists.newArrayList();
        }
        unavailableWeekdayList = new ArrayList<>();
        Integer count = 1;
        for (int i = count; i <= 7; i++) {
            if (!availableWeekdayList.contains(i)) {
                unavailableWeekdayList.add(i);
            }
        }

        return unavailableWeekdayList;
    }



}
