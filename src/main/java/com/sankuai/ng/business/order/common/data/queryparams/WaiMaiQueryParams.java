/*
 * Singleton query state for the takeout order list, built on the shared order query base.
 * createInstance sets defaults from order settings and the list preference, and copy snapshots the
 * singleton into a separate object. toMap turns the state into request parameters, choosing
 * cursor-style or page-number paging from the list preference on each call. The request object
 * conversions are not supported and throw.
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
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderSourceEnum;
import com.sankuai.sjst.rms.ls.order.to.OrderQueryReq;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

public class WaiMaiQueryParams extends AbstractOrderQueryParams {

    private OrderWaiMaiStatusEnum waiMaiStatus;
    private static WaiMaiQueryParams instance;
    /**
     * Carried over by copy only; toMap does not send it.
     */
    private int pageCursor;

    public static WaiMaiQueryParams getInstance() {
        if (instance == null) {
            createInstance();
        }
        return instance;
    }

    /**
     * A CHECKOUT time type from settings is replaced by BUSINESS_DATE. setTimeType may set a
     * matching sort field, but the direct assignment below then fixes it to WM_PLACE_ORDER_TIME.
     * Page size is 20 when the list preference is on, else 10.
     */
    public static void createInstance() {
        instance = new WaiMaiQueryParams();
        OrderTimeTypeEnum timeType = OrderSettingUtils.getOrderTimeType();
        if (timeType == OrderTimeTypeEnum.CHECKOUT) {
            timeType = OrderTimeTypeEnum.BUSINESS_DATE;
        }
        instance.setTimeType(timeType);
        instance.setSource(OrderSourceEnum.UNKNOWN);
        instance.setTimeRange(DateUtils.getStartOfToday(), DateUtils.getEndOfToday());
        instance.sortField = OrderSortField.WM_PLACE_ORDER_TIME;
        instance.setPageSize(OrderListPreference.getInstance().getOrderListType() ? LARGE_PAGE_SIZE : SMALL_PAGE_SIZE);
    }

    public static void resetInstance() {
        WaiMaiQueryParams.instance = null;
    }

    public OrderWaiMaiStatusEnum getWaiMaiStatus() {
        return waiMaiStatus;
    }

    /**
     *
     * 复制当前的查询条件对象
     * @return 克隆一个全新的对象
     */
    public static WaiMaiQueryParams copy() {
        WaiMaiQueryParams from = WaiMaiQueryParams.getInstance();
        WaiMaiQueryParams to = new WaiMaiQueryParams();
        to.setPageSize(from.pageSize);
        to.setOrderNo(from.orderNo);
        to.setLastRowId(from.lastRowId);
        to.setSource(from.source);
        to.setTimeRange(from.getBeginTime(), from.getEndTime());
        to.setWaiMaiStatus(from.waiMaiStatus);
        to.setKeyword(from.keyword);
        to.setQueryType(from.queryType);
        to.sortField = from.sortField;
        to.setTimeType(from.getTimeType());
        to.lastSortId = from.lastSortId;
        to.descending = from.descending;
        to.pageCursor = from.pageCursor;
        to.pageType = from.pageType;
        return to;
    }

    @Override
    public void setTimeType(OrderTimeTypeEnum timeType) {
        clearFilters();
        this.timeType = timeType;
        OrderSortField corrSortField = OrderSortField.getWMSortField(timeType);
        if (corrSortField != null) {
            sortField = corrSortField;
        }
    }

    @Override
    protected void resetSortField() {
        sortField = OrderSortField.WM_PLACE_ORDER_TIME;
    }

    @Override
    public void clearFilters() {
        pageNo = 0;
        orderNo = null;
        lastRowId = 0;
        lastSortId = null;
    }

    public void setWaiMaiStatus(OrderWaiMaiStatusEnum waiMaiStatus) {
        // Re-selecting the current status keeps the page and cursors.
        if (this.waiMaiStatus == waiMaiStatus) {
            return;
        }
        clearFilters();
        this.waiMaiStatus = waiMaiStatus;
    }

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
        pageType = OrderListPreference.getInstance().getOrderListType() ? 2 : 1;
        Map<String, Object> params = new HashMap<>();
        if (waiMaiStatus != null) {
            JSONArray statusList = new JSONArray();
            statusList.put(waiMaiStatus.getStatus());
            params.put("statusList", statusList);
        }

        if (pageType == 1) {
            params.put("pageType", 2);
            if (!StringUtils.isEmpty(lastSortId)) {
                params.put("lastSortId", lastSortId);
            }
            params.put("sort", SORT_ASC);
        } else {
            params.put("pageType", 1);
            params.put("pageNo", pageNo);

            if (sortField != null) {
                params.put("sortField", sortField.getCode());
            }

            params.put("sort", descending ? SORT_DESC : SORT_ASC);
        }
        params.put("pageSize", pageSize);
        params.put("beginTime", beginTime);
        params.put("endTime", endTime);

        // BUSINESS_DATE maps to query time type 4, and every other time type maps to 1.
        params.put("queryTimeType", (OrderTimeTypeEnum.BUSINESS_DATE == timeType ? 4 : 1));
        params.put("searchText", keyword);
        params.put("typeList", "[300]");

        params.put("businessTypeList", buildBusinessTypeList(getSource2()));
        // searchType is left out for a null query type and for ALL_WAIMAI.
        if (queryType != null && queryType != OrderQueryType.ALL_WAIMAI) {
            params.put("searchType", queryType.getWaimaiCode());
        }
        params.put("sourceList", buildSourceList(getSource2()));

        return params;
    }

    /**
     * Defaults to both the self takeout and self pickup types; a matching single source narrows it
     * to one. The switch needs a non-null source.
     */
    private String buildBusinessTypeList(OrderSourceEnum source) {
        String typeList = String.format("[%s,%s]",
                OrderBusinessTypeEnum.SELF_WM.getType(), OrderBusinessTypeEnum.SELF_PICKUP.getType());
        switch (source) {
            case SELF_TAKE_OUT:
                typeList = String.format("[%s]", OrderBusinessTypeEnum.SELF_WM.getType());
                break;
            case SELF_PICKUP:
                typeList = String.format("[%s]", OrderBusinessTypeEnum.SELF_PICKUP.getType());
                break;
            default:
                break;
        }
        return typeList;
    }

    private String buildSourceList(OrderSourceEnum source) {
        // UNKNOWN or null asks for the three listed sources; any other source sends just its own
        // code.
        if (OrderSourceEnum.UNKNOWN == source || source == null) {
            return String.format("[%s,%s,%s]",
                    OrderSourceEnum.SELF_TAKE_OUT.getSource(),
                    OrderSourceEnum.SELF_PICKUP.getSource(),
                    OrderSourceEnum.MT_PICK_UP_ONLINE.getSource());
        }

        return String.format("[%s]", source.getSource());
    }
}
