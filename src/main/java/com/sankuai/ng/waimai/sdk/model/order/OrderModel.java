/*
 * Serves order aggregates and order searches from OrderApi, maps the responses into view objects,
 * and delivers them on the main-thread scheduler to the Observer the caller passes in. The to-do
 * messages and order counts come unchanged from BaseOrderModel.
 */
package com.sankuai.ng.waimai.sdk.model.order;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.waimai.sdk.api.OrderApi;
import com.sankuai.ng.waimai.sdk.api.bean.request.SearchConditionParam;
import com.sankuai.ng.waimai.sdk.api.bean.result.OrderPageTO;
import com.sankuai.ng.waimai.sdk.constant.WmPlatformTypeEnum;
import com.sankuai.ng.waimai.sdk.sdk.WmSdk;
import com.sankuai.ng.waimai.sdk.util.ParamMapUtils;
import com.sankuai.ng.waimai.sdk.vo.OrderAggregateVO;
import com.sankuai.ng.waimai.sdk.vo.OrderPageVO;
import com.sankuai.ng.waimai.sdk.vo.mapper.AggregateMapper;
import com.sankuai.ng.waimai.sdk.vo.mapper.PageMapper;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;

import java.util.List;

public class OrderModel extends BaseOrderModel implements OrderRepository {
    private static final String TAG = "WM_LOG_OrderModel";

    public OrderModel() {
        super();
    }

    @Override
    public void getOrderAggregate(@NonNull Observer<List<OrderAggregateVO>> subscriber, WmPlatformTypeEnum aimPlatformType) {
        // The aggregate response is logged in full, then mapped for the requested platform type
        // into a single emitted list.
        NetworkManager.getService(OrderApi.class)
                .getOrderStatisticsV3()
                .compose(ErpObservableTransformer.transform())
                .flatMap(vos -> {
                    LogHelper.info(TAG, "getOrderAggregate successfully:" + vos.toString());
                    return Observable.just(AggregateMapper.mapAggregates(vos, aimPlatformType));
                })
                .observeOn(WmSdk.getMainThreadScheduler())
                .subscribe(subscriber);
    }

    @Override
    public void queryOrders(@NonNull SearchConditionParam criteriaParam, @NonNull Observer<OrderPageVO> subscriber) {
        // The search criteria are sent as a parameter map, and each returned page is mapped with
        // PageMapper into one OrderPageVO.
        NetworkManager.getService(OrderApi.class)
                .searchOrders(ParamMapUtils.convertToMap(criteriaParam))
                .compose(ErpObservableTransformer.transform())
                .flatMap(listPage -> {
                    LogHelper.info(TAG, "getOrders successfully:" + ((OrderPageTO) listPage).page);
                    return Observable.just(PageMapper.toPageVo((OrderPageTO) listPage));
                }).observeOn(WmSdk.getMainThreadScheduler())
                .subscribe(subscriber);
    }

    @Override
    public void queryOrderByNo(@NonNull String orderNo, int dayseq, @NonNull Observer<OrderPageVO> subscriber) {
        // The exact-order lookup is only a search condition built from order number and day
        // sequence, so it shares the queryOrders mapping and thread handling.
        SearchConditionParam conditionParam = SearchParamBuildHelper.buildSearchCondition(orderNo, dayseq);
        queryOrders(conditionParam, subscriber);
    }
}
