/*
 * Builds the request objects for takeaway order statistics and searches by turning app-side
 * status, refund and delivery enums into the unified enum criteria held by
 * WmOrderQueryCriteriaV2Param. createBatchStatisticsParam fills one criteria object per aggregate
 * bucket, keyed by that bucket's type code. buildSearchParam turns a caller's SearchConditionParam
 * into paging, sorting and filters. buildSearchParamByStatus builds a fixed first-page query for
 * one status, taking its platform list from getPlatformTypes, which checks per-platform enablement
 * and WmSdkManager readiness. Each call builds new objects and keeps no state between calls.
 */
package com.sankuai.ng.waimai.sdk.model.order;

import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.waimai.sdk.api.bean.enumeration.UnifiedWmOrderAbortStatusEnum;
import com.sankuai.ng.waimai.sdk.api.bean.enumeration.UnifiedWmOrderAppointmentTypeEnum;
import com.sankuai.ng.waimai.sdk.api.bean.enumeration.UnifiedWmOrderDeliveryTimeTypeEnum;
import com.sankuai.ng.waimai.sdk.api.bean.enumeration.UnifiedWmPlatformTypeEnum;
import com.sankuai.ng.waimai.sdk.api.bean.request.EnumSetCriteriaParam;
import com.sankuai.ng.waimai.sdk.api.bean.request.EnumSingleCriteriaParam;
import com.sankuai.ng.waimai.sdk.api.bean.request.FuzzyCriteriaParam;
import com.sankuai.ng.waimai.sdk.api.bean.request.SearchConditionParam;
import com.sankuai.ng.waimai.sdk.api.bean.request.WmOrderBatchStatisticsV2Param;
import com.sankuai.ng.waimai.sdk.api.bean.request.WmOrderQueryCriteriaV2Param;
import com.sankuai.ng.waimai.sdk.api.bean.request.WmOrderSearchV2Param;
import com.sankuai.ng.waimai.sdk.api.bean.request.WmPagingCriteriaParam;
import com.sankuai.ng.waimai.sdk.api.bean.request.WmSortingCriteriaParam;
import com.sankuai.ng.waimai.sdk.constant.WmAggregateTypeEnum;
import com.sankuai.ng.waimai.sdk.constant.WmDeliveryTypeEnum;
import com.sankuai.ng.waimai.sdk.constant.WmPlatformTypeEnum;
import com.sankuai.ng.waimai.sdk.constant.WmRefundStatusEnum;
import com.sankuai.ng.waimai.sdk.constant.WmStatusEnum;
import com.sankuai.ng.waimai.sdk.sdk.WmSdkManager;
import com.sankuai.ng.waimai.sdk.util.OrderUtils3;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>构造外卖订单统计、查询所用的请求参数</p>
 */
public final class OrderSearchParamFactory {

    /**
     * Throws even when reached by reflection, so the class can only be used through its static
     * methods.
     */
    private OrderSearchParamFactory() {
        throw new UnsupportedOperationException("u can't instance me");
    }

    /**
     * <p>按聚合类型分别构造统计条件：待接单、待出餐、已出餐、待配送、配送中、退款</p>
     *
     * @param platformTypeEnum 平台类型
     */
    static WmOrderBatchStatisticsV2Param createBatchStatisticsParam(UnifiedWmPlatformTypeEnum platformTypeEnum) {

        WmOrderBatchStatisticsV2Param param = new WmOrderBatchStatisticsV2Param();
        // Six buckets are added below, matching the initial capacity. Keys are the aggregate type
        // codes widened to long, so the caller reads each bucket's result back by the same code.
        Map<Long, WmOrderQueryCriteriaV2Param> map = new HashMap<>(6);
        param.setSearchList(map);

        /*
         * 外卖待接单
         */
        WmOrderQueryCriteriaV2Param acceptCriteria = new WmOrderQueryCriteriaV2Param();
        // The criteria is put into the map before its fields are set. This works because the map
        // keeps the object reference, so the setters below change the stored entry.
        map.put((long) WmAggregateTypeEnum.ACCEPT.type, acceptCriteria);
        acceptCriteria.setWmPlatformTypes(new EnumSetCriteriaParam<>(Collections.singletonList(platformTypeEnum)));
        acceptCriteria.setOrderStatusList(new EnumSetCriteriaParam<>(WmStatusEnum.ACCEPT.unifiedStatusEnums));

        /*
         * 外卖待出餐
         */
        WmOrderQueryCriteriaV2Param confirmedCriteria = new WmOrderQueryCriteriaV2Param();
        map.put((long) WmAggregateTypeEnum.CONFIRMED.type, confirmedCriteria);
        confirmedCriteria.setWmPlatformTypes(new EnumSetCriteriaParam<>(Collections.singletonList(platformTypeEnum)));
        confirmedCriteria.setOrderStatusList(new EnumSetCriteriaParam<>(WmStatusEnum.CONFIRMED.unifiedStatusEnums));
        // Unlike the accept bucket, this one also narrows by the preparation sub-status carried on
        // WmStatusEnum.CONFIRMED. That assumes preparationStatus is non-null for this constant.
        confirmedCriteria.setPreparationStatus(new EnumSingleCriteriaParam<>(WmStatusEnum.CONFIRMED.preparationStatus.unifiedStatus));

        /*
         * 外卖已出餐
         */
        WmOrderQueryCriteriaV2Param preparedCriteria = new WmOrderQueryCriteriaV2Param();
        map.put((long) WmAggregateTypeEnum.PREPARED.type, preparedCriteria);
        preparedCriteria.setWmPlatformTypes(new EnumSetCriteriaParam<>(Collections.singletonList(platformTypeEnum)));
        preparedCriteria.setOrderStatusList(new EnumSetCriteriaParam<>(WmStatusEnum.PREPARED.unifiedStatusEnums));
        preparedCriteria.setPreparationStatus(new EnumSingleCriteriaParam<>(WmStatusEnum.PREPARED.preparationStatus.unifiedStatus));

        /*
         * 外卖待配送
         */
        WmOrderQueryCriteriaV2Param deliveryCriteria = new WmOrderQueryCriteriaV2Param();
        map.put((long) WmAggregateTypeEnum.DELIVERY.type, deliveryCriteria);
        deliveryCriteria.setWmPlatformTypes(new EnumSetCriteriaParam<>(Collections.singletonList(platformTypeEnum)));
        deliveryCriteria.setOrderStatusList(new EnumSetCriteriaParam<>(WmStatusEnum.DELIVERY.unifiedStatusEnums));
        deliveryCriteria.setPreparationStatus(new EnumSingleCriteriaParam<>(WmStatusEnum.DELIVERY.preparationStatus.unifiedStatus));

        /*
         * 外卖配送中
         */
        WmOrderQueryCriteriaV2Param deliveringCriteria = new WmOrderQueryCriteriaV2Param();
        map.put((long) WmAggregateTypeEnum.DELIVERING.type, deliveringCriteria);
        deliveringCriteria.setWmPlatformTypes(new EnumSetCriteriaParam<>(Collections.singletonList(platformTypeEnum)));
        // Delivering filters only by order status, with no preparation-status narrowing.
        deliveringCriteria.setOrderStatusList(new EnumSetCriteriaParam<>(WmStatusEnum.DELIVERING.unifiedStatusEnums));

        /*
         * 外卖退款（已申请）
         */
        WmOrderQueryCriteriaV2Param refundCriteria = new WmOrderQueryCriteriaV2Param();
        map.put((long) WmAggregateTypeEnum.REFUND.type, refundCriteria);
        refundCriteria.setWmPlatformTypes(new EnumSetCriteriaParam<>(Collections.singletonList(platformTypeEnum)));
        // The refund bucket has no order-status filter. Any order of this platform whose abort
        // status is APPLIED is counted, whatever its lifecycle state.
        refundCriteria.setAbortStatus(new EnumSingleCriteriaParam<>(UnifiedWmOrderAbortStatusEnum.APPLIED));

        return param;
    }

    /**
     * @param condition 搜索条件
     */
    static WmOrderSearchV2Param buildSearchParam(@NonNull SearchConditionParam condition) {

        WmOrderSearchV2Param searchParam = new WmOrderSearchV2Param();

        // 构造分页信息
        WmPagingCriteriaParam pagingParam = new WmPagingCriteriaParam();
        // Paging values are copied from the condition unchanged; no range check is done here.
        pagingParam.setPageNo(condition.pageNo);
        pagingParam.setPageSize(condition.pageSize);
        searchParam.setPaging(pagingParam);

        // 构造排序信息
        List<WmSortingCriteriaParam> list = new ArrayList<>();
        searchParam.setSorting(list);
        // For completed or cancelled orders only the create-time sort is added. For every other
        // status the reminder sort is placed first in the list, ahead of create time.
        if (WmStatusEnum.COMPLETE.status != condition.orderStatus
                && WmStatusEnum.CANCEL.status != condition.orderStatus) {
            // 当 orderStatus 指定为已完成时，无需提醒单排序，已取消同样
            WmSortingCriteriaParam sortingParam = new WmSortingCriteriaParam();
            sortingParam.setField(WmSortingCriteriaParam.SortField.REMIND_ORDER);
            list.add(sortingParam);
        }
        WmSortingCriteriaParam sortingParam = new WmSortingCriteriaParam();
        sortingParam.setField(WmSortingCriteriaParam.SortField.CREATE_TIME);
        list.add(sortingParam);

        WmOrderQueryCriteriaV2Param criteria = new WmOrderQueryCriteriaV2Param();
        // condition.platformTypeEnum must be non-null, or this dereference throws. One app
        // platform can expand to several unified platform types.
        criteria.setWmPlatformTypes(new EnumSetCriteriaParam<>(condition.platformTypeEnum.unifiedTypeEnums));
        searchParam.setSearch(criteria);

        // 构造模糊匹配信息
        if (!StringUtils.isEmpty(condition.condition)) {
            FuzzyCriteriaParam fuzzyParam = new FuzzyCriteriaParam();
            fuzzyParam.setKeyword(condition.condition);
            criteria.setFuzzyKeyword(fuzzyParam);
        }

        // 构造一级状态、二级状态信息
        WmStatusEnum statusEnum = WmStatusEnum.getStatus(condition.orderStatus, condition.preparationStatus);
        if (!WmStatusEnum.OTHER.equals(statusEnum)) {
            criteria.setOrderStatusList(new EnumSetCriteriaParam<>(statusEnum.unifiedStatusEnums));
            // Any non-OTHER status is assumed to carry a non-null preparationStatus.
            criteria.setPreparationStatus(new EnumSingleCriteriaParam<>(statusEnum.preparationStatus.unifiedStatus));
        }

        // 构造异常状态信息
        WmRefundStatusEnum refundStatusEnum = WmRefundStatusEnum.getStatus(condition.cancelStatus);
        if (!WmRefundStatusEnum.OTHER.equals(refundStatusEnum)) {
            UnifiedWmOrderAbortStatusEnum unifiedAbortStatusEnum = refundStatusEnum.unifiedAbortStatusEnum;
            if (unifiedAbortStatusEnum != null) {
                criteria.setAbortStatus(new EnumSingleCriteriaParam<>(unifiedAbortStatusEnum));
            }
        }

        // 构造配送类型信息
        WmDeliveryTypeEnum deliveryType = WmDeliveryTypeEnum.getType(condition.deliveryType);
        // An unmapped delivery type leaves the delivery-time filter unset, so all delivery types
        // are returned.
        if (!WmDeliveryTypeEnum.OTHER.equals(deliveryType)) {
            criteria.setDeliveryTimeType(new EnumSingleCriteriaParam<>(deliveryType.unifiedTypeEnum));
        }

        return searchParam;
    }

    /**
     * 按订单状态构造查询参数，固定查询第 1 页、每页 100 条
     */
    static WmOrderSearchV2Param buildSearchParamByStatus(WmStatusEnum status) {
        WmOrderSearchV2Param searchParam = new WmOrderSearchV2Param();

        WmPagingCriteriaParam pagingParam = new WmPagingCriteriaParam();
        pagingParam.setPageNo(1);
        pagingParam.setPageSize(100);
        searchParam.setPaging(pagingParam);

        List<WmSortingCriteriaParam> list = new ArrayList<>();
        searchParam.setSorting(list);
        WmSortingCriteriaParam sortingParam = new WmSortingCriteriaParam();
        sortingParam.setField(WmSortingCriteriaParam.SortField.CREATE_TIME);
        list.add(sortingParam);

        WmOrderQueryCriteriaV2Param criteria = new WmOrderQueryCriteriaV2Param();
        searchParam.setSearch(criteria);
        // The list is empty when no platform is enabled or the SDK is not ready. It is still
        // passed as an empty set criteria.
        criteria.setWmPlatformTypes(new EnumSetCriteriaParam<>(getPlatformTypes(status)));

        // The branches are mutually exclusive. For example, DELIVERY, or any status other than
        // ACCEPT and CONFIRMED, falls to the else branch and queries only refund-applied orders,
        // with no order-status filter.
        if (WmStatusEnum.ACCEPT.equals(status)) {
            criteria.setOrderStatusList(new EnumSetCriteriaParam<>(status.unifiedStatusEnums));
            criteria.setDeliveryTimeType(new EnumSingleCriteriaParam<>(UnifiedWmOrderDeliveryTimeTypeEnum.ALL));
        } else if (WmStatusEnum.CONFIRMED.equals(status)) {
            // The order statuses here come from the OVERDUE_PREPARATION_START delivery-time type,
            // not from WmStatusEnum.CONFIRMED. The query is also limited to pre-booked orders
            // whose preparation has not started on time.
            criteria.setOrderStatusList(new EnumSetCriteriaParam<>(UnifiedWmOrderDeliveryTimeTypeEnum.OVERDUE_PREPARATION_START.getUnifiedStatusEnums()));
            criteria.setAppointmentTypes(new EnumSetCriteriaParam<>(Collections.singletonList(UnifiedWmOrderAppointmentTypeEnum.PRE_BOOK)));
            criteria.setPreparationStatus(new EnumSingleCriteriaParam<>(WmStatusEnum.CONFIRMED.preparationStatus.unifiedStatus));
            criteria.setDeliveryTimeType(new EnumSingleCriteriaParam<>(UnifiedWmOrderDeliveryTimeTypeEnum.OVERDUE_PREPARATION_START));
        } else {
            criteria.setAbortStatus(new EnumSingleCriteriaParam<>(UnifiedWmOrderAbortStatusEnum.APPLIED));
        }

        return searchParam;
    }

    /**
     * 收集当前可查询的外卖平台
     */
    public static List<UnifiedWmPlatformTypeEnum> getPlatformTypes(WmStatusEnum status) {
        // Platforms are checked in the fixed order MT, ELE, DY, so the list keeps that order. Each
        // platform needs both its enable flag and SDK readiness, so a non-ready SDK yields an
        // empty list.
        List<UnifiedWmPlatformTypeEnum> platformTypes = new ArrayList<>();
        if (OrderUtils3.isPlatformEnabled(WmPlatformTypeEnum.MT) && WmSdkManager.getInstance().isReady()) {
            platformTypes.add(UnifiedWmPlatformTypeEnum.MT);
        }
        if (OrderUtils3.isPlatformEnabled(WmPlatformTypeEnum.ELE) && WmSdkManager.getInstance().isReady()) {
            platformTypes.add(UnifiedWmPlatformTypeEnum.ELEME);
        }
        if (OrderUtils3.isPlatformEnabled(WmPlatformTypeEnum.DY) && WmSdkManager.getInstance().isReady()) {
            platformTypes.add(UnifiedWmPlatformTypeEnum.DY);
        }
        return platformTypes;
    }

}
