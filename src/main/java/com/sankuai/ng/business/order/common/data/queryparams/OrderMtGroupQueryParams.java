/*
 * Holds the shared paging, sort and status state for the OrderMtGroupQueryParams order list and
 * serializes it only through toMap, since both typed request builders throw
 * UnsupportedOperationException. getInstance lazily creates one instance via initDefault, which
 * fixes the source to MT_GROUP and the range to today. Changing the status or the time type resets
 * the paging cursor through clearFilters, and the time type also selects the sort field.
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

public class OrderMtGroupQueryParams extends AbstractOrderQueryParams {

    public static final int DEFAULT_PAGE_TYPE = 4;

    public static final int DEFAULT_SORT = 1;

    private static OrderMtGroupQueryParams instance;

    private int mode;

    /**
     * Null means no status filter, in which case toMap leaves out statusList.
     */
    private OrderWaiMaiStatusEnum waimaiStatus;

    /**
     * 单例
     */
    public static OrderMtGroupQueryParams getInstance() {
        if (instance == null) {
            initDefault();
        }
        return instance;
    }

    public static void resetInstance() {
        instance = null;
    }

    /**
     * setTimeType always runs clearFilters, so orderNo and lastRowId copied earlier end as null
     * and 0, and pageNo is not copied at all. Whenever getMTGroupSortField maps the time type to a
     * non-null field, the second setTimeType replaces the sortField copied between the two calls.
     * lastSortId, descending, mode and pageType are assigned afterwards and survive.
     */
    public static OrderMtGroupQueryParams copy() {
        OrderMtGroupQueryParams params = getInstance();
        OrderMtGroupQueryParams newParams = new OrderMtGroupQueryParams();
        newParams.setPageSize(params.pageSize);
        newParams.setOrderNo(params.orderNo);
        newParams.setLastRowId(params.lastRowId);
        newParams.setSource(params.source);
        newParams.setQueryType(params.queryType);
        newParams.setTimeRange(params.getBeginTime(), params.getEndTime());
        newParams.setWaimaiStatus(params.waimaiStatus);
        newParams.setKeyword(params.keyword);
        newParams.setTimeType(params.timeType);
        newParams.sortField = params.sortField;
        newParams.setTimeType(params.getTimeType());
        newParams.lastSortId = params.lastSortId;
        newParams.descending = params.descending;
        newParams.mode = params.mode;
        newParams.pageType = params.pageType;
        return newParams;
    }

    /**
     * The sortField assignment after setTimeType overrides the field that the time type mapped to.
     * pageType is not set here because toMap recomputes it from the layout preference.
     */
    public static void initDefault() {
        instance = new OrderMtGroupQueryParams();
        // 若为结账时间，则改用营业日
        OrderTimeTypeEnum timeType = OrderSettingUtils.getOrderTimeType();
        instance.setTimeType(timeType == OrderTimeTypeEnum.CHECKOUT ? OrderTimeTypeEnum.BUSINESS_DATE : timeType);
        instance.setSource(OrderSourceEnum.MT_GROUP);
        instance.setTimeRange(DateUtils.getStartOfToday(), DateUtils.getEndOfToday());
        instance.sortField = OrderSortField.MT_GROUP_DELIVERY_PLACE_ORDER_TIME;
        instance.setPageSize(OrderListPreference.getInstance().getOrderListType() ? 20 : 10);
    }

    @Override
    public OrderSortField getSortField() {
        return sortField;
    }

    @Override
    protected void resetSortField() {
        sortField = OrderSortField.MT_GROUP_DELIVERY_PLACE_ORDER_TIME;
    }

    public OrderWaiMaiStatusEnum getWaimaiStatus() {
        return waimaiStatus;
    }

    /**
     * Re-selecting the same status keeps the cursor; any change resets it.
     */
    public void setWaimaiStatus(OrderWaiMaiStatusEnum waimaiStatus) {
        if (this.waimaiStatus == waimaiStatus) {
            return;
        }
        clearFilters();
        this.waimaiStatus = waimaiStatus;
    }

    /**
     * Also clears lastSortId, which is the cursor toMap sends in cursor mode.
     */
    @Override
    public void clearFilters() {
        this.pageNo = 0;
        this.orderNo = null;
        this.lastRowId = 0L;
        this.lastSortId = null;
    }

    @Override
    public OrderQueryReq toQueryReq() {
        throw new UnsupportedOperationException("美团团购配送订单暂时不支持该操作");
    }

    @Override
    public OnlineOrderQueryReq toOnlineQueryReq() {
        throw new UnsupportedOperationException("美团团购配送订单暂时不支持该操作");
    }

    /**
     * Always resets the cursor. If the time type maps to no sort field, the previous one is kept.
     */
    @Override
    public void setTimeType(OrderTimeTypeEnum timeType) {
        clearFilters();
        this.timeType = timeType;
        OrderSortField sortField = OrderSortField.getMTGroupSortField(timeType);
        if (sortField != null) {
            this.sortField = sortField;
        }
    }

    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        // A preference value of pageType 1 is sent as pageType 2 with an optional lastSortId and a
        // fixed sort of 1. Value 2 is sent as pageType 1 with pageNo, the sort code when present,
        // and sort 2 when descending or 1 otherwise.
        pageType = OrderListPreference.getInstance().getOrderListType() ? 2 : 1;

        if (waimaiStatus != null) {
            JSONArray jsonArray = new JSONArray();
            jsonArray.put(waimaiStatus.getStatus());
            map.put("statusList", jsonArray);
        }

        if (pageType == 1) {
            map.put("pageType", 2);
            if (!StringUtils.isEmpty(lastSortId)) {
                map.put("lastSortId", lastSortId);
            }
            map.put("sort", 1);
        } else {
            map.put("pageType", 1);
            map.put("pageNo", pageNo);
            if (sortField != null) {
                map.put("sortField", sortField.getCode());
            }
            map.put("sort", descending ? 2 : 1);
        }

        map.put("pageSize", pageSize);
        map.put("beginTime", beginTime);
        map.put("endTime", endTime);
        // The business-date time type is sent as 4, and every other time type as 1.
        map.put("queryTimeType", OrderTimeTypeEnum.BUSINESS_DATE == timeType ? 4 : 1);

        map.put("searchText", keyword);
        // typeList and businessTypeList are fixed strings shaped like JSON arrays, while
        // statusList and sourceList are JSONArray objects.
        map.put("typeList", "[300]");
        map.put("businessTypeList", "[16]");

        // The keyword is put even when null. searchType is left out when the query type is null or
        // ALL_WAIMAI.
        if (queryType != null && queryType != OrderQueryType.ALL_WAIMAI) {
            map.put("searchType", queryType.getWaimaiCode());
        }
        // sourceList is sent only when the source is MT_GROUP.
        if (source != null && source == OrderSourceEnum.MT_GROUP) {
            JSONArray jsonArray = new JSONArray();
            jsonArray.put(source.getSource());
            map.put("sourceList", jsonArray);
        }
        return map;
    }

}
