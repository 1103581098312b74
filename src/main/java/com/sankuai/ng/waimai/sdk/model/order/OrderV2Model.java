/*
 * Serves order aggregates and searches from the unified MerchantApi endpoints, with configProvider
 * supplying the self-run platform type used to choose the endpoint and to build order-number
 * searches. Every search path goes through queryOrdersV2, which maps pages with OrderPageConverter
 * and delivers them on the main-thread scheduler. To-do messages and order counts come from
 * BaseOrderModel. The two static helpers wrap the statistics and page mappers so that each result
 * comes back as a single-item Observable.
 */
package com.sankuai.ng.waimai.sdk.model.order;

import com.sankuai.ng.business.onlineorder.utils.ServicePackageManage;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.waimai.sdk.api.MerchantApi;
import com.sankuai.ng.waimai.sdk.api.bean.enumeration.UnifiedWmPlatformTypeEnum;
import com.sankuai.ng.waimai.sdk.api.bean.request.SearchConditionParam;
import com.sankuai.ng.waimai.sdk.api.bean.request.WmOrderBatchStatisticsV2Param;
import com.sankuai.ng.waimai.sdk.api.bean.request.WmOrderSearchV2Param;
import com.sankuai.ng.waimai.sdk.api.bean.result.WmOrderPageV2TO;
import com.sankuai.ng.waimai.sdk.api.bean.result.WmOrderStatisticsV2TO;
import com.sankuai.ng.waimai.sdk.constant.WmPlatformTypeEnum;
import com.sankuai.ng.waimai.sdk.model.PlatformType2;
import com.sankuai.ng.waimai.sdk.model.SelfRunPlatformType;
import com.sankuai.ng.waimai.sdk.sdk.WmSdk;
import com.sankuai.ng.waimai.sdk.vo.OrderAggregateVO;
import com.sankuai.ng.waimai.sdk.vo.OrderPageVO;
import com.sankuai.ng.waimai.sdk.vo.mapper.PageV2Mapper;
import com.sankuai.ng.waimai.sdk.vo.mapper.StatisticsMapper;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;

import java.util.List;
import java.util.Map;

public class OrderV2Model extends BaseOrderModel implements OrderRepository {
    private static final String TAG = "WM_LOG_OrderV2Model";

    /**
     * Decides both the endpoint used in getOrderAggregate and the platform type set on
     * order-number searches. It is protected, so subclasses can replace the default
     * SelfRunPlatformType instance.
     */
    protected PlatformType2 configProvider = SelfRunPlatformType.getInstance();

    @Override
    public void getOrderAggregate(@NonNull Observer<List<OrderAggregateVO>> subscriber, WmPlatformTypeEnum aimPlatformType) {
        // The criteria are built from the requested platform type after conversion to its unified
        // form.
        WmOrderBatchStatisticsV2Param param = OrderSearchParamFactory.createBatchStatisticsParam(WmPlatformTypeEnum.convert(aimPlatformType));
        // Declared raw so that either endpoint's stream can feed the same chain below.
        Observable observable;
        // 自营平台且使用第三方自营时走列表状态统计接口
        if (UnifiedWmPlatformTypeEnum.SELF_RUN == configProvider.getUnifiedType()
                && ServicePackageManage.getInstance().useThirdSelfRun()
        ) {
            observable = NetworkManager.getService(MerchantApi.class)
                    .getListStatusStatistics(param);
        } else {
            observable = NetworkManager.getService(MerchantApi.class)
                    .getBatchStatistics(param);
        }
        // Whichever endpoint was chosen, PlatformOrderMapper turns the statistics into aggregates
        // for the requested platform.
        observable
                .compose(ErpObservableTransformer.transform())
                .flatMap(new PlatformOrderMapper(aimPlatformType))
                .observeOn(WmSdk.getMainThreadScheduler())
                .subscribe(subscriber);
    }

    @Override
    public void queryOrders(@NonNull SearchConditionParam criteriaParam, @NonNull Observer<OrderPageVO> subscriber) {
        // The generic search condition is converted by the factory into the unified search
        // parameters.
        queryOrdersV2(OrderSearchParamFactory.buildSearchParam(criteriaParam), subscriber);
    }

    @Override
    public void queryOrderByNo(@NonNull String orderNo, int dayseq, @NonNull Observer<OrderPageVO> subscriber) {
        // The order-number search is built with the configured unified platform type, so the
        // lookup is limited to the platform that configProvider reports.
        WmOrderSearchV2Param v2Param = SearchParamBuildHelper.buildSearchParam(orderNo, dayseq, configProvider.getUnifiedType());
        queryOrdersV2(v2Param, subscriber);
    }

    protected void queryOrdersV2(WmOrderSearchV2Param v2Param,
                                 Observer<OrderPageVO> subscriber) {
        // Shared search path: the response is unwrapped, each page is converted by the
        // OrderPageConverter singleton, and the result is delivered on the main-thread scheduler.
        NetworkManager.getService(MerchantApi.class)
                .searchUnifiedOrders(v2Param)
                .compose(ErpObservableTransformer.transform())
                .flatMap(OrderPageConverter.INSTANCE)
                .observeOn(WmSdk.getMainThreadScheduler())
                .subscribe(subscriber);
    }

    /**
     * Maps the statistics map for one platform type with the StatisticsMapper singleton and emits
     * the result as one item.
     */
    static ObservableSource toOrderAggregateV2Messages(WmPlatformTypeEnum platformType, Map<Long, WmOrderStatisticsV2TO> vos) throws Exception {
        return Observable.just(StatisticsMapper.getInstance().mapStatistics(vos, platformType));
    }

    /**
     * Converts one unified page with the PageV2Mapper singleton and emits the resulting
     * OrderPageVO as one item.
     */
    static ObservableSource toOrderPageV2Messages(WmOrderPageV2TO listPage) throws Exception {
        LogHelper.info(TAG, "searchOrders successfully:");
        OrderPageVO orderPageVO = PageV2Mapper.getInstance().convertPage(listPage);
        return Observable.just(orderPageVO);
    }
}
