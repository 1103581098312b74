/*
 * Wraps the order API's platform-status endpoints as RxJava Observables and mirrors three of the
 * replies into the shared WmServiceStatusCache singleton. Each request is built from a parameter
 * object, sent through the OrderApi service obtained from NetworkManager, then passed through
 * ErpObservableTransformer.transform(). The purchase-status, control-status and control-info
 * queries add a doOnNext that writes per-bizType values (operable flag, service status, adapter
 * init, purchase URL) into the cache. The binding, popup and reminder calls only return their
 * results and leave the cache alone. Cache writes happen only when a caller subscribes and an item
 * is emitted, so calling a method without subscribing caches nothing.
 */
package com.sankuai.ng.waimai.sdk.model.status;

import com.sankuai.ng.common.log.Logger;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.waimai.sdk.api.OrderApi;
import com.sankuai.ng.waimai.sdk.api.bean.request.NoReminderStatusParam;
import com.sankuai.ng.waimai.sdk.api.bean.request.QueryPopupStatusParam;
import com.sankuai.ng.waimai.sdk.api.bean.request.UpdateNoReminderStatusParam;
import com.sankuai.ng.waimai.sdk.api.bean.request.WmControlParam;
import com.sankuai.ng.waimai.sdk.api.bean.request.WmPurchaseParam;
import com.sankuai.ng.waimai.sdk.api.bean.result.NoReminderStatusTO;
import com.sankuai.ng.waimai.sdk.api.bean.result.QueryPopupStatusTO;
import com.sankuai.ng.waimai.sdk.api.bean.result.WmBindingInfoTO;
import com.sankuai.ng.waimai.sdk.api.bean.result.WmPlatformControlInfoTO;
import com.sankuai.ng.waimai.sdk.api.bean.result.WmPlatformControlStatusTO;
import com.sankuai.ng.waimai.sdk.api.bean.result.WmPurchaseInfoTO;
import com.sankuai.ng.waimai.sdk.constant.WmServiceBusinessEnum;
import com.sankuai.ng.waimai.sdk.constant.WmServicePurchaseStatusEnum;
import com.sankuai.ng.waimai.sdk.util.WmServiceStatusCache;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

import java.util.Collection;
import java.util.List;

public class PlatformStatusModel implements PlatformStatusService {

    private final static String TAG = "WmPlatformStatusModel";
    /**
     * Obtained once in the constructor; every public method makes exactly one call on it.
     */
    private final OrderApi statusApi;
    /**
     * Process-wide cache that PurchaseViewBuilder also reads through getInstance(), so operable
     * flags written here decide which goods the purchase dialog offers.
     */
    private final WmServiceStatusCache statusCache;

    public PlatformStatusModel() {
        statusApi = NetworkManager.getService(OrderApi.class);
        statusCache = WmServiceStatusCache.getInstance();
    }

    /**
     * 查询业务开通状态与adpater初始化状态，并更新本地状态
     *
     * @param bizTypeList 服务类型list
     */
    @Override
    public Observable<WmPurchaseInfoTO> queryPurchaseStatus(List<Integer> bizTypeList) {
        // Only bizTypeList comes from the caller; poiIdList is sent as null and pageInfo is fixed
        // at 2 on every call.
        WmPurchaseParam param = WmPurchaseParam.builder()
                .bizTypeList(bizTypeList)
                .poiIdList(null)
                .pageInfo(2)
                .build();

        // The cache is written in doOnNext, after ErpObservableTransformer.transform(). A result that
        // fails there never reaches handlePurchaseInfo.
        return statusApi.queryPurchaseInfo(param)
                .compose(ErpObservableTransformer.transform())
                .doOnNext(new Consumer<WmPurchaseInfoTO>() {
                    @Override
                    public void accept(@NonNull WmPurchaseInfoTO infoTO) throws Exception {
                        // If handlePurchaseInfo throws, RxJava turns the exception into onError,
                        // so subscribers receive an error instead of the result.
                        handlePurchaseInfo(infoTO);
                    }
                });
    }


    /**
     * 查询业务绑定信息
     *
     * @param bizType 服务类型
     */
    @Override
    public Observable<WmBindingInfoTO> queryBindingInfo(int bizType) {
        // No cache side effect: the binding info is only handed to the subscriber.
        return statusApi.getBindInfo(bizType).compose(ErpObservableTransformer.transform());
    }

    /**
     * 查询访问平台的准入信息
     */
    @Override
    public Observable<List<WmPlatformControlStatusTO>> queryPlatformControlStatus(List<Integer> bizTypeList) {
        WmControlParam param = WmControlParam.builder().bizTypeList(bizTypeList).build();

        // This reply carries only operable flags, so unlike queryPlatformControlInfo it leaves
        // cached service status and purchase URLs as they were.
        return statusApi.queryOperableInfo(param).compose(ErpObservableTransformer.transform()).doOnNext(new Consumer<List<WmPlatformControlStatusTO>>() {
            @Override
            public void accept(List<WmPlatformControlStatusTO> statusTOS) throws Exception {
                handleControlStatus(statusTOS);
            }
        });
    }

    /**
     * 查询访问平台的准入信息与商品信息
     */
    @Override
    public Observable<WmPlatformControlInfoTO> queryPlatformControlInfo(List<Integer> bizTypeList) {
        // Same bizTypeList as the control-status query, plus the fixed pageInfo value also used by
        // queryPurchaseStatus.
        WmControlParam param = WmControlParam.builder()
                .bizTypeList(bizTypeList)
                .pageInfo(2)
                .build();

        return statusApi.queryOperableList(param).compose(ErpObservableTransformer.transform()).doOnNext(new Consumer<WmPlatformControlInfoTO>() {
            @Override
            public void accept(WmPlatformControlInfoTO infoTO) throws Exception {
                handleControlInfo(infoTO);
            }
        });
    }

    /**
     * 查询第三方弹窗提醒状态
     *
     * @param isFirstLogin 1:第一次登陆使用 0:正常使用时使用
     * @param bizType      服务类型
     */
    @Override
    public Observable<QueryPopupStatusTO> queryPopupStatus(boolean isFirstLogin,
                                                  int bizType) {
        // The boolean becomes the numeric flag the request expects: true is sent as 1, false as 0.
        return statusApi.queryPopupStatus(new QueryPopupStatusParam(isFirstLogin ? 1 : 0, bizType))
                .compose(ErpObservableTransformer.transform());
    }

    /**
     * 查询商户不再提醒状态
     *
     * @param noReminderType 弹窗类型
     */
    @Override
    public Observable<NoReminderStatusTO> queryNoReminderStatus(int noReminderType) {
        NoReminderStatusParam param = NoReminderStatusParam.builder().noReminderType(noReminderType).build();

        return statusApi.queryNoReminderStatus(param).compose(ErpObservableTransformer.transform());
    }

    /**
     * 更新商家的 某个弹窗提醒 状态
     */
    @Override
    public Observable<Boolean> updateNoReminderStatus(int bizType,
                                             int noReminderType) {
        // Emits the server's Boolean reply without touching the local cache; a caller that needs
        // the new state must query queryNoReminderStatus again.
        return statusApi.updateNoReminderStatus(new UpdateNoReminderStatusParam(bizType, noReminderType)).compose(ErpObservableTransformer.transform());
    }


    //******************************************** Private Methods ****************************************//

    private void updateControlStatusCache(List<WmPlatformControlInfoTO.WmControlStatusTO> wmControlStatusTOS) {
        // An empty list is logged and skipped, so earlier cached flags for every bizType stay as
        // they were instead of being cleared.
        if (CollectionUtils.isEmpty((Collection) wmControlStatusTOS)) {
            Logger.e(TAG, "[method=updateControlStatusCache] wmControlStatusTOS is empty");
            return;
        }

        for (WmPlatformControlInfoTO.WmControlStatusTO controlStatusTO : wmControlStatusTOS) {
            // The operable flag is overwritten for each listed bizType, false included; types
            // missing from the list keep their old values.
            statusCache.setOperable(controlStatusTO.bizType, controlStatusTO.canOperable());

            //有权限，默认服务开通状态
            if (controlStatusTO.canOperable()) {
                // Entries that are not operable do not reset service status or adapter init in
                // this method, so values from earlier writes survive.
                statusCache.setServiceStatus(controlStatusTO.bizType, WmServicePurchaseStatusEnum.ACTIVATED.getStatus());
                statusCache.setAdapterInit(controlStatusTO.bizType, true);
            }
        }
    }

    private void updatePurchaseInfoCache(List<WmPlatformControlInfoTO.WmMarketGoodsTO> marketGoodsTOS) {
        if (CollectionUtils.isEmpty((Collection) marketGoodsTOS)) {
            Logger.e(TAG, "[method=updatePurchaseInfoCache] marketGoodsTOS is empty");
            return;
        }

        for (WmPlatformControlInfoTO.WmMarketGoodsTO goodsTO : marketGoodsTOS) {
            // serviceStatus is stored as sent, with no mapping, and the purchase URL is stored
            // whether or not the item is already purchased.
            statusCache.setServiceStatus(goodsTO.bizType, goodsTO.serviceStatus);
            statusCache.setPurchaseUrl(goodsTO.bizType, goodsTO.getPurchaseUrl());
        }
    }

    private void handleControlStatus(List<WmPlatformControlStatusTO> statusTOS){
        if (CollectionUtils.isEmpty((Collection) statusTOS)) {
            Logger.e(TAG, "[method=getWmAllPlatformControlStatus] status is empty");
            return;
        }

        for (WmPlatformControlStatusTO platformControlStatusTO : statusTOS) {
            // Same operable overwrite as updateControlStatusCache, but service status is not
            // touched; adapter init is only raised for operable types and never lowered here.
            statusCache.setOperable(platformControlStatusTO.bizType, platformControlStatusTO.canOperable());

            if (platformControlStatusTO.canOperable()) {
                statusCache.setAdapterInit(platformControlStatusTO.bizType, true);
            }
        }
    }

    private void handleControlInfo(WmPlatformControlInfoTO infoTO){
        // Order matters: for a bizType in both lists the goods' serviceStatus replaces the
        // ACTIVATED value set just before. E.g. bizType 1 operable with goods serviceStatus 0 ends
        // with status 0 while adapter init stays true.
        updateControlStatusCache(infoTO.wmOperableList);
        updatePurchaseInfoCache(infoTO.wmMarketGoods);
    }

    private void handlePurchaseInfo(@NonNull WmPurchaseInfoTO infoTO){
        // An empty purchaseInfoList leaves the cache unchanged; infoTO still reaches the
        // subscriber because this runs inside doOnNext.
        if (CollectionUtils.isEmpty((Collection) infoTO.purchaseInfoList)) {
            Logger.e(TAG, "[method=getWmPurchaseStatus] infoTO.purchaseInfoList is empty");
            return;
        }

        for (WmPurchaseInfoTO.WmPurchaseTO wmPurchaseTO : infoTO.purchaseInfoList) {
            //设置服务状态
            statusCache.setServiceStatus(wmPurchaseTO.bizType, wmPurchaseTO.serviceStatus);

            //adapter初始化状态
            if (statusCache.isServiceActivated(WmServiceBusinessEnum.getType(wmPurchaseTO.bizType))) {
                // The check reads back the status just written, via WmServiceBusinessEnum.getType,
                // so isServiceActivated decides the outcome; a status that is not activated never
                // clears an earlier adapter-init true.
                statusCache.setAdapterInit(wmPurchaseTO.bizType, true);
            }
        }
    }
}
