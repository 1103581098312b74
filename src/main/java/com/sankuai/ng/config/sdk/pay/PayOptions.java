package com.sankuai.ng.config.sdk.pay;

import java.util.List;

import lombok.Builder;
import lombok.Getter;

/**
 * <p>
 * 券可用时段 (a voucher's time limit)
 *
 *
 */
@Getter
public class PayOptions {

    /**
     * Lombok getters (isHolidayDenied(), getWeekdays() and so on); no setters exist.
     */
    public PayOptions() {
    }

    /**
     * Shallow copy; every list is shared with the source object.
     */
    public PayOptions(PayOptions o) {
        this.holidayDenied = o.holidayDenied;
        this.unavailableWeekdays = o.unavailableWeekdays;
        this.unavailableTime = o.unavailableTime;
        this.unavailableDate = o.unavailableDate;
        this.weekdays = o.weekdays;
        this.availableTime = o.availableTime;
    }

    /**
     * Package-private, so other packages build instances through builder(); an unset holidayDenied is
     * false and unset lists are null.
     */
    @Builder
    PayOptions(boolean holidayDenied, List<Integer> unavailableWeekdays, List<String> unavailableTime, List<String> unavailableDate, List<Integer> weekdays, List<String> availableTime) {
        this.holidayDenied = holidayDenied;
        this.unavailableWeekdays = unavailableWeekdays;
        this.unavailableTime = unavailableTime;
        this.unavailableDate = unavailableDate;
        this.weekdays = weekdays;
        this.availableTime = availableTime;
    }

    /**
     * 节假日不可用
     */
    boolean holidayDenied;

    /**
     * 不可用星期，这是一个可空集合
     */
    List<Integer> unavailableWeekdays;

    /**
     * 不可用时间段，这是一个可空集合
     */
    List<String> unavailableTime;

    /**
     * 不可用日期，这是一个可空集合
     */
    List<String> unavailableDate;

    /**
     * 可用星期，这是一个可空集合
     */
    List<Integer> weekdays;

    /**
     * 可用时间段，这是一个可空集合
     */
    List<String> availableTime;

}
