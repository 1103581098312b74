/*
 * Implements WmCommonService, registered under its SUBKEY, on top of the open-platform order
 * repository and the platform status model. When the order-taking policy allows no kind, the two
 * count methods return a fixed zero-value stream. Otherwise each subscription stores its emitter
 * in a field and triggers one repository load, whose result or error goes to that emitter on the
 * main thread. The purchase, binding and control queries map a status response into maps or flags,
 * and several of them read their results from PlatformStatusHelper instead of from the response.
 */
package com.sankuai.ng.waimai.sdk.service;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.annotation.ServiceInterface;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.waimai.sdk.api.bean.result.WmBindingInfoTO;
import com.sankuai.ng.waimai.sdk.api.bean.result.WmPlatformControlInfoTO;
import com.sankuai.ng.waimai.sdk.api.bean.result.WmPurchaseInfoTO;
import com.sankuai.ng.waimai.sdk.constant.WmPlatformTypeEnum;
import com.sankuai.ng.waimai.sdk.constant.WmServiceBusinessEnum;
import com.sankuai.ng.waimai.sdk.model.PlatformModels;
import com.sankuai.ng.waimai.sdk.model.order.OrderRepository;
import com.sankuai.ng.waimai.sdk.model.status.PlatformStatusService;
import com.sankuai.ng.waimai.sdk.sdk.WmSdk;
import com.sankuai.ng.waimai.sdk.util.PlatformStatusHelper;
import com.sankuai.ng.waimai.sdk.vo.WmAcceptCountVO;
import com.sankuai.ng.waimai.sdk.vo.WmPurchaseStatusInfoTO;
import com.sankuai.ng.waimai.sdk.vo.WmUnCompleteCountVO;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@ServiceInterface(interfaceClass = WmCommonService.class, key = WmCommonService.SUBKEY)
public class WmCommonServiceImpl implements WmCommonService {

    private static final String TAG = "WM_LOG_CommonServiceImpl";

    /**
     * Always the OPEN_PLATFORM repository; both count queries go through it.
     */
    private final OrderRepository orderModel = PlatformModels.getOrderModel(WmPlatformTypeEnum.OPEN_PLATFORM);
    private final PlatformStatusService statusModel = PlatformModels.getPlatformStatusModel();

    /**
     * Only the latest subscriber's emitter is kept: a new subscription replaces it, and the
     * earlier one receives nothing from later loads.
     */
    private ObservableEmitter<WmAcceptCountVO> acceptCountSubscriber;
    private ObservableEmitter<WmUnCompleteCountVO> unCompleteCountSubscriber;

    // ------------------------------------------------------------------------
    // GET ACCEPT COUNT

    @NonNull
    @Override
    public Observable<WmAcceptCountVO> getAcceptCount() {
        // Checked when the Observable is built, not when it is subscribed, so a later policy
        // change does not affect an Observable already returned.
        if (!WmSdk.getPolicy().isAnyEnabled()) {
            LogHelper.warn(TAG, "getAcceptCount: waimai is not enabled");
            // With no kind enabled, one default-built count is emitted and the stream completes.
            WmAcceptCountVO countVO = WmAcceptCountVO.builder().build();
            return Observable.just(countVO);
        }
        // Each subscription runs AcceptCountSource, which calls subscribeAcceptCount; results are
        // delivered on the main-thread scheduler.
        return Observable.create(new AcceptCountSource(this)).observeOn(WmSdk.getMainThreadScheduler());
    }

    final void subscribeAcceptCount(ObservableEmitter<WmAcceptCountVO> subscriber) throws Exception {
        LogHelper.info(TAG, "getAcceptCount: subscribe");
        // Stored before the load starts so the callbacks, which read this field when they run,
        // have somewhere to send the result.
        acceptCountSubscriber = subscriber;
        reloadAcceptCount();
    }

    private synchronized void reloadAcceptCount() {
        orderModel.getOrderStatistics(new Observer<WmAcceptCountVO>() {

            @Override
            public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                LogHelper.info(TAG, "reloadAcceptCount onSubscribe");
            }

            @Override
            public void onNext(@io.reactivex.annotations.NonNull WmAcceptCountVO countVO) {
                LogHelper.info(TAG, "reloadAcceptCount onNext: " + countVO);
                // The field is read when the result arrives, so if another subscriber has replaced
                // it in the meantime, that newer emitter gets this value; a disposed or missing
                // emitter drops it.
                if (acceptCountSubscriber != null && !acceptCountSubscriber.isDisposed()) {
                    acceptCountSubscriber.onNext(countVO);
                }
            }

            @Override
            public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                LogHelper.error(TAG, "reloadAcceptCount onError,", e);
                if (acceptCountSubscriber != null && !acceptCountSubscriber.isDisposed()) {
                    // Per the emitter contract, an error ends the returned Observable for its
                    // subscriber.
                    acceptCountSubscriber.onError(e);
                }
            }

            @Override
            public void onComplete() {
                // Completion is only logged and not forwarded, so the Observable never completes
                // on this path and stays open after the value.
                LogHelper.info(TAG, "reloadAcceptCount onComplete");
            }
        });
    }

    // ------------------------------------------------------------------------
    // GET UNCOMPLETE COUNT

    @NonNull
    @Override
    public Observable<WmUnCompleteCountVO> getUnCompleteCount() {

        if (!WmSdk.getPolicy().isAnyEnabled()) {
            LogHelper.warn(TAG, "getUnCompleteCount: waimai is not enabled");
            // All-zero counts are returned as a single value when no kind is enabled.
            return Observable.just(new WmUnCompleteCountVO(0, 0, 0));
        }
        return Observable.create(new UnCompleteCountSource(this)).observeOn(WmSdk.getMainThreadScheduler());
    }

    final void subscribeUnCompleteCount(ObservableEmitter<WmUnCompleteCountVO> subscriber) throws Exception {
        LogHelper.info(TAG, "getUnCompleteCount: subscribe");
        // Same single-emitter rule as the accept count: a new subscription replaces the stored
        // emitter.
        this.unCompleteCountSubscriber = subscriber;
        reloadUnCompleteCount();
    }

    @NonNull
    @Override
    public Observable<Map<Integer, WmPurchaseStatusInfoTO>> getWmPurchaseStatus(@NonNull final List<Integer> bizTypes) {
        return statusModel.queryPurchaseStatus(bizTypes)
                .map(new Function<WmPurchaseInfoTO, Map<Integer, WmPurchaseStatusInfoTO>>() {
                    @Override
                    public Map<Integer, WmPurchaseStatusInfoTO> apply(@NonNull WmPurchaseInfoTO wmPurchaseInfoTO)
                            throws Exception {

                        // Every requested bizType gets an entry whose service status comes from
                        // PlatformStatusHelper, not from the response; duplicate bizTypes collapse
                        // into one key.
                        Map<Integer, WmPurchaseStatusInfoTO> bizTypeAndStatus = new HashMap<>();

                        PlatformStatusHelper statusHelper = PlatformStatusHelper.getInstance();
                        for (Integer bizType : bizTypes) {
                            bizTypeAndStatus.put(bizType,
                                    WmPurchaseStatusInfoTO.builder()
                                            .bizType(bizType)
                                            .serviceStatus(statusHelper.getPurchaseStatus(WmServiceBusinessEnum.getType(bizType)).getStatus())
                                            .build());
                        }

                        // The response adds only market goods, and only to entries that already
                        // exist. Example: bizTypes [1, 2] with goods for 2 and 5 give entry 1
                        // without goods and entry 2 with goods set; the goods for 5 are dropped.
                        if (!CollectionUtils.isEmpty(wmPurchaseInfoTO.wmMarketGoods)) {
                            for (WmPurchaseInfoTO.WmMarketGoodsTO wmMarketGoodsTO : wmPurchaseInfoTO.wmMarketGoods) {
                                if (bizTypeAndStatus.get(wmMarketGoodsTO.bizType) != null) {
                                    bizTypeAndStatus.get(wmMarketGoodsTO.bizType).wmMarketGoodsTO = wmMarketGoodsTO;
                                }
                            }
                        }

                        return bizTypeAndStatus;
                    }
                });
    }

    @Override
    public Observable<Boolean> getWmBindingStatus(int businessType) {
        return statusModel.queryBindingInfo(businessType)
                .map(new Function<WmBindingInfoTO, Boolean>() {
                    @Override
                    public Boolean apply(@NonNull WmBindingInfoTO wmBindingInfoTO) throws Exception {
                        // The result is only the response's open flag; any other binding fields
                        // are discarded.
                        return wmBindingInfoTO.open;
                    }
                });
    }

    @Override
    public Observable<Boolean> getWmControlStatus(final int businessType) {
        // The query always covers MTWM and ELEME, whatever businessType is. Its map is not read:
        // the answer is PlatformStatusHelper's current flag for businessType, taken once the query
        // emits.
        return getWmControlStatus(Arrays.asList(WmServiceBusinessEnum.MTWM.getType(), WmServiceBusinessEnum.ELEME.getType()))
                .map(new Function<Map<Integer, Boolean>, Boolean>() {
                    @Override
                    public Boolean apply(@NonNull Map<Integer, Boolean> integerBooleanMap) throws Exception {
                        WmServiceBusinessEnum wmServiceBusinessEnum = WmServiceBusinessEnum.getType(businessType);
                        return PlatformStatusHelper.getInstance().isEnabled(wmServiceBusinessEnum);
                    }
                });
    }

    @Override
    public Observable<Map<Integer, Boolean>> getWmControlStatus(List<Integer> businessTypes) {
        return statusModel.queryPlatformControlInfo(businessTypes)
                .map(new Function<WmPlatformControlInfoTO, Map<Integer, Boolean>>() {
                    @Override
                    public Map<Integer, Boolean> apply(@NonNull WmPlatformControlInfoTO wmPlatformControlInfoTO)
                            throws Exception {

                        // The response object is not read here; the returned map is whatever
                        // PlatformStatusHelper holds once the query has emitted.
                        return PlatformStatusHelper.getInstance().getEnabledMap();
                    }
                });
    }

    @Override
    public boolean isControlForWmPlatform(int type) {
        WmServiceBusinessEnum businessEnum = WmServiceBusinessEnum.getType(type);
        // Synchronous: no query is made, so the answer reflects only the status
        // PlatformStatusHelper last held.
        return PlatformStatusHelper.getInstance().isEnabled(businessEnum);
    }

    private synchronized void reloadUnCompleteCount() {
        // Same forwarding pattern as reloadAcceptCount, using the V2 statistics call and the
        // uncomplete emitter; completion is not forwarded here either.
        orderModel.getOrderStatisticsV2(new Observer<WmUnCompleteCountVO>() {

            @Override
            public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                LogHelper.info(TAG, "reloadUnCompleteCount onSubscribe");
            }

            @Override
            public void onNext(@io.reactivex.annotations.NonNull WmUnCompleteCountVO countVO) {
                LogHelper.info(TAG, "reloadUnCompleteCount onNext: " + countVO);
                if (unCompleteCountSubscriber != null && !unCompleteCountSubscriber.isDisposed()) {
                    unCompleteCountSubscriber.onNext(countVO);
                }
            }

            @Override
            public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                LogHelper.error(TAG, "reloadUnCompleteCount onError,", e);
                if (unCompleteCountSubscriber != null && !unCompleteCountSubscriber.isDisposed()) {
                    unCompleteCountSubscriber.onError(e);
                }
            }

            @Override
            public void onComplete() {
                LogHelper.info(TAG, "reloadUnCompleteCount onComplete");
            }
        });
    }
}
