/*
 * Holds the time window and recurring calendar rules that limit when a promotion applies, and
 * converts between two ways of storing the window. The window is kept as epoch-millisecond
 * startTime/endTime and, as deprecated fields, as startDate/endDate strings whose format dateType
 * selects. compatibleAdaptor fills the millisecond fields from the strings, and
 * compatibleAdaptorToOld fills the strings from the milliseconds. Each leaves whichever side is
 * already set alone, so the two can run in either order. equals and eq both compare the four rule
 * lists as unordered sets, but equals checks the millisecond bounds while eq checks the string
 * dates. clone gives the copy its own lists, so editing one instance's rules does not affect the
 * other.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.base.bo;

import com.google.common.collect.Lists;
import com.sankuai.sjst.rms.promotioncenter.constant.DateTypeEnum;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

public class TimeLimit implements Cloneable {

    /*营销活动整体的过期时间,限时时段*/
    private  Long startTime; //毫秒 起始时间
    private  Long endTime; //毫秒 结束时间

    @Deprecated
    private  String startDate; //yyyyMMdd
    @Deprecated
    private  String endDate; //yyyyMMdd

    /*非营销活动整体的过期时间,限时时段,克隆时需要重点关注*/
    private  List<String> unavailableDate;  //暂停可用日期，存储特定的日期信息
    private  List<String> availableTime;    //可用时段
    private  List<Integer> weekdays;        //可用星期
    private  List<Integer> availableDays;   //可用日期

    @Deprecated
    private  int dateType; // startDate 与 endDate 的格式

    public void setAvailableDays(List<Integer> availableDays) {
        this.availableDays = availableDays;
    }

    public void setAvailableTime(List<String> availableTime) {
        this.availableTime = availableTime;
    }

    @Deprecated
    public void setDateType(int dateType) {
        this.dateType = dateType;
    }

    @Deprecated
    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    @Deprecated
    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public void setUnavailableDate(List<String> unavailableDate) {
        this.unavailableDate = unavailableDate;
    }

    public void setWeekdays(List<Integer> weekdays) {
        this.weekdays = weekdays;
    }
    @Override
    public String toString() {
        return "TimeLimit(startTime=" + this.getStartTime() + ", endTime=" + this.getEndTime() + ", startDate=" + this.getStartDate()
                + ", endDate=" + this.getEndDate() + ", unavailableDate=" + this.getUnavailableDate() + ", availableTime="
                + this.getAvailableTime() + ", weekdays=" + this.getWeekdays() + ", availableDays="
                + this.getAvailableDays() + ", dateType=" + this.getDateType() + ")";
    }

    public Long getStartTime() {
        return this.startTime;
    }

    public Long getEndTime() {
        return this.endTime;
    }

    @Deprecated
    public String getStartDate() {
        return this.startDate;
    }

    @Deprecated
    public String getEndDate() {
        return this.endDate;
    }

    public List<String> getUnavailableDate() {
        return this.unavailableDate;
    }

    public List<String> getAvailableTime() {
        return this.availableTime;
    }

    public List<Integer> getWeekdays() {
        return this.weekdays;
    }

    public List<Integer> getAvailableDays() {
        return this.availableDays;
    }

    @Deprecated
    public int getDateType() {
        return this.dateType;
    }

    //startAndEndDate适用时段
    public boolean isStartAndEndDateSuitable(Date targetTime) {
        // A missing bound on either side means there is no overall window, so every target time
        // passes.
        if (this.startTime == null || this.endTime == null) {
            return true;
        }
        // Both ends are inclusive: with startTime 1000 and endTime 2000, a target at exactly 2000
        // ms is suitable, and one at 2001 is not.
        return this.startTime <= targetTime.getTime() && this.endTime >= targetTime.getTime();
    }

    @Override
    public TimeLimit clone() throws CloneNotSupportedException {
        // super.clone copies fields shallowly, so the lists would still be shared. The steps below
        // give the copy new list objects.
        TimeLimit timeLimit = (TimeLimit) super.clone();
        // unavailableDate is the only list whose null is kept as null. For the other three lists,
        // anything CollectionUtils.isEmpty accepts becomes a fresh empty ArrayList.
        if (this.unavailableDate == null) {
            timeLimit.setUnavailableDate(null);
        } else if (CollectionUtils.isEmpty(this.unavailableDate)) {
            timeLimit.setUnavailableDate(new ArrayList<>());
        } else {
            timeLimit.setUnavailableDate(Lists.newArrayList(this.unavailableDate));
        }
        if (CollectionUtils.isEmpty(this.availableTime)) {
            timeLimit.setAvailableTime(new ArrayList<>());
        } else {
            timeLimit.setAvailableTime(Lists.newArrayList(this.availableTime));
        }
        if (CollectionUtils.isEmpty(this.weekdays)) {
            timeLimit.setWeekdays(new ArrayList<>());
        } else {
            timeLimit.setWeekdays(Lists.newArrayList(this.weekdays));
        }
        if (CollectionUtils.isEmpty(this.availableDays)) {
            timeLimit.setAvailableDays(Lists.newArrayList());
        } else {
            timeLimit.setAvailableDays(Lists.newArrayList(this.availableDays));
        }

        return timeLimit;
    }

    @Override
    public int hashCode() {
        // Hashes only the millisecond bounds. equals requires these to match, so equal instances
        // get equal hashes.
        return Objects.hash(startTime, endTime);
    }

    private static boolean sameElements(List<?> a, List<?> b) {
        // Compares the lists as sets, so order and duplicates are ignored: [1,1,2] matches [2,1].
        // Callers only pass a non-empty a; a null b gives false.
        return b != null && new HashSet<>(a).equals(new HashSet<>(b));
    }

    /**
     * Same list rules as equals, but it compares the deprecated startDate/endDate strings instead
     * of startTime/endTime. It also leaves hashCode out of its contract.
     */
    public boolean eq(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TimeLimit other = (TimeLimit) obj;
        // If this side has elements, the other must hold the same set. Otherwise the other side
        // must be empty too, so empty and absent lists count as equal here.
        if (CollectionUtils.isNotEmpty(this.availableTime)) {
            if (!sameElements(this.availableTime, other.getAvailableTime())) {
                return false;
            }
        } else if (CollectionUtils.isNotEmpty(other.getAvailableTime())) {
            return false;
        }
        if (CollectionUtils.isNotEmpty(this.weekdays)) {
            if (!sameElements(this.weekdays, other.getWeekdays())) {
                return false;
            }
        } else if (CollectionUtils.isNotEmpty(other.getWeekdays())) {
            return false;
        }
        if (CollectionUtils.isNotEmpty(this.unavailableDate)) {
            if (!sameElements(this.unavailableDate, other.getUnavailableDate())) {
                return false;
            }
        } else if (CollectionUtils.isNotEmpty(other.getUnavailableDate())) {
            return false;
        }
        if (CollectionUtils.isNotEmpty(this.availableDays)) {
            if (!sameElements(this.availableDays, other.getAvailableDays())) {
                return false;
            }
        } else if (CollectionUtils.isNotEmpty(other.getAvailableDays())) {
            return false;
        }

        if (!Objects.equals(this.startDate, other.startDate) || !Objects.equals(this.endDate, other.endDate)) {
            return false;
        }

        return true;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TimeLimit other = (TimeLimit) obj;
        // For each list, null and empty match each other. Otherwise both lists must hold the
        // same elements. Order and duplicates are ignored.
        if (CollectionUtils.isNotEmpty(this.unavailableDate)) {
            if (!sameElements(this.unavailableDate, other.getUnavailableDate())) {
                return false;
            }
        } else if (CollectionUtils.isNotEmpty(other.getUnavailableDate())) {
            return false;
        }
        if (CollectionUtils.isNotEmpty(this.availableTime)) {
            if (!sameElements(this.availableTime, other.getAvailableTime())) {
                return false;
            }
        } else if (CollectionUtils.isNotEmpty(other.getAvailableTime())) {
            return false;
        }
        if (CollectionUtils.isNotEmpty(this.weekdays)) {
            if (!sameElements(this.weekdays, other.getWeekdays())) {
                return false;
            }
        } else if (CollectionUtils.isNotEmpty(other.getWeekdays())) {
            return false;
        }
        if (CollectionUtils.isNotEmpty(this.availableDays)) {
            if (!sameElements(this.availableDays, other.getAvailableDays())) {
                return false;
            }
        } else if (CollectionUtils.isNotEmpty(other.getAvailableDays())) {
            return false;
        }
        // The bounds are compared as boxed Longs through Objects.equals, so two nulls match, but a
        // null does not match a value.
        if (!Objects.equals(this.startTime, other.startTime) || !Objects.equals(this.endTime, other.endTime)) {
            return false;
        }

        return true;
    }

    /**
     * 由旧字段 startDate、endDate 补全 startTime、endTime
     * 结束日期按当天 23:59:59 计算
     */
    public void compatibleAdaptor() {
        try {
            // Runs only when both legacy strings are present and either millisecond bound is
            // missing or not positive. A window that is already valid is never overwritten.
            if ((startDate != null && endDate != null) &&
                    (startTime == null || startTime <= 0 || endTime == null || endTime <= 0)) {

                // Only the two dateType values handled here convert anything. For any other value,
                // the fields stay as they were.
                if (dateType == DateTypeEnum.TIME_STAMP.getValue()) {
                    startTime = Long.parseLong(startDate);
                    endTime = Long.parseLong(endDate);
                } else if (dateType == DateTypeEnum.TIME_YYMMDD.getValue()) {
                    // A fresh formatter per call, so no formatter state is shared between threads.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
                    Date startDay = sdf.parse(startDate);
                    // Parsing yyyyMMdd gives midnight (00:00:00.000) of that day in the JVM
                    // default time zone.
                    startTime = startDay.getTime();
                    // If endDate fails to parse, startTime has already been set above while
                    // endTime keeps its old value, because the catch below swallows the
                    // ParseException.
                    Date endDay = sdf.parse(endDate);
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(endDay);
                    // Moves the end to the last second of its day so the inclusive check in
                    // isStartAndEndDateSuitable covers that whole day. Milliseconds stay 0 from
                    // the midnight parse, so the end is 23:59:59.000.
                    calendar.set(Calendar.HOUR_OF_DAY, 23);
                    calendar.set(Calendar.MINUTE,59);
                    calendar.set(Calendar.SECOND, 59);
                    endTime = calendar.getTimeInMillis();
                }
            }
        } catch (ParseException ignored) {
        }
    }

    /**
     * 由 startTime、endTime 补全旧字段 startDate、endDate
     */
    public void compatibleAdaptorToOld() {
        try {
            // Any existing legacy pair is kept unchanged. If only one string is set, both are
            // rewritten from the millisecond bounds.
            if (startDate != null && endDate != null) {
                return;
            }
            // Without two positive millisecond bounds there is nothing to convert, so the strings
            // are left as they are.
            if (startTime == null || startTime <= 0 || endTime == null || endTime <= 0) {
                return;
            }
            if (dateType == DateTypeEnum.TIME_STAMP.getValue()) {
                startDate = String.valueOf(startTime);
                endDate = String.valueOf(endTime);
            } else if (dateType == DateTypeEnum.TIME_YYMMDD.getValue()) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
                // Formats in the JVM default time zone, so the end bound gives back its calendar
                // day, and the time of day is dropped.
                startDate = sdf.format(new Date(startTime));
                endDate = sdf.format(new Date(endTime));
            }
        } catch (Exception ignored) {
        }
    }
}
