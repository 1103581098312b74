/*
 * Base query state for order lists: it holds paging cursors, the time window, keyword, source and
 * sort settings, and subclasses turn it into request maps or request objects. Most setters that
 * change what is searched (time range, time type, source, keyword, sort field) first call the
 * subclass's clearFilters, so a changed filter starts paging again. clampTimeRange fits the window
 * to a server-supplied range and remembers that range in onlineTimeRange.
 */
package com.sankuai.ng.business.order.common.data.queryparams;

import com.sankuai.ng.business.order.common.data.vo.common.OrderTimeRange;
import com.sankuai.ng.business.order.common.data.vo.instore.TimeRangeVO;
import com.sankuai.ng.business.order.common.data.to.instore.OnlineOrderQueryReq;
import com.sankuai.ng.business.order.constants.enums.OrderQueryType;
import com.sankuai.ng.business.order.constants.enums.OrderSortField;
import com.sankuai.ng.business.order.constants.enums.OrderTimeTypeEnum;
import com.sankuai.ng.business.order.utils.CalendarUtils;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.sjst.rms.ls.order.common.OrderSourceEnum;
import com.sankuai.sjst.rms.ls.order.to.OrderQueryReq;

import java.util.Map;

/**
 * 订单查询条件基类
 */
public abstract class AbstractOrderQueryParams implements Cloneable {

    /**
     * Page sizes chosen by the list preference in WaiMaiQueryParams.createInstance.
     */
    public static final int SMALL_PAGE_SIZE = 10;
    public static final int LARGE_PAGE_SIZE = 20;

    /**
     * Sort direction codes that subclasses put into their request maps.
     */
    public static final int SORT_ASC = 1;
    public static final int SORT_DESC = 2;
    /**
     * 页码
     */
    protected int pageNo;
    /**
     * 每页返回的数量
     */
    protected int pageSize;
    /**
     * 订单时间查询类型
     */
    protected OrderTimeTypeEnum timeType;
    /**
     * 开始时间
     */
    protected long beginTime;
    /**
     * 结束时间
     */
    protected long endTime;
    /**
     * 关键字
     */
    protected String keyword;
    /**
     * 订单编号
     */
    protected String orderNo;
    /**
     * 上一页订单主键id
     */
    protected long lastRowId;

    /**
     * Cursor sent as lastSortId in cursor-style paging; clearFilters resets it together with the
     * other paging fields.
     */
    protected String lastSortId;
    /**
     * 查询订单类型
     */
    protected OrderQueryType queryType;
    /**
     * 排序条件
     */
    protected OrderSortField sortField;
    /**
     * 是否是降序
     */
    protected boolean descending;
    /**
     * 分页类型
     *
     */
    protected int pageType;
    /**
     * 订单来源
     */
    protected OrderSourceEnum source;

    /**
     * Last range passed to clampTimeRange; stays null until that method runs.
     */
    private TimeRangeVO onlineTimeRange;

    private OrderTimeRange commonTimeRange;

    private long seqNo;

    /**
     * Picking the same field again flips the direction (ascending to descending and back), while a
     * new field starts ascending. When flipping back from descending, resetSortField runs first,
     * but the given field is still stored on the last line. Paging state is cleared before any of
     * this.
     */
    public void applySortField(OrderSortField sortField) {
        clearFilters();
        if (sortField == this.sortField) {
            if (descending) {
                resetSortField();
            }
            descending = !descending;
        } else {
            descending = false;
        }
        this.sortField = sortField;
    }

    /**
     * 是否是升序
     *
     * @return true为升序
     */
    public boolean isAscending() {
        return !descending;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public OrderSourceEnum getSource2() {
        return source;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    protected abstract void resetSortField();

    public abstract void clearFilters();

    public long getBeginTime() {
        return beginTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setPageNumber(int pageNo) {
        this.pageNo = pageNo;
    }

    public abstract OrderQueryReq toQueryReq();

    public abstract OnlineOrderQueryReq toOnlineQueryReq();

    public void setTimeRange(long begin, long end) {

        // Skipping an unchanged range keeps the current page and cursors, which clearFilters below
        // would otherwise reset.
        if (beginTime == begin && endTime == end) {
            return;
        }
        clearFilters();
        LogHelper.info("begin:" + begin + " end:" + end);
        beginTime = begin;
        endTime = end;
    }

    public String getLastSortId() {
        return lastSortId;
    }

    public void setLastSortId(String lastSortId) {
        this.lastSortId = lastSortId;
    }

    public OrderTimeTypeEnum getTimeType() {
        return timeType;
    }

    public void setTimeType(OrderTimeTypeEnum timeType) {
        clearFilters();

        this.timeType = timeType;
    }

    public void setSource(OrderSourceEnum source) {
        // Paging state is cleared even when the source is unchanged, because the equality check
        // comes after clearFilters.
        clearFilters();
        if (this.source == source) {
            return;
        }
        this.source = source;
    }


    public abstract Map<String, Object> toMap();

    public OrderSortField getSortField() {
        return sortField;
    }

    public void setKeyword(String keyword) {
        clearFilters();
        this.keyword = keyword;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public long getLastRowId() {
        return lastRowId;
    }

    public void setLastRowId(long lastRowId) {
        this.lastRowId = lastRowId;
    }

    public OrderQueryType getQueryType() {
        return queryType;
    }

    public void setQueryType(OrderQueryType queryType) {
        this.queryType = queryType;
    }

    public OrderTimeRange getCommonTimeRange() {
        return commonTimeRange;
    }

    public void setCommonTimeRange(OrderTimeRange commonTimeRange) {
        this.commonTimeRange = commonTimeRange;
    }

    public TimeRangeVO getOnlineTimeRange() {
        return onlineTimeRange;
    }

    public long getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(long seqNo) {
        this.seqNo = seqNo;
    }

    /**
     * Returns true when either bound was moved. For BUSINESS_DATE each bound is pulled inside
     * [startTime, endTime]: with range 100..200, begin 50 and end 250 become 100 and 200. Other
     * time types also cap both bounds at today: a begin before startTime takes startTime, or start
     * of today if startTime lies after now; a begin after now takes start of today; an end after
     * endTime takes endTime, or end of today if endTime lies after now.
     */
    public boolean clampTimeRange(TimeRangeVO timeRangeVO, OrderTimeTypeEnum timeTypeEnum) {
        boolean isClamp = false;
        this.onlineTimeRange = timeRangeVO;
        if (timeTypeEnum == OrderTimeTypeEnum.BUSINESS_DATE) {
            if (beginTime < timeRangeVO.startTime) {
                beginTime = timeRangeVO.startTime;
                isClamp = true;
            } else if (beginTime > timeRangeVO.endTime) {
                beginTime = timeRangeVO.endTime;
                isClamp = true;
            }

            if (endTime > timeRangeVO.endTime) {
                endTime = timeRangeVO.endTime;
                isClamp = true;
            } else if (endTime < timeRangeVO.startTime) {
                endTime = timeRangeVO.startTime;
                isClamp = true;
            }
        } else {
            // Cutoff for future times is the end of today from CalendarUtils.
            long now = CalendarUtils.endOfToday().getTimeInMillis();
            if (beginTime < timeRangeVO.startTime) {
                isClamp = true;
                if (timeRangeVO.startTime > now) {
                    beginTime = CalendarUtils.startOfToday().getTimeInMillis();
                } else {
                    beginTime = timeRangeVO.startTime;
                }
            } else if (beginTime > now) {
                isClamp = true;
                beginTime = CalendarUtils.startOfToday().getTimeInMillis();
            }

            if (endTime > timeRangeVO.endTime) {
                isClamp = true;
                if (timeRangeVO.endTime > now) {
                    endTime = CalendarUtils.endOfToday().getTimeInMillis();
                } else {
                    endTime = timeRangeVO.endTime;
                }
            } else if (endTime > now) {
                isClamp = true;
                endTime = CalendarUtils.endOfToday().getTimeInMillis();
            }
        }
        //防止startTime大于endTime
        if (beginTime > endTime) {
            // This applies after both branches: for example begin 300 and end 200 both end up 200,
            // and the call reports a clamp.
            isClamp = true;
            beginTime = endTime;
        }
        return isClamp;
    }
}
