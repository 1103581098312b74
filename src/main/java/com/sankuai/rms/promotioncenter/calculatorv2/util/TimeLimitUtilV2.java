/*
 * Checks whether a moment satisfies a promotion or coupon time rule, and subtracts one list of
 * daily time ranges from another. Date and time are rendered as fixed-width "yyyyMMdd" and "HH:mm"
 * strings in a fixed UTC+8 zone, then compared as strings against "begin-end" ranges split on the
 * shared separator. isCheckTimeAvailable applies the rule's date range, unavailable dates, time
 * ranges, weekdays and days of month in turn. isCouponTimeRuleMatch rejects on any hit in the
 * coupon's unavailable dates, times or weekdays. filterOffTime parses ranges into Date intervals,
 * cuts each filter out at minute granularity and formats the pieces back.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.util;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.PeriodInterval;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.TimeLimit;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.CouponTimeLimit;
import com.sankuai.sjst.rms.promotioncenter.constant.DateTypeEnum;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * 时间限制的格式统一后的相应方法
 *
 */
public class TimeLimitUtilV2 {

    /**
     * One minute in milliseconds, used to step a cut piece off the filter's boundary minute so the
     * piece and the filter do not share it.
     */
    private static final int MILLI_SECOND_IN_ONE_MINUTE = 1000 * 60;
    public static final String WHOLE_TIME_OF_ONE_DAY = "00:00-23:59";
    /**
     * A single fixed zone feeds both formatters and the Calendar, so the date string, time string
     * and weekday of a moment all agree whatever the JVM default zone is.
     */
    private static final TimeZone DEFAULT_TIME_ZONE = TimeZone.getTimeZone("GMT+8:00");
    /**
     * SimpleDateFormat is not thread-safe, so each thread gets its own instance; the fixed-width
     * "yyyyMMdd" output sorts as strings in the same order as the dates it encodes.
     */
    public static final ThreadLocal<DateFormat> DATE_FORMATTER = new ThreadLocal<DateFormat>() {
        protected DateFormat initialValue() {
            DateFormat formatter = new SimpleDateFormat("yyyyMMdd");
            formatter.setTimeZone(DEFAULT_TIME_ZONE);
            return formatter;
        }
    };
    /**
     * Zero-padded 24-hour "HH:mm" compares correctly as a string, e.g. "09:30" < "10:00"; parsing
     * it also produces the Date of that clock time on the epoch day.
     */
    public static final ThreadLocal<DateFormat> TIME_FORMATTER = new ThreadLocal<DateFormat>() {
        protected DateFormat initialValue() {
            DateFormat formatter = new SimpleDateFormat("HH:mm");
            formatter.setTimeZone(DEFAULT_TIME_ZONE);
            return formatter;
        }
    };

    /**
     * Every range is split on this; an entry that does not split into exactly two parts is skipped
     * wherever it is read.
     */
    private static String timeRangeSeparator = "-";

    /**
     * 时间是否可用
     *
     * @param checkTime 需要校验可用性的时间
     * @param timeLimit 校验规则
     * @return true -校验通过；false-不通过
     */
    public static boolean isCheckTimeAvailable(Date checkTime, TimeLimit timeLimit) {
        // A missing moment or a missing rule is treated as available.
        if (checkTime == null || timeLimit == null) {
            return true;
        }

        // The date type decides how startDate and endDate are read: as epoch milliseconds or as
        // "yyyyMMdd" strings; with any other type the date range is not checked. Passing this step
        // leads on to the checks below.
        if (timeLimit.getDateType() == DateTypeEnum.TIME_STAMP.getValue()) {
            if (!isCheckTimeAvailableWithTimeStamp(checkTime, timeLimit)) {
                return false;
            }
        } else if (timeLimit.getDateType() == DateTypeEnum.TIME_YYMMDD.getValue()) {
            if (!isCheckTimeAvailableWithDateFormat(checkTime, timeLimit)) {
                return false;
            }
        }

        // Unavailable dates are "start-end" ranges in "yyyyMMdd" form, both ends inclusive; a date
        // that falls inside any of them fails.
        String dateString = DATE_FORMATTER.get().format(checkTime);
        List<String> unavailableDateList = timeLimit.getUnavailableDate();
        //判断不可用日期：保证传进来的检查日期不在不可用日期之间
        if (CollectionUtils.isNotEmpty(unavailableDateList) && ifStringBetweenSpan(dateString, unavailableDateList)) {
            return false;
        }

        List<Integer> weekDays = timeLimit.getWeekdays();
        List<String> availableTimeList = timeLimit.getAvailableTime();
        // checkTime为星期日时，Calendar.DAY_OF_WEEK的值为1；为星期六时，值为7
        Calendar checkTimeCal = Calendar.getInstance(DEFAULT_TIME_ZONE);
        checkTimeCal.setTime(checkTime);
        // This maps Calendar's Sunday=1..Saturday=7 onto Monday=1..Sunday=7: Monday 2 becomes 1,
        // and Sunday 1 becomes 0 and then 7.
        int dayOfWeekInInt = checkTimeCal.get(Calendar.DAY_OF_WEEK) - 1;
        // 减1后星期日为0，将其转换为7
        if (0 == dayOfWeekInInt) {
            dayOfWeekInInt = 7;
        }
        int dayOfMonthInInt = checkTimeCal.get(Calendar.DAY_OF_MONTH);

        // 判断可用时间段
        boolean timeAvailable = isTimeAvailable(availableTimeList, TIME_FORMATTER.get().format(checkTime));
        // 判断可用星期
        boolean weekDaysValid = true;
        // An empty weekday list places no limit on the weekday.
        if (!CollectionUtils.isEmpty(weekDays) && !weekDays.contains(dayOfWeekInInt)) {
            weekDaysValid = false;
        }
        // 判断可用日期
        boolean dayOfMonthValid = true;
        // Available days are days of the month (1 to 31), compared with Calendar.DAY_OF_MONTH in
        // the fixed zone; an empty list places no limit.
        if (!CollectionUtils.isEmpty(timeLimit.getAvailableDays())
                && !timeLimit.getAvailableDays().contains(dayOfMonthInInt)) {
            dayOfMonthValid = false;
        }
        // All three checks must pass.
        if (timeAvailable && weekDaysValid && dayOfMonthValid) {
            return true;
        }
        return false;
    }

    // 使用时间戳格式进行校验
    private static boolean isCheckTimeAvailableWithTimeStamp(Date checkTime, TimeLimit timeLimit) {
        // If either bound is blank, the range check is skipped and the moment passes.
        if (StringUtilV2.isBlank(timeLimit.getStartDate()) || StringUtilV2.isBlank(timeLimit.getEndDate())) {
            return true;
        }
        String startDate = timeLimit.getStartDate();
        String endDate = timeLimit.getEndDate();
        long checkTimeStamp = checkTime.getTime();
        if (StringUtilV2.isNotBlank(startDate)) {
            // Both bounds are inclusive: with start=1000 and end=2000, a check time of 1000 or
            // 2000 passes and 2001 fails. A bound that is not numeric makes Long.parseLong throw
            // NumberFormatException out of this check.
            if (Long.parseLong(startDate) > checkTimeStamp) {
                return false;
            }
        }
        if (StringUtilV2.isNotBlank(endDate)) {
            if (Long.parseLong(endDate) >= checkTimeStamp) {
                return true;
            }
            return false;
        }
        return true;
    }

    // 使用日期格式进行校验
    private static boolean isCheckTimeAvailableWithDateFormat(Date checkTime, TimeLimit timeLimit) {
        // Only a null bound skips the check; both ends are inclusive string comparisons in
        // "yyyyMMdd" form.
        String dateString = DATE_FORMATTER.get().format(checkTime);
        if (timeLimit.getStartDate() == null || timeLimit.getEndDate() == null) {
            return true;
        }
        String startDate = timeLimit.getStartDate();
        String endDate = timeLimit.getEndDate();
        //保证传进来的检查日期在起始、结束日期之间
        if (startDate.compareTo(dateString) > 0 || endDate.compareTo(dateString) < 0) {
            return false;
        }
        return true;
    }


    /**
     * 券时间规则是否匹配
     *
     * @param checkDate
     * @param couponTimeLimit
     * @return
     */
    public static boolean isCouponTimeRuleMatch(Date checkDate, CouponTimeLimit couponTimeLimit) {
        // Every list here is an unavailable list, so a hit in any one of them rejects; null or
        // empty lists reject nothing, and a missing moment or rule passes.
        if (checkDate == null || couponTimeLimit == null) {
            return true;
        }
        //1. 不可用在当次校验时间，返回false
        String checkDateStr = DATE_FORMATTER.get().format(checkDate);
        if (ifStringBetweenSpan(checkDateStr, couponTimeLimit.getUnavailableDate())) {
            return false;
        }
        //2. 不可用在当日部分时间段，返回false
        String checkTimeStr = TIME_FORMATTER.get().format(checkDate);
        // Time ranges are inclusive, so 14:00 is rejected by "12:00-14:00". A range whose start is
        // later than its end, such as "22:00-02:00", matches no time.
        if (ifStringBetweenSpan(checkTimeStr, couponTimeLimit.getUnavailableTimeList())) {
            return false;
        }
        //3. 不可用在当日所属星期的时间点，返回false
        //Calendar.SUNDAY(1).....Calendar.SATURDAY(7)
        Calendar checkTimeCal = Calendar.getInstance(DEFAULT_TIME_ZONE);
        checkTimeCal.setTime(checkDate);
        int dayOfWeekInInt = checkTimeCal.get(Calendar.DAY_OF_WEEK) - 1;//减1后星期日为0，将其转换为7
        if (0 == dayOfWeekInInt) {
            dayOfWeekInInt = 7;
        }
        // Weekdays use the same Monday=1..Sunday=7 numbering as in isCheckTimeAvailable.
        if (isElementInCollection(dayOfWeekInInt, couponTimeLimit.getUnavailableWeekdayList())) {
            return false;
        }
        return true;
    }

    /**
     * 判断对象是否在集合中
     *
     * @param elem       需要判断的对象
     * @param collection 集合
     * @return true 在集合中, false不在集合中
     */
    private static boolean isElementInCollection(int elem, List<Integer> collection) {
        // A null or empty collection contains nothing, so the result is false.
        if (CollectionUtils.isNotEmpty(collection)) {
            return collection.contains(elem);
        }
        return false;
    }

    /**
     * 字符串是否在集合的时间段中
     *
     * @param string       需要判断的字符串
     * @param spanCollcetion 区分时间的集合
     * @return true 在集合中, false不在集合中
     */
    private static boolean ifStringBetweenSpan(String string, List<String> spanCollcetion) {
        // On a null or empty list, no span matches and the result is false.
        if (!CollectionUtils.isNotEmpty(spanCollcetion)) {
            return false;
        }
        for (String spanString : spanCollcetion) {
            String[] spanHourMinuteTime = spanString.split(timeRangeSeparator);
            if (spanHourMinuteTime.length != 2) {
                continue;
            }
            // A string comparison that is inclusive at both ends; it keeps time order only for
            // fixed-width values such as "HH:mm" or "yyyyMMdd".
            if (string.compareTo(spanHourMinuteTime[0]) >= 0 && string.compareTo(spanHourMinuteTime[1]) <= 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * description <p>
     * acceptableTime : ["10:00-14:00", "18:00-22:00"]
     */
    public static boolean isTimeAvailable(List<String> acceptableTime, String date) {
        // This is an allow list, so an empty or null list means any time is accepted. The span
        // helper works the other way: it returns false on an empty list, because there its list
        // names blocked times.
        if (CollectionUtils.isEmpty(acceptableTime)) {
            return true;
        }
        for (String interval : acceptableTime) {
            String[] split = interval.split(timeRangeSeparator);
            if (split.length != 2) {
                continue;
            }
            String beginTime = split[0];
            String endTime = split[1];
            // Inclusive at both ends: "14:00" is accepted by "10:00-14:00".
            if (beginTime.compareTo(date) <= 0 && endTime.compareTo(date) >= 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * description <p> 将datas[]中与filters[]有重叠的区间剔除 </p>
     */
    public static List<String> filterOffTime(List<String> datas, List<String> filters) {
        // Malformed entries in either list are dropped during parsing. Example: datas
        // ["10:00-14:00"] with filters ["12:00-12:30"] gives ["10:00-11:59", "12:31-14:00"].
        List<PeriodInterval<Date>> first = parsePeriodTimeList(datas);
        List<PeriodInterval<Date>> second = parsePeriodTimeList(filters);
        List<PeriodInterval<Date>> result = removeAllTime(first, second);
        return formatPeriodTimeList(result);
    }

    /**
     * 将["12:00-15:00", "16:00-18:00"]格式的时间段数组转化为Date形式的PeriodInterval list
     *
     * @param times 以字符串表示的时间段列表 eg: ["12:00-15:00", "16:00-18:00"]
     * @return 使用Date表示的时间段列表
     */
    public static List<PeriodInterval<Date>> parsePeriodTimeList(List<String> times) {
        // A null or empty input gives a new empty list.
        if (CollectionUtils.isEmpty(times)) {
            return new ArrayList<>();
        }
        List<PeriodInterval<Date>> periodList = new ArrayList<>(times.size());
        // 每个时间的固定格式为 "HH:mm-HH:mm"
        for (String time : times) {
            String[] periodStr = time.split(timeRangeSeparator);
            if (periodStr.length != 2) {
                continue;
            }
            String begin = periodStr[0];
            String end = periodStr[1];
            try {
                // Parsing "HH:mm" yields a Date on the epoch day in the fixed zone, so intervals
                // from different entries compare by time of day alone.
                Date beginTime = TIME_FORMATTER.get().parse(begin);
                Date endTime = TIME_FORMATTER.get().parse(end);
                periodList.add(new PeriodInterval<>(beginTime, endTime));
            } catch (ParseException e) {
                // An entry that fails to parse is printed and skipped; the other entries are still
                // returned.
                e.printStackTrace();
            }
        }
        return periodList;
    }

    /**
     * 刨去datas中的每一个和filters有交集的部分
     */
    private static List<PeriodInterval<Date>> removeAllTime(List<PeriodInterval<Date>> datas,
                                                            List<PeriodInterval<Date>> filters) {
        // The working list is a copy, so the caller's list is not changed. Each filter cuts the
        // pieces left by the filters before it.
        List<PeriodInterval<Date>> result = Lists.newArrayList(datas);
        for (PeriodInterval<Date> f : filters) {
            result = removeTime(result, f);
        }
        return result;
    }

    /**
     * 从原始的时间段列表中刨去过滤器指定的时间段
     *
     * @param datas  原始的时间段列表
     * @param filter 过滤出的时间段
     * @return 刨去filter之后的原始时间段列表
     */
    private static List<PeriodInterval<Date>> removeTime(List<PeriodInterval<Date>> datas,
                                                         PeriodInterval<Date> filter) {
        List<PeriodInterval<Date>> result = new ArrayList<>();
        for (PeriodInterval<Date> data : datas) {
            // One data interval can become zero, one or two pieces; they are kept in input order.
            result.addAll(removeTime(data, filter));
        }
        return result;
    }

    /**
     * 从时间段data中刨去时间段filter，如果filter和data没有交集，则返回只含data的List。否则返回剩余的时间段（可能为空）
     *
     * @param data   原始时间段
     * @param filter 过滤时间段
     * @return 如果没有交集，返回一个元素的List。如果有交集，返回刨去filter后剩余的时间段
     */
    private static List<PeriodInterval<Date>> removeTime(PeriodInterval<Date> data, PeriodInterval<Date> filter) {
        List<PeriodInterval<Date>> result = new ArrayList<>();
        // 只要filter有一部分在data内，就检查区间
        if (filter.getEnd().before(data.getBegin()) || filter.getBegin().after(data.getEnd())) {
            // filter完全在data之外
            result.add(data);
            return result;
        }
        // When the filter covers the whole data interval, neither branch below adds a piece and
        // the interval disappears. For example, filter 09:00-13:00 removes data 10:00-12:00
        // entirely.
        if (filter.getBegin().after(data.getBegin())) {
            // filter的左端点在data左端点之后，保留前半段
            Date beginDateTime = data.getBegin();
            // The left piece ends one minute before the filter starts, e.g. filter 12:00 gives a
            // piece ending 11:59, matching the minute precision of "HH:mm".
            long timeValue = filter.getBegin().getTime() - MILLI_SECOND_IN_ONE_MINUTE ;
            Date endDateTime = new Date(timeValue);
            result.add(new PeriodInterval<>(beginDateTime, endDateTime));
        }
        if (filter.getEnd().before(data.getEnd())) {
            // filter的右端点在data右端点之前，保留后半段
            Date beginDateTime = new Date(filter.getEnd().getTime() + MILLI_SECOND_IN_ONE_MINUTE);
            Date endDateTime =  data.getEnd();
            result.add(new PeriodInterval<>(beginDateTime, endDateTime));
        }
        return result;
    }

    /**
     * 将时间段元素组成的List转化为时间段的字符串数组，转化后的数组内的字符串的格式为 HH:mm-HH:mm，如 12:20-15:20
     *
     * @param intervals 时间段元素组成的List
     * @return 时间段的字符串数组
     */
    private static List<String> formatPeriodTimeList(List<PeriodInterval<Date>> intervals) {
        // Output uses the same "HH:mm-HH:mm" form that parsePeriodTimeList reads, in interval
        // order.
        List<String> result = new ArrayList<>(intervals.size());
        for (PeriodInterval<Date> interval : intervals) {
            String begin = TIME_FORMATTER.get().format(interval.getBegin());
            String end = TIME_FORMATTER.get().format(interval.getEnd());
            result.add(begin + timeRangeSeparator + end);
        }
        return result;
    }

    /**
     * 判断是否处于时间段内
     *
     * @param timeList    时间段
     * @param checkPoints 点
     * @return true-可用; false-不可用
     */
    public static boolean isTimeAvailable(List<String> timeList, Date checkPoints) {
        // A missing moment counts as available; otherwise it is formatted as "HH:mm" and checked
        // against the allow list.
        if (checkPoints == null) {
            return true;
        }
        String checkTime = TIME_FORMATTER.get().format(checkPoints);
        return isTimeAvailable(timeList, checkTime);
    }
}
