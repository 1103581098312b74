/*
 * Holds the shared waimai order-list filters and serializes them into the parameter map the list
 * query sends. getInstance lazily creates the singleton via initInstance, copy takes a separate
 * snapshot of it, and clearInstance discards it. Setters that change what is listed (waimai
 * status, time type) call clearFilters first so paging cursors restart, and setTimeType also
 * realigns the sort field. Only toMap produces a request; the two typed request builders throw
 * UnsupportedOperationException.
 */
package com.sankuai.ng.business.order.common.data.queryparams;

import com.sankuai.ng.business.order.common.data.to.instore.OnlineOrderQueryReq;
import com.sankuai.ng.business.order.constants.OrderListPreference;
import com.sankuai.ng.business.order.constants.enums.OrderQueryType;
import com.sankuai.ng.business.order.constants.enums.OrderSortField;
import com.sankuai.ng.business.order.constants.enums.OrderTimeTypeEnum;
import com.sankuai.ng.business.order.constants.enums.OrderWaiMaiStatusEnum;
import com.sankuai.ng.business.order.utils.OrderSettingUtils;
import com.sankuai.ng.commonutils.DateUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.sjst.rms.ls.order.common.OrderSourceEnum;
import com.sankuai.sjst.rms.ls.order.to.OrderQueryReq;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

public class WaimaiOrderQueryParams extends AbstractOrderQueryParams {

    private static WaimaiOrderQueryParams instance;
    private OrderWaiMaiStatusEnum waimaiStatus;
    public static final int QUERY_TIME_TYPE_DEFAULT = 1;
    /**
     * Values sent as queryTimeType by toMap: 4 for BUSINESS_DATE and 1 for every other time type.
     */
    public static final int QUERY_TIME_TYPE_BUSINESS_DATE = 4;

    private int queryMode;

    public static WaimaiOrderQueryParams getInstance() {
        if (instance == null) {
            initInstance();
        }
        return instance;
    }

    public static void clearInstance() {
        instance = null;
    }

    /**
     * Builds a separate object from the current singleton, so later changes to one do not affect
     * the other. sortField and lastSortId are assigned after setTimeType because that call clears
     * lastSortId and may replace sortField. pageNo is not copied and stays at the 0 that
     * clearFilters leaves.
     */
    public static WaimaiOrderQueryParams copy() {
        WaimaiOrderQueryParams originParams = WaimaiOrderQueryParams.getInstance();
        WaimaiOrderQueryParams params = new WaimaiOrderQueryParams();
        params.setPageSize(originParams.pageSize);
        params.setOrderNo(originParams.orderNo);
        params.setLastRowId(originParams.lastRowId);
        params.setSource(originParams.source);
        params.setQueryType(originParams.queryType);
        params.setTimeRange(originParams.getBeginTime(), originParams.getEndTime());
        params.setWaimaiStatus(originParams.waimaiStatus);
        params.setKeyword(originParams.keyword);
        params.setTimeType(originParams.getTimeType());
        params.sortField = originParams.sortField;
        params.lastSortId = originParams.lastSortId;
        params.descending = originParams.descending;
        params.queryMode = originParams.queryMode;
        params.pageType = originParams.pageType;
        return params;
    }

    @Override
    public OrderSortField getSortField() {
        return this.sortField;
    }

    /**
     * Sets up the defaults: the configured time type with CHECKOUT replaced by BUSINESS_DATE, an
     * unknown source, today's range, and a page size of 20 when the list preference is on or 10
     * otherwise. sortField is assigned after setTimeType so that WM_PLACE_ORDER_TIME overrides
     * whatever setTimeType chose.
     */
    public static void initInstance() {
        instance = new WaimaiOrderQueryParams();
        OrderTimeTypeEnum originSetting = OrderSettingUtils.getOrderTimeType();
        if (originSetting == OrderTimeTypeEnum.CHECKOUT) {
            originSetting = OrderTimeTypeEnum.BUSINESS_DATE;
        }
        instance.setTimeType(originSetting);
        instance.setSource(OrderSourceEnum.UNKNOWN);
        instance.setTimeRange(DateUtils.getStartOfToday(), DateUtils.getEndOfToday());
        instance.setPageSize(OrderListPreference.getInstance().getOrderListType() ? 20 : 10);
        instance.sortField = OrderSortField.WM_PLACE_ORDER_TIME;
        instance.queryType = OrderQueryType.ALL_WAIMAI;
    }

    public OrderWaiMaiStatusEnum getWaimaiStatus() {
        return waimaiStatus;
    }

    public void setWaimaiStatus(OrderWaiMaiStatusEnum waimaiStatus) {
        // Picking the current status again does nothing, so paging state survives; a real change
        // clears the cursors before the new status is stored.
        if (this.waimaiStatus == waimaiStatus) {
            return;
        }
        clearFilters();
        this.waimaiStatus = waimaiStatus;
    }

    @Override
    protected void resetSortField() {
        this.sortField = OrderSortField.WM_PLACE_ORDER_TIME;
    }

    @Override
    public void clearFilters() {
        // Restarts the page number at 0 and empties the order-number, row-id and sort-id cursors,
        // so the next query begins from the first page.
        this.pageNo = 0;
        this.orderNo = null;
        this.lastRowId = 0L;
        this.lastSortId = null;
    }

    @Override
    public void setTimeType(OrderTimeTypeEnum timeType) {
        clearFilters();
        this.timeType = timeType;
        // getWMSortField can return null for a time type with no matching sort; in that case the
        // previous sort field is kept.
        OrderSortField sortField = OrderSortField.getWMSortField(timeType);
        if (sortField != null) {
            this.sortField = sortField;
        }
    }

    /**
     * Waimai lists are queried only through toMap, and both typed builders refuse.
     */
    @Override
    public OrderQueryReq toQueryReq() {
        throw new UnsupportedOperationException("外卖订单暂时不支持该操作");
    }

    @Override
    public OnlineOrderQueryReq toOnlineQueryReq() {
        throw new UnsupportedOperationException("外卖订单暂时不支持该操作");
    }

    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> params = new HashMap<>();
        // pageType is recomputed from the list preference on every call, overwriting any copied
        // value. With the preference on, pageType is 2 and the map gets pageType 1 with pageNo,
        // sortField, and a sort of 2 when descending or 1 otherwise. With it off, pageType is 1
        // and the map gets pageType 2 with the lastSortId cursor (omitted when empty) and sort
        // fixed at 1.
        pageType = OrderListPreference.getInstance().getOrderListType() ? 2 : 1;
        // statusList is left out entirely when no status is chosen; otherwise it holds that single
        // status.
        if (waimaiStatus != null) {
            JSONArray statusList = new JSONArray();
            statusList.put(waimaiStatus.getStatus());
            params.put("statusList", statusList);
        }
        if (pageType == 1) {
            params.put("pageType", 2);
            if (!StringUtils.isEmpty(lastSortId)) {
                params.put("lastSortId", lastSortId);
            }
            params.put("sort", 1);
        } else {
            params.put("pageType", 1);
            params.put("pageNo", pageNo);
            if (sortField != null) {
                params.put("sortField", sortField.getCode());
            }
            params.put("sort", descending ? 2 : 1);
        }
        params.put("pageSize", pageSize);
        params.put("beginTime", (beginTime));
        params.put("endTime", (endTime));
        params.put("queryTimeType", (OrderTimeTypeEnum.BUSINESS_DATE == timeType ? QUERY_TIME_TYPE_BUSINESS_DATE : QUERY_TIME_TYPE_DEFAULT));
        params.put("searchText", (keyword));
        // typeList and businessTypeList go in as JSON text strings, whereas statusList and
        // sourceList are JSONArray objects.
        params.put("typeList", "[300]"); // 订单类型
        params.put("businessTypeList", "[3,4,14,17]"); // 外卖订单的业务子类型
        // searchType and sourceList are sent only for a specific choice; null, ALL_WAIMAI and
        // UNKNOWN leave them out.
        if (queryType != null && queryType != OrderQueryType.ALL_WAIMAI) {
            params.put("searchType", queryType.getWaimaiCode());
        }
        if (source != null && source != OrderSourceEnum.UNKNOWN) {
            JSONArray sourceList = new JSONArray();
            sourceList.put(source.getSource());
            params.put("sourceList", sourceList);
        }
        return params;
    }
}
