/*
 * Pair of start and end times as longs; the constructor does not check their order.
 */
package com.sankuai.ng.business.order.common.data.vo.instore;

/**
 * 时间范围VO
 */
public class TimeRangeVO {
    public long startTime;
    public long endTime;

    public TimeRangeVO(long startTime, long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
