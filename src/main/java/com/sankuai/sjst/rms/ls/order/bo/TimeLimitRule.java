/*
 * Holds when a rule applies (a start and end date, time ranges, weekdays and excluded dates) and
 * gives clones whose lists can be changed without affecting the source.
 */
package com.sankuai.sjst.rms.ls.order.bo;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * 可用时段
 */
@Data
public class TimeLimitRule implements Cloneable{
    /**
     * 开始日期
     */
    private long startDate;
    /**
     * 结束日期
     */
    private long  endDate;
    /**
     * 可用时间段
     */
    private List<String> availableTime;
    /**
     * 可用星期
     */
    private List<Integer> weekdays;

    /**
     * 不可用日期
     */
    private List<String>  unavailableDate;

    @Override
    public TimeLimitRule clone(){
        try {
            TimeLimitRule result = (TimeLimitRule) super.clone();
            // super.clone shares the list references, so each list is rebuilt as a new ArrayList;
            // a null list stays null instead of becoming empty.
            result.setAvailableTime(availableTime == null ? null : new ArrayList<>(availableTime));
            result.setWeekdays(weekdays == null ? null : new ArrayList<>(weekdays));
            result.setUnavailableDate(unavailableDate == null ? null : new ArrayList<>(unavailableDate));
            return result;
        } catch (CloneNotSupportedException e) {
            // The class implements Cloneable, so this is not reached.
            throw new RuntimeException(e);
        }
    }
}
