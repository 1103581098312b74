/*
 * Runs the delivery operations of an order as RxJava chains over NetworkManager services: starting
 * and completing self-delivery, querying rider fees and shipping options, adding tips, and
 * starting or cancelling third-party delivery. Each request chain goes through
 * ErpObservableTransformer, logs the payload, and maps it to a Boolean or a view object. Results
 * reach the caller's Observer on WmSdk's main-thread scheduler. Operations that change an order
 * then call OrderOperateUtils.operate with an order parameter built from the protected model
 * field. Subclasses choose the platform type by replacing that field in their constructors.
 * Nothing is cached, and each call builds and subscribes a fresh chain.
 */
package com.sankuai.ng.waimai.sdk.model.delivery;

import com.sankuai.ng.business.onlineorder.utils.ServicePackageManage;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.waimai.sdk.api.DeliveryApi;
import com.sankuai.ng.waimai.sdk.api.MerchantApi;
import com.sankuai.ng.waimai.sdk.api.WaimaiV3OrderApi;
import com.sankuai.ng.waimai.sdk.api.bean.enumeration.UnifiedWmPlatformTypeEnum;
import com.sankuai.ng.waimai.sdk.api.bean.request.DeliveryThirdCancelParam;
import com.sankuai.ng.waimai.sdk.api.bean.request.DeliveryThirdStartParam;
import com.sankuai.ng.waimai.sdk.api.bean.request.DeliveryThirdTipsParam;
import com.sankuai.ng.waimai.sdk.api.bean.request.WmOrderOperateByIdV2Param;
import com.sankuai.ng.waimai.sdk.api.bean.result.DeliveryThirdFeeTO;
import com.sankuai.ng.waimai.sdk.constant.WmPlatformTypeEnum;
import com.sankuai.ng.waimai.sdk.constant.WmShippingStatusEnum;
import com.sankuai.ng.waimai.sdk.constant.WmShippingTypeEnum;
import com.sankuai.ng.waimai.sdk.model.OrderOperateUtils;
import com.sankuai.ng.waimai.sdk.model.PlatformType2;
import com.sankuai.ng.waimai.sdk.model.SelfRunPlatformType;
import com.sankuai.ng.waimai.sdk.sdk.WmSdk;
import com.sankuai.ng.waimai.sdk.util.OrderUtils3;
import com.sankuai.ng.waimai.sdk.vo.DeliveryThirdCancelReasonVO;
import com.sankuai.ng.waimai.sdk.vo.DeliveryThirdFeeVO;
import com.sankuai.ng.waimai.sdk.vo.DeliveryThirdServiceVO;
import com.sankuai.ng.waimai.sdk.vo.mapper.DeliveryServiceMapper;
import com.sankuai.ng.waimai.sdk.vo.mapper.ThirdCancelReasonMapper;
import com.sankuai.ng.waimai.sdk.vo.mapper.ThirdFeeMapper;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 功能说明: 骑手及物流配送
 */
public class BaseThirdDeliveryModel implements ThirdDeliveryModel {
    /**
     * Platform type that buildOrderParam reads. It starts as the SelfRunPlatformType singleton,
     * and subclasses overwrite it in their constructors after super(). The value in place when a
     * method runs decides the wmPlatformType sent with order operations.
     */
    protected PlatformType2 model = SelfRunPlatformType.getInstance();

    /**
     * 获取model
     */
    public PlatformType2 getModel() {
        // Returns whatever platform type the constructor left in place, which is not necessarily
        // the initial SelfRunPlatformType singleton.
        return model;
    }

    /**
     * Builds the order operation request from the order id and the current model's unified
     * platform type, with the string id passed through OrderUtils3.parseLongOrZero. It reads model
     * at call time, so the completion callbacks below that call it use the platform type in place
     * at that moment.
     */
    private WmOrderOperateByIdV2Param buildOrderParam(String orderId) {
        return WmOrderOperateByIdV2Param.builder().orderId(OrderUtils3.parseLongOrZero(orderId))
                .wmPlatformType(model.getUnifiedType()).build();
    }

    /**
     * Tag for every success log line in this class.
     */
    private static final String logTag = "WM_LOG_DeliveryV2Model";

    //region 物流配送

    /**
     * 自配送 - 开始配送
     */
    @Override
    public void startSelfDelivery(@NonNull String orderId,
                                  @NonNull final Observer<Boolean> obs) {
        // Built once and captured by the completion callback, so the request and the follow-up
        // OrderOperateUtils.operate call carry the same order id and platform type.
        final WmOrderOperateByIdV2Param param = this.buildOrderParam(orderId);
        // The network payload is only logged and replaced by true. doOnComplete then runs operate
        // once the request has succeeded; an error skips it and reaches obs through onError.
        // operate sits upstream of observeOn, and obs receives its signals on the main-thread
        // scheduler.
        NetworkManager.getService(MerchantApi.class)
                .startSelfDeliveryV2(param)
                .compose(ErpObservableTransformer.transform())
                .flatMap(new Function<Object, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(Object responseData) throws Exception {
                        LogHelper.info(logTag,
                                "startDeliverySelf successfully:" + responseData.toString());
                        return Observable.just(true);
                    }
                }).doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        OrderOperateUtils.operate(param);
                    }
                }).observeOn(WmSdk.getMainThreadScheduler())
                .subscribe(obs);
    }

    @Override
    public void completeSelfDelivery(@NonNull String orderId, @NonNull final Observer<Boolean> obs) {
        final WmOrderOperateByIdV2Param param = this.buildOrderParam(orderId);
        Observable<ApiResponse<Object>> apiObservable;
        // Completion goes to WaimaiV3OrderApi.completeDelivery only when this model's unified type
        // is SELF_RUN and the service package reports useThirdSelfRun. Any other case, including
        // SELF_RUN without that package flag, uses MerchantApi.completeSelfDeliveryV2. Both return
        // ApiResponse<Object>, so the single chain below serves either endpoint.
        if (UnifiedWmPlatformTypeEnum.SELF_RUN == this.model.getUnifiedType()
                && ServicePackageManage.getInstance().useThirdSelfRun()) {
            apiObservable = NetworkManager.getService(WaimaiV3OrderApi.class).completeDelivery(param);
        } else {
            apiObservable = NetworkManager.getService(MerchantApi.class).completeSelfDeliveryV2(param);
        }
        // Same success path as startSelfDelivery: log, emit true, then run
        // OrderOperateUtils.operate with the shared param on completion.
        apiObservable.compose(ErpObservableTransformer.transform())
                .flatMap(new Function<Object, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(Object data) throws Exception {
                        LogHelper.info(logTag,
                                "completeDeliverySelf successfully:" + data.toString());
                        return Observable.just(true);
                    }
                }).doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        OrderOperateUtils.operate(param);
                    }
                }).observeOn(WmSdk.getMainThreadScheduler())
                .subscribe(obs);
    }

    /**
     * 骑手配送 费用查询
     */
    @Override
    public void queryDeliveryFee(@NonNull String orderId, @NonNull final WmShippingTypeEnum shippingTypeEnum,
                                 @NonNull Observer<DeliveryThirdFeeVO> obs) {
        // The fee query takes the raw string order id and the shipping type code rather than the
        // built order param. Because it only reads, it makes no OrderOperateUtils call.
        // ThirdFeeMapper turns the payload into a view object for the given shipping type.
        NetworkManager.getService(MerchantApi.class)
                .getZbFee(orderId, shippingTypeEnum.type)
                .compose(ErpObservableTransformer.transform())
                .flatMap(new Function<DeliveryThirdFeeTO, ObservableSource<DeliveryThirdFeeVO>>() {
                    @Override
                    public ObservableSource<DeliveryThirdFeeVO> apply(DeliveryThirdFeeTO data) throws Exception {
                        LogHelper.info(logTag,
                                "getDeliveryThirdFee successfully:" + data.toString());
                        DeliveryThirdFeeVO vo = ThirdFeeMapper
                                .convertThirdFee(shippingTypeEnum, data);
                        return Observable.just(vo);
                    }
                }).observeOn(WmSdk.getMainThreadScheduler())
                .subscribe(obs);
    }

    /**
     * 骑手配送品类选择
     */
    @Override
    public void queryShippingOptions(@NonNull String orderId, @NonNull final WmShippingTypeEnum shippingTypeEnum,
                                     @NonNull Observer<List<DeliveryThirdServiceVO>> obs) {
        // Options come from DeliveryServiceMapper for the shipping type, not from a request. The
        // emitter produces one list and then completes, and the mapping runs on Schedulers.io().
        // An exception thrown by the mapping reaches obs as onError on the main-thread scheduler.
        Observable.create(new ObservableOnSubscribe<List<DeliveryThirdServiceVO>>() {
            @Override
            public void subscribe(ObservableEmitter<List<DeliveryThirdServiceVO>> e) throws Exception {
                e.onNext(
                        DeliveryServiceMapper.getInstance().mapServices(shippingTypeEnum));
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(WmSdk.getMainThreadScheduler())
                .subscribe(obs);
    }

    /**
     * 骑手配送 - 提交骑手小费
     */
    @Override
    public void addThirdTips(@NonNull final DeliveryThirdTipsParam param, @NonNull Observer<Boolean> obs) {
        // The request is stamped with TimeManager2's current time. After success, the order param
        // is built from param.orderId inside the completion callback, using the model in place at
        // that moment.
        NetworkManager.getService(MerchantApi.class)
                .submitZbFee(TimeManager2.getInstance().now(), param)
                .compose(ErpObservableTransformer.transform())
                .flatMap(new Function<Object, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(Object data) throws Exception {
                        LogHelper.info(logTag,
                                "addDeliveryThirdTips successfully:" + data.toString());
                        return Observable.just(true);
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        OrderOperateUtils.operate(buildOrderParam(param.orderId));
                    }
                })
                .observeOn(WmSdk.getMainThreadScheduler())
                .subscribe(obs);
    }

    /**
     * 骑手配送 - 启动物流配送
     */
    @Override
    public void startThirdDelivery(@NonNull final DeliveryThirdStartParam param,
                                   @NonNull Observer<Boolean> obs) {
        Observable<ApiResponse<Object>> apiObservable;
        // If useNewApi holds for the shipping type, the call goes to DeliveryApi.startThirdParty;
        // otherwise it goes to MerchantApi.startZbCall. Both take the current time and the same
        // param and yield ApiResponse<Object>, so one success chain follows either branch.
        if (WmShippingTypeEnum.useNewApi(param.getShippingType())) {
            apiObservable = NetworkManager.getService(DeliveryApi.class)
                    .startThirdParty(TimeManager2.getInstance().now(), param);
        } else {
            apiObservable = NetworkManager.getService(MerchantApi.class)
                    .startZbCall(TimeManager2.getInstance().now(), param);
        }
        apiObservable.compose(ErpObservableTransformer.transform())
                .flatMap(new Function<Object, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(Object data) throws Exception {
                        LogHelper.info(logTag,
                                "startDeliveryThird successfully:" + data.toString());
                        return Observable.just(true);
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        OrderOperateUtils.operate(buildOrderParam(param.orderId));
                    }
                })
                .observeOn(WmSdk.getMainThreadScheduler())
                .subscribe(obs);
    }

    /**
     * 骑手配送 - 取消物流配送 - 查询取消骑手的理由
     */
    @Override
    public void queryCancelReasons(@NonNull WmPlatformTypeEnum wmPlatformType,
                                   @NonNull final WmShippingTypeEnum shippingTypeEnum, final @NonNull WmShippingStatusEnum shippingStatusEnum,
                                   @NonNull Observer<List<DeliveryThirdCancelReasonVO>> obs) {
        (WmShippingTypeEnum.useNewApi(shippingTypeEnum)
                ? NetworkManager.getService(DeliveryApi.class).getThirdCancelReasons(wmPlatformType.type,
                shippingTypeEnum.type, shippingTypeEnum.deliveryPlatformTypeGroup.unifiedType)
                : NetworkManager.getService(MerchantApi.class).getCancelReasons(wmPlatformType.type,
                shippingTypeEnum.type))
                .compose(ErpObservableTransformer.transform())
                .flatMap(new Function<List, ObservableSource<List<DeliveryThirdCancelReasonVO>>>() {
                    // The source above uses the same useNewApi split. The DeliveryApi form also
                    // sends the unifiedType of the shipping type's deliveryPlatformTypeGroup,
                    // while the MerchantApi form sends only the platform and shipping type codes.
                    // ThirdCancelReasonMapper maps the raw List payload using both the shipping
                    // type and the shipping status. No order operation follows, since this call
                    // only reads.
                    @Override
                    public ObservableSource<List<DeliveryThirdCancelReasonVO>> apply(List 数据) throws Exception {
                        LogHelper.info(logTag,
                                "getDeliveryThirdCancelReasons successfully:" + 数据
                                        .toString());
                        return Observable
                                .just(ThirdCancelReasonMapper.map(shippingTypeEnum, shippingStatusEnum,
                                        数据));
                    }
                }).observeOn(WmSdk.getMainThreadScheduler())
                .subscribe(obs);
    }

    /**
     * 骑手配送 - 取消物流配送 - 提交骑手配送取消申请
     */
    @Override
    public void cancelThirdDelivery(@NonNull final DeliveryThirdCancelParam param,
                                    @NonNull Observer<Boolean> obs) {
        Observable<ApiResponse<Object>> apiObservable;
        // Cancellation mirrors startThirdDelivery: the useNewApi check picks
        // DeliveryApi.cancelThirdParty or MerchantApi.cancelZbCall, and a successful cancel runs
        // OrderOperateUtils.operate for param.orderId.
        if (WmShippingTypeEnum.useNewApi(param.getShippingType())) {
            apiObservable = NetworkManager.getService(DeliveryApi.class)
                    .cancelThirdParty(TimeManager2.getInstance().now(), param);
        } else {
            apiObservable = NetworkManager.getService(MerchantApi.class)
                    .cancelZbCall(TimeManager2.getInstance().now(), param);
        }
        apiObservable.compose(ErpObservableTransformer.transform())
                .flatMap(new Function<Object, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(Object data) throws Exception {
                        LogHelper.info(logTag,
                                "cancelDeliveryThird successfully:" + data.toString());
                        return Observable.just(true);
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        OrderOperateUtils.operate(buildOrderParam(param.orderId));
                    }
                })
                .observeOn(WmSdk.getMainThreadScheduler())
                .subscribe(obs);
    }

    //endregion

}
