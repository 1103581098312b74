/*
 * Holds the single, process-wide set of refund-order list filters (status, time range, search
 * text, sort, paging) and turns them into backend request objects. getInstance lazily creates it
 * through initDefaults, and clearInstance discards it so the next getInstance starts from
 * defaults. UI code changes the fields through setters, and the setters that change what is listed
 * (search text, sort toggles) reset the page to 1. buildInstoreRefundQueryReq produces the
 * in-store request, while the two waimai builders produce the same WmRefundOrderListReq and differ
 * only in their source list. All three read status, timeType and sortField through private switch
 * helpers that translate the local enums into backend codes.
 */
package com.sankuai.ng.business.order.common.data.queryparams;

import com.sankuai.ng.business.order.common.data.to.refundorder.waimai.WmRefundOrderListReq;
import com.sankuai.ng.business.order.common.data.to.refundorder.waimai.WmRefundOrderStatusEnum;
import com.sankuai.ng.business.order.common.data.vo.instore.TimeRangeVO;
import com.sankuai.ng.business.order.constants.enums.OrderQueryType;
import com.sankuai.ng.business.order.constants.enums.OrderSortField;
import com.sankuai.ng.business.order.constants.enums.RefundOrderTimeTypeEnum;
import com.sankuai.ng.business.order.constants.enums.RefundStatueEnum;
import com.sankuai.ng.business.order.utils.OptConfigUtil;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.sjst.rms.ls.common.cloud.enums.RefundStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderSortEnum;
import com.sankuai.sjst.rms.ls.order.to.QueryRefundOrderReq;

import java.util.ArrayList;
import java.util.List;

public class RefundOrderQueryParams {
    public static final int DEFAULT_PAGE_SIZE = 20;
    /**
     * Equals 86,400,000 ms; the L on the last factor makes the final multiplication long.
     */
    public static final long ONE_DAY_MILLIS = 24 * 3600 * 1000L;
    /**
     * 订单源
     **/
    private int sourceType;
    /**
     * Read by getRefundStatusCode or getWaimaiStatusList, depending on which request is built. It
     * stays null after initDefaults, and a switch on a null enum throws NullPointerException, so
     * it must be set before any build method runs.
     */
    private RefundStatueEnum status;
    /**
     * 排序方式
     **/
    private OrderSortField sortField;
    /**
     * 是否增序
     **/
    private boolean asc;

    private int pageSize;
    /**
     * next相关参数
     **/
    private String lastOrderId;
    /**
     * Copied with lastOrderId into the in-store request as its paging cursor; the two start at
     * their defaults of 0 and null.
     */
    private long lastSortTime;
    /**
     * 查询开始时间
     **/
    private long beginTime;
    /**
     * 查询结束时间
     **/
    private long endTime;
    protected String searchKeyword;
    // 搜索的关键字
    protected String searchText;

    /**
     * 搜索日期
     **/
    private TimeRangeVO filter;
    private RefundOrderTimeTypeEnum timeType;
    /**
     * 搜索框的选项
     **/
    private OrderQueryType queryType;

    private int pageNo;

    private static RefundOrderQueryParams instance;
    /**
     * Static, so the value outlives clearInstance and is shared by every instance through the
     * getter and setter below.
     */
    private static long lastQueryTime;

    public void setQueryType(OrderQueryType queryType) {
        this.queryType = queryType;
    }

    public OrderSortField getSortField() {
        return this.sortField;
    }

    public void setSortField(OrderSortField sortField) {
        this.sortField = sortField;
    }

    private RefundOrderQueryParams() {

    }

    /**
     * Lazily builds the shared instance on the first call or after clearInstance; later calls
     * return the same object, so every caller sees the others' changes.
     */
    public static RefundOrderQueryParams getInstance() {
        if (instance == null) {
            initDefaults();
        }
        return instance;
    }

    public static void clearInstance() {
        instance = null;
    }

    /**
     * Replaces any existing instance outright, dropping all earlier filters. Source type 12 makes
     * resetSortField pick NONE, and timeType follows the reverse-chargeback config: BUSINESS_DATE
     * when it is on, REFUND_TIME otherwise. sortField and status remain null.
     */
    public static void initDefaults() {
        instance = new RefundOrderQueryParams();
        instance.setSourceType(12);
        instance.pageSize = DEFAULT_PAGE_SIZE;
        instance.timeType = OptConfigUtil.isReverseChargeBackWq() ? RefundOrderTimeTypeEnum.BUSINESS_DATE : RefundOrderTimeTypeEnum.REFUND_TIME;
    }

    public TimeRangeVO getFilter() {
        return filter;
    }

    public RefundOrderTimeTypeEnum getTimeType() {
        return timeType;
    }

    public void setTimeType(RefundOrderTimeTypeEnum timeType) {
        this.timeType = timeType;
    }

    public RefundStatueEnum getStatus() {
        return status;
    }

    public void setStatus(RefundStatueEnum status) {
        this.status = status;
    }

    public boolean isAsc() {
        return asc;
    }

    public void setAsc(boolean asc) {
        this.asc = asc;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }


    @Override
    public String toString() {
        return "RefundOrderQueryParams{" +
                "sourceType=" + sourceType +
                ", status=" + status +
                ", sortField=" + sortField +
                ", asc=" + asc +
                ", pageSize=" + pageSize +
                ", pageNo=" + pageNo +
                ", lastOrderId='" + lastOrderId + '\'' +
                ", lastSortTime=" + lastSortTime +
                '}';
    }

    public void setQueryTimestamp(long queryTimestamp) {
        if (queryTimestamp == queryTimestamp) {
            resetPageNo();
        }
    }

    /**
     * Choosing the active field again flips the direction, and a different field starts
     * descending. Example: from REFUND_TIME with asc=false, toggle(REFUND_TIME) gives asc=true; a
     * following toggle(PICKUP_NO) gives PICKUP_NO with asc=false. Paging restarts at page 1 in
     * every case because the row order changes.
     */
    public void toggleSortField(OrderSortField sortField) {
        resetPageNo();
        if (sortField == this.sortField) {
            this.asc = !this.asc;
        } else {
            this.asc = false;
            this.sortField = sortField;
        }
    }

    public void resetPageNo() {
        this.pageNo = 1;
    }

    /**
     * Source type 12 (the initDefaults value) falls back to NONE, which getOrderSortCode maps to
     * the config-dependent default. Any other source uses WM_REFUND_ORDER_REFUND_TIME. Both
     * branches leave the list descending.
     */
    public void resetSortField() {
        if (this.sourceType == 12) {
            this.sortField = OrderSortField.NONE;
            this.asc = false;
        } else {
            this.sortField = OrderSortField.WM_REFUND_ORDER_REFUND_TIME;
            this.asc = false;
        }
    }

    public int getSourceType() {
        return sourceType;
    }

    public long getLastQueryTime() {
        return lastQueryTime;
    }

    public void setLastQueryTime(long lastQueryTime) {
        RefundOrderQueryParams.lastQueryTime = lastQueryTime;
    }

    public String getSearchText() {
        return this.searchText;
    }

    /**
     * Resets to page 1 before storing the text, since a new search starts a new result list.
     */
    public void setSearchText(String searchText) {
        resetPageNo();
        this.searchText = searchText;
    }

    public String getSearchKeyword() {
        return searchKeyword;
    }

    public void setSearchKeyword(String searchKeyword) {
        this.searchKeyword = searchKeyword;
    }

    public void setFilter(TimeRangeVO filter) {
        this.filter = filter;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    /**
     * Uses a fixed source list of 21 and 22 and takes everything else from the shared fields.
     * sortField must be non-null here because its code is read directly.
     */
    public WmRefundOrderListReq buildWaimaiRefundListReq() {
        WmRefundOrderListReq req = new WmRefundOrderListReq();
        List<Integer> list = new ArrayList<>();
        list.add(21);
        list.add(22);
        req.setSourceList(list);
        req.setStatusList(getWaimaiStatusList());
        req.setBeginTime(beginTime);
        req.setEndTime(endTime);
        req.setQueryTimeType(getQueryTimeTypeCode());
        req.setSearchText(searchText);
        // With no search text the search type falls back to ALL_WAIMAI_REFUND whatever queryType
        // holds, so queryType only matters once text is entered.
        req.setSearchType(StringUtils.isEmpty(searchText) ? OrderQueryType.ALL_WAIMAI_REFUND.getWaimaiCode() : queryType.getWaimaiCode());
        req.setPageNo(pageNo);
        req.setPageSize(pageSize);
        req.setSortField(sortField.getCode());
        // Direction code: ascending sends 2, descending sends 1.
        req.setSort(asc ? 2 : 1);
        return req;
    }

    /**
     * Unlike the waimai builders, this one sends queryType's in-store code even when searchText is
     * empty, so queryType must be set. It also carries the lastOrderId/lastSortTime cursor
     * alongside pageNo.
     */
    public QueryRefundOrderReq buildInstoreRefundQueryReq() {
        QueryRefundOrderReq req = new QueryRefundOrderReq();
        req.setDisplayMode(0);
        req.setStatus(getRefundStatusCode());
        // Sends the enum's own type value, whereas the waimai builders go through
        // getQueryTimeTypeCode.
        req.setQueryTimeType(this.timeType.getType());
        req.setBeginTime(beginTime);
        req.setEndTime(endTime);
        req.setSearchText(searchText);
        req.setSearchType(queryType.getInstoreCode());
        req.setLastOrderId(lastOrderId);
        req.setLastSortTime(lastSortTime);
        req.setPageNo(pageNo);
        req.setPageSize(pageSize);
        req.setOrderSort(getOrderSortCode());
        req.setAsc(asc);
        return req;
    }

    /**
     * Same as buildWaimaiRefundListReq, except that the source list is 28 then 27.
     */
    public WmRefundOrderListReq buildWaimaiRefundListReqAlt() {
        WmRefundOrderListReq req = new WmRefundOrderListReq();
        List<Integer> list = new ArrayList<>();
        list.add(28);
        list.add(27);
        req.setSourceList(list);
        req.setStatusList(getWaimaiStatusList());
        req.setBeginTime(beginTime);
        req.setEndTime(endTime);
        req.setQueryTimeType(getQueryTimeTypeCode());
        req.setSearchText(searchText);
        req.setSearchType(StringUtils.isEmpty(searchText) ? OrderQueryType.ALL_WAIMAI_REFUND.getWaimaiCode() : queryType.getWaimaiCode());
        req.setPageNo(pageNo);
        req.setPageSize(pageSize);
        req.setSortField(sortField.getCode());
        req.setSort(asc ? 2 : 1);
        return req;
    }

    /**
     * BUSINESS_DATE maps to 1; every other time type, REFUND_TIME included, maps to 2.
     */
    private int getQueryTimeTypeCode() {
        switch (timeType) {
            case BUSINESS_DATE:
                return 1;
            default:
                return 2;
        }
    }

    /**
     * Maps the local status to a cloud RefundStatusEnum code. UNKNOWN becomes CREATED, and any
     * value not listed, including the WAIMAI_* ones, falls through to REFUND_FAILED.
     */
    private int getRefundStatusCode() {
        switch (status) {
            case UNKNOWN:
                return RefundStatusEnum.CREATED.getCode();
            case REFUND_APPLYING:
                return RefundStatusEnum.REFUND_APPLYING.getCode();
            case REFUNDING:
                return RefundStatusEnum.REFUNDING.getCode();
            case REFUND_SUCCESS:
                return RefundStatusEnum.REFUNDED.getCode();
            default:
                return RefundStatusEnum.REFUND_FAILED.getCode();
        }
    }

    /**
     * Expands one UI status into several waimai status codes. WAIMAI_UNKNOWN asks for all five,
     * WAIMAI_REFUNDING for both refunding variants, WAIMAI_REFUND_SUCCESS for SUCCESS alone, and
     * every other status for CONFUSE plus FAIL.
     */
    private List<Integer> getWaimaiStatusList() {
        List<Integer> statusList = new ArrayList<>();
        switch (status) {
            case WAIMAI_UNKNOWN:
                statusList.add(WmRefundOrderStatusEnum.REFUNDING.getStatus());
                statusList.add(WmRefundOrderStatusEnum.FAIL.getStatus());
                statusList.add(WmRefundOrderStatusEnum.SUCCESS.getStatus());
                statusList.add(WmRefundOrderStatusEnum.CONFUSE.getStatus());
                statusList.add(WmRefundOrderStatusEnum.REFUNDING_WM.getStatus());
                break;
            case WAIMAI_REFUNDING:
                statusList.add(WmRefundOrderStatusEnum.REFUNDING.getStatus());
                statusList.add(WmRefundOrderStatusEnum.REFUNDING_WM.getStatus());
                break;
            case WAIMAI_REFUND_SUCCESS:
                statusList.add(WmRefundOrderStatusEnum.SUCCESS.getStatus());
                break;
            default:
                statusList.add(WmRefundOrderStatusEnum.CONFUSE.getStatus());
                statusList.add(WmRefundOrderStatusEnum.FAIL.getStatus());
        }
        return statusList;
    }

    /**
     * Translates the UI sort field into OrderSortEnum codes, with REFUND_AMOUNT mapping to
     * REFUNDED_AMOUNT. Fields with no case, such as the NONE set by resetSortField, reach the
     * config-dependent default branch.
     */
    private int getOrderSortCode() {
        switch (sortField) {
            case PICKUP_NO:
                return OrderSortEnum.PICKUP_NO.getCode();
            case REFUND_AMOUNT:
                return OrderSortEnum.REFUNDED_AMOUNT.getCode();
            case REFUND_TIME:
                return OrderSortEnum.REFUND_TIME.getCode();
            case BUSINESS_DATE:
                return OrderSortEnum.BUSINESS_DATE.getCode();
            case ORDER_NO:
                return OrderSortEnum.ORDER_NO.getCode();
            default:
                // 开启该配置时使用默认排序，否则按退款时间排序
                if (OptConfigUtil.isReverseChargeBackWq()) {
                    return OrderSortEnum.DEFAULT.getCode();
                }
                return OrderSortEnum.REFUND_TIME.getCode();
        }
    }
}
