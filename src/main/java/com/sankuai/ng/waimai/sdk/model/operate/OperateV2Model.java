/*
 * Carries out takeaway order operations for one platform type. Each request method builds a
 * parameter object from the order id plus the unified type and service provider read from the
 * inherited model, then calls WaimaiV3OrderApi or MerchantApi through NetworkManager, turning a
 * successful reply into a single value delivered to the caller's Observer on WmSdk's main-thread
 * scheduler. The methods return nothing and subscribe at once, so results and errors arrive only
 * through the Observer. Accepting, rejecting and cancelling also post a status code through
 * RxBusUtils before the result is delivered. Settings are read locally from IConfigService with a
 * default on any failure, a few operations only delegate to BaseOperateModel, and four operations
 * answer with an immediate error without any network call.
 */
package com.sankuai.ng.waimai.sdk.model.operate;

import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.DateUtils;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.waimai.sdk.api.MerchantApi;
import com.sankuai.ng.waimai.sdk.api.WaimaiV3OrderApi;
import com.sankuai.ng.waimai.sdk.api.bean.enumeration.UnifiedWmOrderDishPreparationModeEnum;
import com.sankuai.ng.waimai.sdk.api.bean.request.BreakSettingParam;
import com.sankuai.ng.waimai.sdk.api.bean.request.ComboDishInfoParam;
import com.sankuai.ng.waimai.sdk.api.bean.request.ComboSubDishParam;
import com.sankuai.ng.waimai.sdk.api.bean.request.OperateGoodsParam;
import com.sankuai.ng.waimai.sdk.api.bean.request.OrderAbortAgreeV2Param;
import com.sankuai.ng.waimai.sdk.api.bean.request.RefundParam;
import com.sankuai.ng.waimai.sdk.api.bean.request.RejectOrderParam;
import com.sankuai.ng.waimai.sdk.api.bean.request.WmOperateAllIdParam;
import com.sankuai.ng.waimai.sdk.api.bean.request.WmOrderConfirmParam;
import com.sankuai.ng.waimai.sdk.constant.WmAbortTypeEnum;
import com.sankuai.ng.waimai.sdk.constant.WmAcceptModeEnum;
import com.sankuai.ng.waimai.sdk.constant.WmPlatformTypeEnum;
import com.sankuai.ng.waimai.sdk.model.PlatformType2;
import com.sankuai.ng.waimai.sdk.presenter.event.RxBusUtils;
import com.sankuai.ng.waimai.sdk.sdk.WmSdk;
import com.sankuai.ng.waimai.sdk.util.OrderUtils3;
import com.sankuai.ng.waimai.sdk.vo.ComboSubDishVO;
import com.sankuai.ng.waimai.sdk.vo.PartRefundVO;
import com.sankuai.ng.waimai.sdk.vo.RejectReasonVO;
import com.sankuai.ng.waimai.sdk.vo.WmBreakConfigVO;
import com.sankuai.ng.waimai.sdk.vo.mapper.BreakConfigMapper;
import com.sankuai.ng.waimai.sdk.vo.mapper.RejectReasonMapper;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

public class OperateV2Model extends BaseOperateModel implements WmOperateService {

    /**
     * Log tag shared by every LogHelper call in this class, so the info, monitor and error lines
     * of all operations can be filtered together.
     */
    private static final String TAG = "WM_LOG_OperateV2Model";

    /**
     * The platform type goes straight to BaseOperateModel; the methods below read platform data
     * from the inherited model field through getUnifiedType and getServiceProvider2.
     */
    public OperateV2Model(@NonNull PlatformType2 wmType) {
        super(wmType);
    }

    /**
     * 接单操作
     *
     * @param orderId  订单id
     */
    @Override
    public void confirmOrder(@NonNull String orderId, @NonNull Observer<Boolean> observer) {
        // Plain acceptance is the automatic path with overselling disallowed, so both share one
        // request chain.
        confirmOrderAuto(orderId, false, observer);
    }

    @Override
    public void confirmOrderAuto(@NonNull String orderId, boolean isCanOversold, @NonNull Observer<Boolean> observer) {
        // The request carries the order id converted by OrderUtils3.parseLongOrZero, the enum name
        // of the unified platform type and the service provider, all read from the model at call
        // time.
        NetworkManager.getService(WaimaiV3OrderApi.class)
                .confirmAcceptance(
                        WmOrderConfirmParam.builder()
                                .orderId(OrderUtils3.parseLongOrZero(orderId))
                                .isCanOversold(isCanOversold)
                                .wmPlatformType(this.model.getUnifiedType().name())
                                .serviceProvider(this.model.getServiceProvider2()).build()
                )
                .compose(ErpObservableTransformer.transform())
                .flatMap(new Function<Object, ObservableSource<Boolean>>() {
                    // Whatever the transformer emits on success is discarded and replaced by true,
                    // so the observer only learns that the call succeeded; failures skip this step
                    // and reach onError.
                    @Override
                    public ObservableSource<Boolean> apply(@NonNull Object o) throws Exception {
                        LogHelper.info(TAG, "confirmOrder successfully:");
                        return Observable.just(true);
                    }
                })
                .doOnNext(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean flowable) throws Exception {
                        // Runs only after a successful reply and before observeOn, so the status
                        // event is posted on the thread that delivered the response, ahead of the
                        // observer's onNext on the main thread.
                        RxBusUtils.postStatus(20);
                    }
                })
                .observeOn(WmSdk.getMainThreadScheduler())
                .subscribe(observer);
    }

    /**
     * 订单拒单
     */
    @Override
    public void rejectOrder(@NonNull WmOperateAllIdParam orderParam, @Nullable String reason, @NonNull Observer<Boolean> observer) {
        // Defaulting to an empty string keeps the monitor line below from printing the word null.
        if (reason == null) {
            reason = "";
        }
        LogHelper.monitor(TAG, "reason " + reason);
        // The request is built from the order id alone, converted with String.valueOf and passed
        // through the inherited buildOperateParam.
        NetworkManager.getService(WaimaiV3OrderApi.class)
                .rejectAcceptance(this.buildOperateParam(String.valueOf(orderParam.orderId)))
                .compose(ErpObservableTransformer.transform())
                .flatMap(new Function<Object, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(@NonNull Object o) throws Exception {
                        LogHelper.info(TAG, "rejectOrder successfully:" + o.toString());
                        return Observable.just(true);
                    }
                })
                .doOnNext(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean flowable) throws Exception {
                        // Posted once rejection succeeds; it is the same status code that a
                        // successful cancel posts below.
                        RxBusUtils.postStatus(21);
                    }
                })
                .observeOn(WmSdk.getMainThreadScheduler())
                .subscribe(observer);
    }

    /**
     * 取消订单
     */
    @Override
    public void updateOrderStatus(@NonNull String orderId, String reason, @Nullable Boolean printReceipt, boolean allReportGoodsLoss, @NonNull Observer<Boolean> observer) {
        // Here the reason is sent to the server, so the default makes the request carry an empty
        // string instead of null.
        if (reason == null) {
            reason = "";
        }
        LogHelper.monitor(TAG, "reason " + reason);

        // The order id stays a String and no platform type is set, in contrast to the confirm and
        // abort parameters, which parse the id to a long and add the unified type name.
        NetworkManager.getService(WaimaiV3OrderApi.class)
                .cancelOrder(
                        RejectOrderParam.builder()
                                .orderId(orderId).reason(reason)
                                .printReceipt(printReceipt)
                                .allReportGoodsLoss(allReportGoodsLoss)
                                .serviceProvider(this.model.getServiceProvider2())
                                .build()
                )
                .compose(ErpObservableTransformer.transform())
                .flatMap(new Function<Object, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(@NonNull Object o) throws Exception {
                        LogHelper.info(TAG, "cancelOrder successfully:" + o.toString());
                        return Observable.just(true);
                    }
                })
                .doOnNext(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean flowable) throws Exception {
                        // Runs on success only, posting the same status code as a successful
                        // rejection.
                        RxBusUtils.postStatus(21);
                    }
                })
                .observeOn(WmSdk.getMainThreadScheduler())
                .subscribe(observer);
    }

    /**
     * 执行退款
     *
     * @param printReceipt         可选
     */
    @Override
    public void confirmOrderRefunding(@NonNull String orderId, @NonNull WmAbortTypeEnum abortType, @Nullable Boolean printReceipt
            , List<OperateGoodsParam> wmOperateGoodsLists, boolean allReportGoodsLoss, @NonNull Observer<Boolean> observer) {
        // The abort type picks the endpoint: only CANCELLATION goes to agreeCancellation, and
        // every other value goes to agreeRefund. Because equals is called on the constant, a null
        // abortType also ends up at agreeRefund. Both branches send an identical parameter from
        // createAbortParam.
        Observable<ApiResponse<Object>> request = WmAbortTypeEnum.CANCELLATION.equals(abortType)
                ? NetworkManager.getService(WaimaiV3OrderApi.class).agreeCancellation(this.createAbortParam(orderId, printReceipt, wmOperateGoodsLists, allReportGoodsLoss))
                : NetworkManager.getService(WaimaiV3OrderApi.class).agreeRefund(this.createAbortParam(orderId, printReceipt, wmOperateGoodsLists, allReportGoodsLoss));
        // Unlike accept, reject and cancel, no RxBusUtils status is posted after an agreed abort.
        request.compose(ErpObservableTransformer.transform())
                .flatMap(new Function<Object, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(@NonNull Object o) throws Exception {
                        LogHelper.info(TAG, "confirmRefund successfully:" + o.toString());
                        return Observable.just(true);
                    }
                })
                .observeOn(WmSdk.getMainThreadScheduler())
                .subscribe(observer);
    }

    /**
     * Builds the shared body for both agree endpoints; the goods list and printReceipt are handed
     * to the builder as given, including null. Being protected, a subclass can override it to
     * change what both endpoints receive.
     */
    protected OrderAbortAgreeV2Param createAbortParam(String orderId, @Nullable Boolean printReceipt, List<OperateGoodsParam> wmOperateGoodsLists, boolean allReportGoodsLoss) {
        return OrderAbortAgreeV2Param.builder()
                .orderId(OrderUtils3.parseLongOrZero(orderId))
                .wmPlatformType(this.model.getUnifiedType().name())
                .serviceProvider(this.model.getServiceProvider2())
                .printReceipt(printReceipt)
                .wmOperateGoodsList(wmOperateGoodsLists)
                .allReportGoodsLoss(allReportGoodsLoss)
                .build();
    }

    /**
     * 拒绝退款
     */
    @Override
    public void rejectOrderRefunding(@NonNull String orderId, @NonNull WmAbortTypeEnum abortType, boolean allReportGoodsLoss, @NonNull Observer<Boolean> observer) {
        // Same endpoint choice as confirmOrderRefunding: CANCELLATION leads to rejectCancellation,
        // and any other value, including null, leads to rejectRefund. Both receive only the
        // parameter built from the order id.
        Observable<ApiResponse<Object>> request = WmAbortTypeEnum.CANCELLATION.equals(abortType)
                ? NetworkManager.getService(WaimaiV3OrderApi.class).rejectCancellation(this.buildOperateParam(orderId))
                : NetworkManager.getService(WaimaiV3OrderApi.class).rejectRefund(this.buildOperateParam(orderId));
        request.compose(ErpObservableTransformer.transform())
                .flatMap(new Function<Object, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(@NonNull Object o) throws Exception {
                        LogHelper.info(TAG, "rejectRefund successfully:" + o.toString());
                        return Observable.just(true);
                    }
                })
                .observeOn(WmSdk.getMainThreadScheduler())
                .subscribe(observer);
    }

    /**
     * 获取拒单原因
     */
    @Override
    public void cancelOrder(@NonNull WmOperateAllIdParam orderParam, @NonNull Observer<List<RejectReasonVO>> observer) {
        // The raw wmPlatformType on the order parameter is resolved to a WmPlatformTypeEnum, and
        // its type field keys listRejectReasons, so the reasons are fetched for the order's
        // platform rather than from this model's own type.
        WmPlatformTypeEnum type = WmPlatformTypeEnum.getType(orderParam.wmPlatformType);
        NetworkManager.getService(WaimaiV3OrderApi.class).listRejectReasons(type.type)
                .compose(ErpObservableTransformer.transform())
                .flatMap(new Function<List, ObservableSource<List<RejectReasonVO>>>() {
                    // The reply is taken as a raw List and converted by RejectReasonMapper into
                    // view objects; the log line prints the unconverted list.
                    @Override
                    public ObservableSource<List<RejectReasonVO>> apply(@NonNull List rejectReasons) throws Exception {
                        LogHelper.info(TAG, "getRejectReasons successfully:" + rejectReasons.toString());
                        return Observable.just(RejectReasonMapper.map(rejectReasons));
                    }
                })
                .observeOn(WmSdk.getMainThreadScheduler())
                .subscribe(observer);
    }

    /**
     * 打印小票接口；
     */
    @Override
    public void finishOrder(@NonNull String orderId, @NonNull Observer<Boolean> observer) {
        // Sends a print request for the order identified by the id; success is reported as true,
        // as in the other operations.
        NetworkManager.getService(WaimaiV3OrderApi.class)
                .printOrderById(buildOperateParam(orderId))
                .compose(ErpObservableTransformer.transform())
                .flatMap(new Function<Object, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(@NonNull Object o) throws Exception {
                        LogHelper.info(TAG, "print successfully:" + o.toString());
                        return Observable.just(true);
                    }
                })
                .observeOn(WmSdk.getMainThreadScheduler())
                .subscribe(observer);
    }

    /**
     * No request is made: the observer receives onError with an ApiException wrapping
     * UnsupportedOperationException, scheduled on the main thread, and never onNext.
     */
    @Override
    public void partRefund(@NonNull WmOperateAllIdParam orderParam, @NonNull Observer<PartRefundVO> resultObserver) {
        Observable.<PartRefundVO>error(ApiException.builder(new UnsupportedOperationException("暂不支持自营外卖")))
                .observeOn(WmSdk.getMainThreadScheduler())
                .subscribe(resultObserver);
    }

    /**
     * Same immediate-error pattern as partRefund, reporting the operation as unsupported through
     * the observer.
     */
    @Override
    public void refund(@NonNull RefundParam refundParam, @NonNull Observer<Boolean> resultObserver) {
        Observable.<Boolean>error(ApiException.builder(new UnsupportedOperationException("暂不支持自营外卖")))
                .observeOn(WmSdk.getMainThreadScheduler())
                .subscribe(resultObserver);
    }

    /**
     * 获取外卖全局设置，主要为歇业配置；读取失败时返回默认配置
     */
    @Override
    public void getOrderSettings(@NonNull Observer<WmBreakConfigVO> resultObserver) {
        // Observable.just evaluates its argument at once, so the service lookup happens on the
        // calling thread, while the map and flatMap steps run on the io scheduler chosen by
        // subscribeOn.
        Observable.just(ServiceLocator.getService(IConfigService.class))
                .map(new Function<IConfigService, Map>() {
                         @Override
                         public Map apply(@NonNull IConfigService service) throws Exception {
                             // A null anywhere along this call chain, or a null map returned from
                             // here, becomes an error in RxJava 2 and is caught by
                             // onErrorResumeNext below.
                             return service.getTakeAwayConfig().getConfig().getExtraInfo();
                         }
                     }
                )
                .flatMap(new Function<Map, ObservableSource<WmBreakConfigVO>>() {
                    @Override
                    public ObservableSource<WmBreakConfigVO> apply(@NonNull Map map) throws Exception {
                        LogHelper.info(TAG, "getShopBreakConfig successfully");
                        return Observable.just(BreakConfigMapper.toBreakConfig(map));
                    }
                })
                .subscribeOn(Schedulers.io())
                .onErrorResumeNext(new Function<Throwable, ObservableSource<WmBreakConfigVO>>() {
                    @Override
                    public ObservableSource<WmBreakConfigVO> apply(@NonNull Throwable throwable) throws Exception {
                        LogHelper.error(TAG, "getShopBreakConfig onErrorResumeNext,", throwable);
                        return Observable.just(BreakConfigMapper.defaultBreakConfig());
                    }
                })
                .observeOn(WmSdk.getMainThreadScheduler())
                .subscribe(resultObserver);
    }

    /**
     * 设置外卖全局设置，主要为歇业配置；结束时间的秒数归零
     */
    @Override
    public void updateOrderSettings(@NonNull String poiId, @NonNull WmBreakConfigVO wmBreakConfigVO, @NonNull Observer<Boolean> resultObserver) {
        // Only the SECOND field is set to zero, and the result is written back into the caller's
        // VO, so the caller sees the truncated value. For example, an end time at 18:30:45 becomes
        // 18:30:00; the MILLISECOND field is not touched here.
        Calendar calendar = DateUtils.getCalendar(wmBreakConfigVO.takeAwayBreakEndTime);
        calendar.set(Calendar.SECOND, 0);
        wmBreakConfigVO.takeAwayBreakEndTime = calendar.getTimeInMillis();

        BreakSettingParam.WmBreakConfigReq configReq = new BreakSettingParam.WmBreakConfigReq(wmBreakConfigVO.takeAwayBreakSwitch,
                wmBreakConfigVO.takeAwayBreakEndTime);
        // The request pairs the poi id from UserCenter2 with the poiId argument and the switch and
        // end time copied from the VO.
        BreakSettingParam param =
                new BreakSettingParam(UserCenter2.getInstance().getPoiId(), poiId, configReq, 1);
        NetworkManager.getService(MerchantApi.class).submitBizConf(param)
                .compose(ErpObservableTransformer.transform())
                .flatMap(new Function<Object, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(@NonNull Object o) throws Exception {
                        LogHelper.info(TAG, "setShopBreakConfig successfully");
                        return Observable.just(true);
                    }
                })
                .observeOn(WmSdk.getMainThreadScheduler())
                .subscribe(resultObserver);
    }

    /**
     * 更新门店配置
     */
    @Override
    public void updateShopProfile(@NonNull WmAcceptModeEnum acceptMode, boolean autoAccept, @Nullable UnifiedWmOrderDishPreparationModeEnum currentMode
            , @Nullable Long lastEditTime, @NonNull Observer<Boolean> resultObserver) {
        // Adds no behaviour of its own; the request and its result come entirely from
        // BaseOperateModel.
        super.updateShopProfile(acceptMode, autoAccept, currentMode, lastEditTime, resultObserver);
    }

    /**
     * 准备订单
     */
    @Override
    public void prepareOrder(@NonNull String orderId, @NonNull Observer<Boolean> resultObserver) {
        // Pure delegation to BaseOperateModel, with the same observer passed through.
        super.prepareOrder(orderId, resultObserver);
    }

    /**
     * 设置正在制作
     */
    @Override
    public void setPreparing(@NonNull String orderId, boolean needReload, @NonNull Observer<Boolean> resultObserver) {
        // Pure delegation; needReload is passed unchanged to BaseOperateModel.
        super.setPreparing(orderId, needReload, resultObserver);
    }

    /**
     * Like partRefund, this answers at once with an ApiException wrapping
     * UnsupportedOperationException on the main-thread scheduler; no request is sent.
     */
    @Override
    public void changeComboDish(@NonNull WmOperateAllIdParam orderParam, @NonNull ComboDishInfoParam comboDishInfo, @NonNull Observer<ComboSubDishVO> resultObserver) {
        Observable.<ComboSubDishVO>error(ApiException.builder(new UnsupportedOperationException("暂不支持自提")))
                .observeOn(WmSdk.getMainThreadScheduler())
                .subscribe(resultObserver);
    }

    /**
     * Same immediate error as changeComboDish; the observer never receives a String.
     */
    @Override
    public void addComboSubDish(@NonNull ComboSubDishParam comboSubDishParam, @NonNull Observer<String> resultObserver) {
        Observable.<String>error(ApiException.builder(new UnsupportedOperationException("暂不支持自提")))
                .observeOn(WmSdk.getMainThreadScheduler())
                .subscribe(resultObserver);
    }
}
