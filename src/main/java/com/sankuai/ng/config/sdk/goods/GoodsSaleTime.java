/*
 * Holds one sale time window: start and end date and time as strings, a list of week days, and a
 * label and description. Builder2 fills a working instance, and build() returns a copy that shares
 * the weekDays list with the builder's argument. No parsing or validation happens here, so the
 * string formats are whatever the caller supplies.
 */
package com.sankuai.ng.config.sdk.goods;

import com.sankuai.ng.config.annotation.SpecialField;

import java.util.List;

/**
 *
 * @Description [商品售卖时间]
 */
public final class GoodsSaleTime {
    /**
     * 售卖开始日期
     */
    String startDate;

    /**
     * 售卖结束日期
     */
    String endDate;

    /**
     * 售卖开始时间
     */
    String startTime;

    /**
     * 售卖结束时间
     */
    String endTime;

    /**
     * 周几
     */
    @SpecialField.Week
    List<Integer> weekDays;

    /**
     * 时间标签
     */
    public String timeLabel;

    /**
     * 时间描述
     */
    public String timeDesc;

    /**
     * All fields start null.
     */
    public GoodsSaleTime() {
    }

    /**
     * Copies the seven fields one by one; weekDays is shared by reference.
     */
    public GoodsSaleTime(GoodsSaleTime another) {
        this.startDate = another.startDate;
        this.endDate = another.endDate;
        this.startTime = another.startTime;
        this.endTime = another.endTime;
        this.weekDays = another.weekDays;
        this.timeLabel = another.timeLabel;
        this.timeDesc = another.timeDesc;
    }

    public static class Builder2 {

        private GoodsSaleTime saleTime;

        public Builder2() {
            saleTime = new GoodsSaleTime();
        }

        public Builder2 setStartDate(String startDate) {
            this.saleTime.startDate = startDate;
            return this;
        }

        public Builder2 setEndDate(String endDate) {
            this.saleTime.endDate = endDate;
            return this;
        }

        public Builder2 setStartTime(String startTime) {
            this.saleTime.startTime = startTime;
            return this;
        }

        public Builder2 setEndTime(String endTime) {
            this.saleTime.endTime = endTime;
            return this;
        }

        public Builder2 setWeekDays(List<Integer> weekDays) {
            this.saleTime.weekDays = weekDays;
            return this;
        }

        public Builder2 setTimeLabel(String timeLabel) {
            this.saleTime.timeLabel = timeLabel;
            return this;
        }

        public Builder2 setTimeDesc(String timeDesc) {
            this.saleTime.timeDesc = timeDesc;
            return this;
        }

        /**
         * Returns a new copy; because timeLabel and timeDesc are public, they can still be
         * reassigned on the result.
         */
        public GoodsSaleTime build() {
            return new GoodsSaleTime(this.saleTime);
        }
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public List<Integer> getWeekDays() {
        return weekDays;
    }

    public String getTimeLabel() {
        return timeLabel;
    }

    public String getTimeDesc() {
        return timeDesc;
    }
}
