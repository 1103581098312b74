/*
 * Reuses the OrderV2Model request flow but forces the unified platform type from the self-pickup
 * config provider onto aggregate loads and order-number searches. Combined-condition queries are
 * turned into search params by OrderSearchParamFactory. They then go through the same
 * queryOrdersV2 path as number searches.
 */
package com.sankuai.ng.waimai.sdk.model.order;

import com.sankuai.ng.waimai.sdk.api.bean.request.SearchConditionParam;
import com.sankuai.ng.waimai.sdk.constant.WmPlatformTypeEnum;
import com.sankuai.ng.waimai.sdk.model.SelfPickupPlatformType;
import com.sankuai.ng.waimai.sdk.vo.OrderAggregateVO;
import com.sankuai.ng.waimai.sdk.vo.OrderPageVO;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;

import java.util.List;

/**
 * 外卖订单model层，使用网单统一订单
 *
 */
public class OrderV3Model extends OrderV2Model implements OrderRepository {
    private static final String TAG = "WM_LOG_OrderV3Model";

    public OrderV3Model() {
        // The inherited configProvider must be set here, before any query runs, because
        // getOrderAggregate and queryOrderByNo both read the unified type from it.
        this.configProvider = SelfPickupPlatformType.getInstance();
    }

    /**
     * 获取全部聚合订单
     *
     * @param observer     接收订单列表
     * @param platformType 平台类型（不使用，以统一类型为准）
     */
    @Override
    public void getOrderAggregate(@NonNull Observer<List<OrderAggregateVO>> observer, WmPlatformTypeEnum platformType) {
        // The caller's platformType is ignored; the parent runs with the type mapped from the
        // unified type instead.
        WmPlatformTypeEnum newPlatformType = WmPlatformTypeEnum.getType(configProvider.getUnifiedType());

        super.getOrderAggregate(observer, newPlatformType);
    }

    /**
     * 外卖-综合条件查询订单入口类
     *
     * @param searchConditionParam 综合查询条件封装
     */
    @Override
    public void queryOrders(@NonNull SearchConditionParam searchConditionParam, @NonNull Observer<OrderPageVO> observer) {
        queryOrdersV2(OrderSearchParamFactory.buildSearchParam(searchConditionParam), observer);
    }

    /**
     * 外卖-通过订单编号搜索
     *
     * @param searchKey    查询关键词
     * @param searchType   查询类型
     */
    @Override
    public void queryOrderByNo(@NonNull String searchKey, int searchType, @NonNull Observer<OrderPageVO> observer) {
        queryOrdersV2(SearchParamBuildHelper.buildSearchParam(searchKey, searchType, configProvider.getUnifiedType()), observer);
    }
}
