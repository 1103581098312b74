/*
 * Computes the query time window for order lists from a stored business period. Orders still in a
 * non-final status are searched over a rolling 7-day or 30-day range from CalendarUtils. Finished
 * orders get a window from the business begin point to the end of today; a business-date query
 * starts at businessBeginZero and may extend past today to businessEndTime. The in-store and
 * takeout methods differ only in which enum decides whether a status is final.
 */
package com.sankuai.ng.business.order.common.data.vo.common;

import com.sankuai.ng.business.order.common.data.vo.instore.TimeRangeVO;
import com.sankuai.ng.business.order.constants.enums.OrderTimeTypeEnum;
import com.sankuai.ng.business.order.constants.enums.OrderWaiMaiStatusEnum;
import com.sankuai.ng.business.order.utils.CalendarUtils;
import com.sankuai.sjst.rms.ls.common.cloud.response.BusinessTimePeriodTO;
import com.sankuai.sjst.rms.ls.order.common.OrderStatusEnum;

public class OrderTimeRange {

    public OrderTimeRange(long businessEndTime, long businessBeginTime, long businessBeginZero) {
        this.businessEndTime = businessEndTime;
        this.businessBeginTime = businessBeginTime;
        this.businessBeginZero = businessBeginZero;
    }

    public OrderTimeRange(BusinessTimePeriodTO businessTimePeriodTO) {
        // businessEndTime takes the transfer object's business end zero value, not an end time.
        this.businessEndTime = businessTimePeriodTO.getBusinessEndZero();
        this.businessBeginTime = businessTimePeriodTO.getBusinessBeginTime();
        this.businessBeginZero = businessTimePeriodTO.getBusinessBeginZero();
    }

    public long businessEndTime;
    public long businessBeginTime;
    public long businessBeginZero;

    public TimeRangeVO getTimeRangeByStatus(int status, OrderTimeTypeEnum type, boolean shouldExpand) {
        //未完成的订单按查询周期取范围
        if (OrderStatusEnum.getNotFinalStatus().contains(status)) {
            long[] businessPeriod = getBusinessPeriod(shouldExpand);
            // Index 0 of the array is used as the range start and index 1 as the end.
            return new TimeRangeVO(businessPeriod[0], businessPeriod[1]);
        }

        if (type == OrderTimeTypeEnum.BUSINESS_DATE) {
            long todayEndTime = CalendarUtils.endOfToday().getTimeInMillis();
            // Ends at whichever is later, the end of today or businessEndTime, so a stored end
            // beyond today is still included.
            return new TimeRangeVO(businessBeginZero, Math.max(todayEndTime, businessEndTime));
        } else {
            return new TimeRangeVO(businessBeginTime, CalendarUtils.endOfToday().getTimeInMillis());
        }
    }

    public TimeRangeVO getWaimaiTimeRange(int status, OrderTimeTypeEnum type, boolean shouldExpand) {
        if (!OrderWaiMaiStatusEnum.isFinalState(status)) {
            long[] businessPeriod = getBusinessPeriod(shouldExpand);
            return new TimeRangeVO(businessPeriod[0], businessPeriod[1]);
        }

        if (type == OrderTimeTypeEnum.BUSINESS_DATE) {
            long todayEndTime = CalendarUtils.endOfToday().getTimeInMillis();
            return new TimeRangeVO(businessBeginZero, Math.max(todayEndTime, businessEndTime));
        } else {
            return new TimeRangeVO(businessBeginTime, CalendarUtils.endOfToday().getTimeInMillis());
        }
    }

    public TimeRangeVO getDefaultTimeRange() {
        // Same range as the non-business-date branch for finished orders.
        return new TimeRangeVO(businessBeginTime, CalendarUtils.endOfToday().getTimeInMillis());
    }

    private static long[] getBusinessPeriod(boolean shouldExpand) {
        return shouldExpand ? CalendarUtils.last30DaysRange() : CalendarUtils.last7DaysRange();
    }
}
