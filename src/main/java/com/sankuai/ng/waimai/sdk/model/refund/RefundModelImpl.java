/*
 * Drives the SDK's refund operations: each public method builds a request, sends it through a
 * network service and passes the result through ErpObservableTransformer. It then maps the result
 * with one of the small Function classes in this package, which call back into the static helpers
 * here for logging and conversion to view objects. Partial refund chains three requests
 * (validation, order display and reject reasons) into one PartRefundVO. Every method that takes an
 * Observer delivers on the SDK main-thread scheduler, while queryRefundObservable returns an
 * unsubscribed stream instead. The class keeps no instance state.
 */
package com.sankuai.ng.waimai.sdk.model.refund;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.waimai.sdk.api.ComboRefundApi;
import com.sankuai.ng.waimai.sdk.api.PartialRefundApi;
import com.sankuai.ng.waimai.sdk.api.WaimaiV3OrderApi;
import com.sankuai.ng.waimai.sdk.api.bean.request.RefundParam;
import com.sankuai.ng.waimai.sdk.api.bean.request.RejectOrderParam;
import com.sankuai.ng.waimai.sdk.api.bean.request.WmOperateAllIdParam;
import com.sankuai.ng.waimai.sdk.api.bean.request.WmOrderOperateByIdV2Param;
import com.sankuai.ng.waimai.sdk.api.bean.request.WmRefundCalculateDishParam;
import com.sankuai.ng.waimai.sdk.api.bean.request.WmRefundQueryParam;
import com.sankuai.ng.waimai.sdk.api.bean.request.WmRefundValidateCombinedParam;
import com.sankuai.ng.waimai.sdk.api.bean.result.WmRefundCalculateDishTO;
import com.sankuai.ng.waimai.sdk.api.bean.result.WmRefundOrderShowTO;
import com.sankuai.ng.waimai.sdk.api.bean.result.WmRefundResultTO;
import com.sankuai.ng.waimai.sdk.constant.WmOperationPermissionEnumV2;
import com.sankuai.ng.waimai.sdk.constant.WmPlatformTypeEnum;
import com.sankuai.ng.waimai.sdk.model.WmPermissionsProxyHandler;
import com.sankuai.ng.waimai.sdk.sdk.WmSdk;
import com.sankuai.ng.waimai.sdk.vo.PartRefundVO;
import com.sankuai.ng.waimai.sdk.vo.WmRefundCalculateDishVO;
import com.sankuai.ng.waimai.sdk.vo.WmRefundOrderShowVO;
import com.sankuai.ng.waimai.sdk.vo.WmRefundResultVO;
import com.sankuai.ng.waimai.sdk.vo.mapper.PartRefundMapper;
import com.sankuai.ng.waimai.sdk.vo.mapper.RefundCalculateDishMapper;
import com.sankuai.ng.waimai.sdk.vo.mapper.RefundOrderShowMapper;
import com.sankuai.ng.waimai.sdk.vo.mapper.RefundResultMapper;
import com.sankuai.ng.waimai.sdk.vo.mapper.RejectReasonMapper;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * @Description: 订单操作相关
 */
public class RefundModelImpl implements RefundModelApi {

    /**
     * Every log line in this class shares this tag, which lets the steps of one refund flow be
     * followed together in the log.
     */
    private static final String LOG_TAG = "WM_LOG_WmRefundModel";


    /**
     * 部分退单接口
     *
     * @param param 订单参数封装
     */
    @WmPermissionsProxyHandler.PermissionChecker(operation = WmOperationPermissionEnumV2.PART_REFUND, uploadUpgradeLog = true, wmType = WmPlatformTypeEnum.SELF_RUN)
    @Override
    public void partRefund(@NonNull WmOperateAllIdParam param, @NonNull Observer<PartRefundVO> observable) {
        // The validation and order-show requests share this parameter, built only from the
        // caller's order id and platform type. A null wmPlatformType throws in this method, at the
        // getCode call below, before anything is subscribed, so it never reaches the observer.
        WmOrderOperateByIdV2Param operateParam = WmOrderOperateByIdV2Param
                .builder()
                .orderId(param.orderId)
                .wmPlatformType(param.wmPlatformType).build();

        // 校验真单
        Observable<Boolean> observableA = NetworkManager.getService(PartialRefundApi.class)
                .validateOrder(operateParam)
                .compose(ErpObservableTransformer.transform())
                .map(new ValidateOrderRefundFunction(param));

        // 展示真单
        Observable<WmRefundOrderShowVO> observableB = NetworkManager.getService(PartialRefundApi.class)
                .orderShow(operateParam)
                .compose(ErpObservableTransformer.transform())
                .map(new ShowOrderRefundFunction(param));

        // 获取退单原因
        Observable<List> observableC = NetworkManager.getService(WaimaiV3OrderApi.class)
                .listRejectReasons(param.wmPlatformType.getCode())
                .compose(ErpObservableTransformer.transform())
                .map(RejectReasonsFunction.INSTANCE);

        // Validation runs first, and the show request is only subscribed after validation emits,
        // so a validation error skips it. zipWith subscribes to the reasons request alongside that
        // chain and pairs the first show result with the first reasons list. An error from any of
        // the three ends the stream with onError. Work is subscribed on Schedulers.io() and
        // delivered on the SDK main-thread scheduler.
        observableA
                .flatMap(new PartRefundFlatMapFunction(observableB))
                .zipWith(observableC, new PartRefundZipFunction(param))
                .subscribeOn(Schedulers.io())
                .observeOn(WmSdk.getMainThreadScheduler())
                .subscribe(observable);
    }

    /**
     * Emits true whenever the validation request produces a response. The response object is not
     * read, so the outcome depends only on whether that request emitted.
     */
    static Boolean validateOrderRefundResult(WmOperateAllIdParam param, Object o) throws Exception {      // 校验真单
        LogHelper.info(LOG_TAG, "getPartRefundInfo: validateOrderRefund successfully," + param.orderId);
        return true;
    }

    /**
     * Logs the order id, then converts the order-show response with the shared
     * RefundOrderShowMapper instance; an exception from the mapper ends the partial refund with
     * onError.
     */
    static WmRefundOrderShowVO showOrderRefundResult(WmOperateAllIdParam param, WmRefundOrderShowTO wmRefundOrderShowTO) throws Exception {      // 展示真单
        LogHelper.info(LOG_TAG, "getPartRefundInfo: showOrderRefund successfully," + param.orderId);
        return RefundOrderShowMapper.getInstance().convertOrderShow(wmRefundOrderShowTO);
    }

    /**
     * Logs the whole list through toString before converting it with RejectReasonMapper.
     */
    static List rejectReasonsResult(List list) throws Exception {      // 获取退单原因
        LogHelper.info(LOG_TAG, "getPartRefundInfo: getRejectReasons successfully:" + list.toString());
        return RejectReasonMapper.map(list);
    }

    /**
     * Returns the order-show stream unchanged, whatever the Boolean is, so that request runs only
     * after validation has emitted; the Boolean is used only in the log line.
     */
    static ObservableSource<WmRefundOrderShowVO> flatMapPartRefund(Observable<WmRefundOrderShowVO> sourceObservable, Boolean o) throws Exception {
        LogHelper.info(LOG_TAG, "getPartRefundInfo: flatMap " + o);
        return sourceObservable;
    }

    /**
     * Passes the platform type together with the converted order view and the converted reason
     * list to PartRefundMapper, and returns the PartRefundVO it builds.
     */
    static PartRefundVO zipPartRefundResult(WmOperateAllIdParam param,
                                            WmRefundOrderShowVO wmRefundOrderShowVO,
                                            List list) throws Exception {
        LogHelper.info(LOG_TAG, "getPartRefundInfo: zipWith " + wmRefundOrderShowVO);
        return PartRefundMapper.buildPartRefundByPlatform(param.wmPlatformType, wmRefundOrderShowVO, list);
    }

    /**
     * 计算退菜接口
     *
     * @param param 退菜计算参数封装
     */
    @Override
    public void calculateDishRefund(@NonNull WmRefundCalculateDishParam param, @NonNull Observer<WmRefundCalculateDishVO> observable) {
        // Unlike partRefund, no subscribeOn is applied here, so subscription starts on the calling
        // thread. Results and errors are then delivered on the SDK main-thread scheduler.
        NetworkManager.getService(PartialRefundApi.class)
                .calculateDish(param)
                .compose(ErpObservableTransformer.transform())
                .map(new CalculateDishRefundFunction(param))
                .observeOn(WmSdk.getMainThreadScheduler())
                .subscribe(observable);
    }

    /**
     * Logs the order id and converts the calculation response with the shared
     * RefundCalculateDishMapper instance.
     */
    static WmRefundCalculateDishVO calculateDishRefundResult(WmRefundCalculateDishParam param,
                                                             WmRefundCalculateDishTO wmRefundCalculateDishTO) throws Exception {
        LogHelper.info(LOG_TAG, "calculateDishRefund: map " + param.orderId);
        return RefundCalculateDishMapper.getInstance().convertDishes(wmRefundCalculateDishTO);
    }

    /**
     * Follows the same single-request pattern as calculateDishRefund. Any emitted response becomes
     * true, because its content is never read.
     */
    @Override
    public void validateCombinedRefund(@NonNull WmRefundValidateCombinedParam param, @NonNull Observer<Boolean> observer) {
        NetworkManager.getService(PartialRefundApi.class)
                .validateCombined(param)
                .compose(ErpObservableTransformer.transform())
                .map(ValidateCombinedRefundFunction.INSTANCE)
                .observeOn(WmSdk.getMainThreadScheduler())
                .subscribe(observer);
    }

    /**
     * Ignores the response value, since reaching this method is what counts as success.
     */
    static Boolean validateCombinedResult(Object o) throws Exception {
        LogHelper.info(LOG_TAG, "validateCombinedRefund: successfully");
        return true;
    }

    /**
     * Sends the confirmation through ComboRefundApi rather than PartialRefundApi, and the observer
     * gets one WmRefundResultVO per response.
     */
    @Override
    public void confirmRefund(@NonNull RefundParam refundParam, @NonNull Observer<WmRefundResultVO> observable) {
        NetworkManager.getService(ComboRefundApi.class)
                .confirmPartialRefund(refundParam)
                .compose(ErpObservableTransformer.transform())
                .map(ConfirmRefundFunction.INSTANCE)
                .observeOn(WmSdk.getMainThreadScheduler())
                .subscribe(observable);
    }

    /**
     * Logs the refund status before converting; confirmRefund and queryRefund both use this same
     * RefundResultMapper conversion.
     */
    static WmRefundResultVO confirmRefundResult(WmRefundResultTO to) throws Exception {
        LogHelper.info(LOG_TAG, "confirmRefund: successfully:" + to.refundStatus);
        return RefundResultMapper.getInstance().convertRefundResult(to);
    }

    /**
     * Calls confirmTag and converts its result the same way confirmRefund does. Unlike
     * queryRefundObservable, it does not call queryResult and does not copy currentIntervalTimes
     * onto the result.
     */
    @Override
    public void queryRefund(@NonNull WmRefundQueryParam param, @NonNull Observer<WmRefundResultVO> observer) {
        NetworkManager.getService(PartialRefundApi.class)
                .confirmTag(param)
                .compose(ErpObservableTransformer.transform())
                .map(TagConfirmRefundFunction.INSTANCE)
                .observeOn(WmSdk.getMainThreadScheduler())
                .subscribe(observer);
    }

    /**
     * Performs the same conversion as confirmRefundResult, but logs under a tagConfirmRefund
     * label, so the two flows can be told apart in the log.
     */
    static WmRefundResultVO tagConfirmRefundResult(WmRefundResultTO to) throws Exception {
        LogHelper.info(LOG_TAG, "tagConfirmRefund: successfully:" + to.refundStatus);
        return RefundResultMapper.getInstance().convertRefundResult(to);
    }

    /**
     * 全单退接口
     *
     * @param orderId            订单id
     * @param printReceipt       是否打印小票
     * @param allReportGoodsLoss 非售卖品是否同时标记为报损
     * @param observer           Observer<Boolean>
     */
    @Override
    @WmPermissionsProxyHandler.PermissionChecker(
            operation = WmOperationPermissionEnumV2.FULL_REFUND,
            wmType = WmPlatformTypeEnum.SELF_PICK)
    public void fullRefund(@NonNull String orderId, @Nullable Boolean printReceipt, boolean allReportGoodsLoss, @NonNull Observer<Boolean> observer) {
        // The request carries the order id, the print flag (which may be null) and the goods-loss
        // flag. flatMap then replaces whatever the server returns with a single true, so the
        // observer receives true once per response, on the same scheduling as calculateDishRefund.
        NetworkManager.getService(ComboRefundApi.class)
                .directRefund(RejectOrderParam
                        .builder()
                        .orderId(orderId)
                        .reason("")
                        .printReceipt(printReceipt)
                        .allReportGoodsLoss(allReportGoodsLoss)
                        .build())
                .compose(ErpObservableTransformer.transform())
                .flatMap(FullRefundFunction.INSTANCE)
                .observeOn(WmSdk.getMainThreadScheduler())
                .subscribe(observer);
    }

    /**
     * Logs the response through toString and wraps true in a one-item stream; RxJava 2 streams
     * carry no null items, so t is non-null here.
     */
    static ObservableSource<Boolean> fullRefundResult(Object t) throws Exception {
        LogHelper.info(LOG_TAG, "fullRefund successfully:" + t.toString());
        return Observable.just(true);
    }

    /**
     * 查询退单结果
     *
     * @param wmRefundQueryParam 查询参数
     * @return Observable<WmRefundResultVO>
     */
    @Override
    public Observable<WmRefundResultVO> queryRefundObservable(@NonNull WmRefundQueryParam wmRefundQueryParam) {
        // No scheduler is applied and nothing is subscribed here. The caller subscribes and
        // chooses the threads, and the map step runs wherever the response is emitted.
        return NetworkManager.getService(PartialRefundApi.class)
                .queryResult(wmRefundQueryParam)
                .compose(ErpObservableTransformer.transform())
                .map(new QueryResultRefundFunction(wmRefundQueryParam));
    }

    /**
     * Converts the response, then copies the request's currentIntervalTimes onto the result. For
     * example, a query sent with currentIntervalTimes 3 yields a WmRefundResultVO whose
     * currentIntervalTimes is 3, whatever the mapper had set.
     */
    static WmRefundResultVO queryRefundResult(WmRefundQueryParam param,
                                              WmRefundResultTO to) throws Exception {
        LogHelper.info(LOG_TAG, "queryResultRefund successfully:" + to.refundStatus);
        WmRefundResultVO wmRefundResultVO = RefundResultMapper.getInstance().convertRefundResult(to);
        wmRefundResultVO.currentIntervalTimes = param.currentIntervalTimes;
        return wmRefundResultVO;
    }

}
