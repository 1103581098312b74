/*
 * Carries out an online-payment refund for one order as a reactive chain. It gets a refund trade
 * number from the payment SDK, registers a pre-refund with the order service, asks the SDK to
 * refund, and then saves the final status back to the order service. The order, its pay manager
 * and the refund timeout read from settings are set up in the constructor and shared by every
 * step, and responses change them: the order version is replaced and pays are added or updated.
 * queryRefund starts a refund, and saveRefundResult later polls the SDK and sends the new status
 * through the same status routing. After local pays change, the order is recalculated and
 * online-pay and online-refund events are posted on RxBus.
 */
package com.sankuai.ng.deal.pay.sdk.cases;

import com.sankuai.erp.ng.paysdk.OnlinePaySdkManager;
import com.sankuai.erp.ng.paysdk.contants.ReturnBackEnum;
import com.sankuai.erp.ng.paysdk.param.OnlinePaySdkParam;
import com.sankuai.ng.business.common.setting.SettingManager;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.deal.common.events.EventTypeEnum;
import com.sankuai.ng.deal.common.events.OpResultEvent;
import com.sankuai.ng.deal.common.sdk.calculate.OrderCalculateManager;
import com.sankuai.ng.deal.common.sdk.pay.OrderPayManagerImpl;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.order.CalculateResult;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;
import com.sankuai.ng.deal.data.sdk.service.PayApi;
import com.sankuai.ng.deal.pay.sdk.bean.OnlinePayRefundResult;
import com.sankuai.ng.deal.pay.sdk.bean.OnlineRefundReportBean;
import com.sankuai.ng.deal.pay.sdk.exception.PayErrorType;
import com.sankuai.ng.deal.pay.sdk.interfaces.OnlineRefundApi;
import com.sankuai.ng.deal.pay.sdk.report.OnlinePayReporter;
import com.sankuai.ng.rxbus.RxBus;
import com.sankuai.sjst.rms.ls.order.common.ExceptionPayMarkEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderPayExceptionTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderPayStatusEnum;
import com.sankuai.sjst.rms.ls.order.to.ExceptionPayMarkReq;
import com.sankuai.sjst.rms.ls.order.to.OnlinePayResp;
import com.sankuai.sjst.rms.ls.order.to.OrderOnlineRefundTO;
import com.sankuai.sjst.rms.ls.order.to.PayCancelReq;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Each instance is tied to one order for its whole life. Every order-service request built here
 * stamps that order's id and current version, so the version must be copied from each response
 * before the next request is built.
 */
public class NormalOnlinePayRefundHandler implements OnlineRefundApi {

    private static final String LOG_TAG = "NormalOnlinePayRefund";

    private static final String TIMEOUT_CONFIG_KEY = "online_pay_refund_timeout";

    /**
     * Fallback timeout, used when the setting is missing, its read throws, or its value is below
     * 2. refundRetryTimes halves it, so the default gives 10 SDK polls.
     */
    private static final int DEFAULT_REFUND_TIMEOUT = 20;

    // LL 接口超时时间 读取配置
    private int refundTimeout = DEFAULT_REFUND_TIMEOUT;

    /**
     * LL 订单
     */
    private Order order;

    /**
     * 订单支付管理：查询、增加、更新、删除
     */
    private OrderPayManagerImpl orderPayManager;

    /**
     * 支付 SDK 接口
     */
    private OnlinePaySdkManager paySdkClient;

    /**
     * 结算管理
     */
    private OrderCalculateManager calculateManager;

    /**
     * 支付相关接口，LL
     */
    private PayApi orderService;


    /**
     * Package-private. useOrderPays binds the shared pay manager to this order's pays, so later
     * addPay and updatePay calls act on this order. The timeout is loaded last and is only read
     * later, by refundRetryTimes.
     */
    NormalOnlinePayRefundHandler(Order order) {
        this.order = order;
        this.orderPayManager = OrderPayManagerImpl.getInstance().useOrderPays(order);
        this.paySdkClient = OnlinePaySdkManager.getInstance();
        calculateManager = OrderCalculateManager.getInstance();
        orderService = DealDataService.getPayApi();
        loadRefundTimeout();
    }

    /**
     * If the settings read throws, refundTimeout keeps its field initializer of
     * DEFAULT_REFUND_TIMEOUT, so the range check below always sees a defined value.
     */
    private void loadRefundTimeout(){
        try{
            refundTimeout = SettingManager.getInstance().getInt(TIMEOUT_CONFIG_KEY, DEFAULT_REFUND_TIMEOUT);
            LogHelper.info(LOG_TAG, refundTimeout + " = " + refundTimeout);
        }catch(Exception e){
            LogHelper.error(LOG_TAG, "get " + TIMEOUT_CONFIG_KEY + " failed, e = " + e.getMessage());
        }
        // A value of 0 or 1 would give refundRetryTimes() a result of 0, so the SDK would not poll
        // at all. For example, a setting of 1 is replaced by 20, which gives 10 retries.
        if(refundTimeout < 2){
            refundTimeout = DEFAULT_REFUND_TIMEOUT;
        }

    }

    /**
     * Nothing runs until subscription, and subscribeOn(io) keeps the blocking SDK calls off the
     * caller's thread. Any ApiException thrown by a stage ends the chain with that error. A result
     * still in the refunding state comes back without a final save, and the caller can then poll
     * it with saveRefundResult.
     */
    @Override
    public Observable<OnlinePayRefundResult> queryRefund(String tradeNo, long totalFee, String refundReason, OrderPay pay) {
        return Observable
                .<String>create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                        /**
                         * 退款流流程
                         * 1、调用pay接口，获取退款流水号
                         * 2、调用收银服务的预退款接口，保存首次信息
                         * 3、调用pay接口，发起在线退款
                         * 4、收银服务保存在线支付退款的信息，返回结果，并同步最新的订单和支付信息
                         */

                        // 1 调用pay接口，获取退款流水号
                        String refundTradeNo = requestRefundTradeNo(tradeNo, totalFee);
                        LogHelper.info(LOG_TAG, "[method = startOnlinePayRefund] 获取退款流水号 = " + refundTradeNo);
                        // Passes the refund number on to the pre-refund stage. If
                        // requestRefundTradeNo threw, this line is skipped and the error reaches
                        // the subscriber instead.
                        emitter.onNext(refundTradeNo);
                    }
                })
                .flatMap(new Function<String, ObservableSource<OnlinePaySdkParam>>() {
                    @Override
                    public ObservableSource<OnlinePaySdkParam> apply(String refundTradeNo) throws Exception {
                        // 2 调用收银服务的预退款接口，保存首次信息 + 3 调用pay接口，发起在线退款
                        return requestOnlinePayRefund(tradeNo, refundTradeNo, totalFee, refundReason, pay);
                    }
                })
                .flatMap(new Function<OnlinePaySdkParam, ObservableSource<OnlinePayRefundResult>>() {
                    @Override
                    public ObservableSource<OnlinePayRefundResult> apply(OnlinePaySdkParam param) throws Exception {
                        // Converts the SDK response into a refund result and chooses retry, save
                        // or error according to its mapped status.
                        return handleOnlinePayParam(pay, param);
                    }
                }).subscribeOn(Schedulers.io());
    }


    ///1. 调用pay接口，获取退款流水号,阻塞
    private String requestRefundTradeNo(String tradeNo, long totalFee) throws ApiException{

        // Runs synchronously on the subscribing thread. The amount is narrowed to int, so a fee
        // above 2147483647 wraps around.
        OnlinePaySdkParam param = new OnlinePaySdkParam();
        param.setPayed((int)totalFee);

        // A trade number that is not numeric is only logged. The SDK is still called, with no
        // trade number set on the parameter.
        try{
            param.setTradeNo(Long.parseLong(tradeNo));
        }catch (Exception ex){
            LogHelper.error(LOG_TAG, "[method = requestRefundTradeNo] ex = " + ex);
        }

        OnlinePaySdkParam onlinePaySdkParam = paySdkClient.getPayTradeNoDirect(param);

        // A null response, or a refund number of 0, counts as failure. Both are reported and then
        // thrown, and the throw fails the enclosing Observable.
        if( onlinePaySdkParam == null ||  onlinePaySdkParam.getRefundTradeNo() == 0
                || StringUtils.isEmpty(String.valueOf(onlinePaySdkParam.getRefundTradeNo())) ){
            LogHelper.error(LOG_TAG, "[method = requestRefundTradeNo] responseOnlinePaySdkParam param invalid");

            String failReason = "";

            // The SDK's own failure text is preferred. The fixed message is used only when that
            // text is absent or empty.
            if(onlinePaySdkParam != null && !StringUtils.isEmpty(onlinePaySdkParam.getFailReason())){
                failReason = onlinePaySdkParam.getFailReason();
            }else{
                failReason = PayErrorType.ONLINE_PAY_GET_REFUND_TRADE_NO_FAILED.message;
            }

            OnlinePayReporter.reportGetRefundNo(new OnlineRefundReportBean.Builder()
                    .orderId(this.order.getOrderId())
                    .tradeNo(tradeNo)
                    .totalFee(totalFee)
                    .result(PayErrorType.ONLINE_PAY_GET_REFUND_TRADE_NO_FAILED.code)
                    .errorMsg(failReason)
                    .build());
            // Thrown inside the create callback, so RxJava delivers it as onError of queryRefund.
            throw ApiException.builder().errorCode(
                    PayErrorType.ONLINE_PAY_GET_REFUND_TRADE_NO_FAILED.code).errorMsg(failReason);
        }
        String refundTradeNo = String.valueOf(onlinePaySdkParam.getRefundTradeNo());

        // The success report carries the new refund number, which the failure report above cannot
        // have.
        OnlinePayReporter.reportGetRefundNo(new OnlineRefundReportBean.Builder()
                .orderId(this.order.getOrderId())
                .tradeNo(tradeNo)
                .totalFee(totalFee)
                .refundTradeNo(refundTradeNo)
                .build());
        return refundTradeNo;
    }

    /**
     * 调用收银服务的预退款接口 + 调用pay接口，发起在线退款
     */
    Observable<OnlinePaySdkParam> requestOnlinePayRefund(String tradeNo, String refundTradeNo, long totalFee, String refundReason, OrderPay pay) {

        // The pre-refund request always marks the pay as REFUNDING and stamps the order version as
        // it is at build time. The SDK refund runs inside the map, so it happens only after the
        // order service has accepted the pre-refund. If the pre-refund fails, no money is
        // requested back.
        PayCancelReq payCancelReq = buildRefundPayCancelRequest(totalFee, refundReason, pay, refundTradeNo);

        return orderService.cancelOnlinePay(payCancelReq).map(new Function<OnlinePayResp, OnlinePaySdkParam>() {
            @Override
            public OnlinePaySdkParam apply(OnlinePayResp onlinePayResp) throws Exception {

                LogHelper.debug(LOG_TAG, "[method = requestOnlinePayRefund] 预退款调用完成");
                // A null response or an empty pay list means the pre-refund was not recorded, so
                // the chain stops before any SDK refund.
                if(onlinePayResp == null || CollectionUtils.isEmpty(onlinePayResp.getOrderPays())){
                    LogHelper.error(LOG_TAG,"[method = requestOnlinePayRefund] 预退款返回参数异常");
                    throw ApiException.builder().errorCode(PayErrorType.ONLINE_PAY_PRE_REFUND_FAILED.code)
                            .errorMsg(PayErrorType.ONLINE_PAY_PRE_REFUND_FAILED.message);
                }
                int orderVersion = onlinePayResp.getOrderVersion();
                List<OrderPay> orderPays = ConverterFactory.getPayConverter().fromList(onlinePayResp.getOrderPays());

                // Checks again after conversion. A version of 0 or less, or a list that converts
                // to empty, is handled the same as a missing response.
                if(orderVersion <= 0 || CollectionUtils.isEmpty(orderPays)){
                    LogHelper.error(LOG_TAG,"[method = requestOnlinePay] 预支付返回参数异常");
                    throw ApiException.builder().errorCode(PayErrorType.ONLINE_PAY_PRE_REFUND_FAILED.code)
                            .errorMsg(PayErrorType.ONLINE_PAY_PRE_REFUND_FAILED.message);
                }

                // Must run before the SDK refund and before any later request is built, because
                // those requests read order.getOrderVersion() and would otherwise send the version
                // from before the pre-refund.
                addPreOnlinePayRefund(
                        orderVersion,
                        orderPays);

                String operator = "";
                String operatorName = "";
                // The operator comes only from the first returned pay. If that entry is null, the
                // reports carry empty strings.
                if(orderPays.get(0) != null){
                    operator = orderPays.get(0).getOperator();
                    operatorName = orderPays.get(0).getOperatorName();
                }

                OnlinePayReporter.reportPreRefund(new OnlineRefundReportBean.Builder()
                        .orderId(order.getOrderId())
                        .tradeNo(tradeNo)
                        .totalFee(totalFee)
                        .operator(operator)
                        .operatorName(operatorName)
                        .refundTradeNo(refundTradeNo)
                        .refundReason(refundReason)
                        .build());

                // The payment type comes from the original pay. The retry count comes from the
                // configured timeout, so the SDK call can block for several polls.
                OnlinePaySdkParam param = buildOnlinePaySdkParam(totalFee, refundReason, tradeNo, refundTradeNo, pay.getPayType());
                param.setRefundRetryTimes(refundRetryTimes());
                OnlinePaySdkParam responseOnlinePaySdkParam = paySdkClient.onlineRefund(param);
                // Only a null response is treated as failure here. A non-null response that holds
                // a failed status is passed on, and handleOnlinePayRefundResult classifies it by
                // status.
                if(responseOnlinePaySdkParam == null){
                    LogHelper.error(LOG_TAG,"[method = requestOnlinePayRefund] 在线退款返回参数异常");
                    throw ApiException.builder().errorCode(PayErrorType.ONLINE_PAY_ONLINE_REFUND_FAILED.code)
                            .errorMsg(PayErrorType.ONLINE_PAY_ONLINE_REFUND_FAILED.message);
                }

                // Reports the SDK error code, or 0 when there is none, together with its failure
                // text. This happens whatever status the refund ended in.
                OnlinePayReporter.reportStartRefund(new OnlineRefundReportBean.Builder()
                        .orderId(order.getOrderId())
                        .tradeNo(tradeNo)
                        .totalFee(totalFee)
                        .refundTradeNo(refundTradeNo)
                        .refundReason(refundReason)
                        .refundReason(refundReason)
                        .result(responseOnlinePaySdkParam.getErrorCode() != 0 ? responseOnlinePaySdkParam.getErrorCode() : 0)
                        .operator(operator)
                        .operatorName(operatorName)
                        .errorMsg(responseOnlinePaySdkParam.getFailReason())
                        .build());

                LogHelper.debug(LOG_TAG,"[method = requestOnlinePayRefund] 在线退款调用完成， status = " + responseOnlinePaySdkParam.getStatus());

                return responseOnlinePaySdkParam;
            }
        }).doOnError(new Consumer<Throwable>() {
            // Every ApiException from this stage is reported as a pre-refund outcome, including
            // one thrown after the SDK refund. Other error types are not reported. doOnError does
            // not consume the error, so it still reaches the subscriber.
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (throwable instanceof ApiException) {
                    OnlinePayReporter.reportPreRefund(new OnlineRefundReportBean.Builder()
                            .orderId(order.getOrderId())
                            .tradeNo(tradeNo)
                            .totalFee(totalFee)
                            .refundTradeNo(refundTradeNo)
                            .refundReason(refundReason)
                            .result(((ApiException) throwable).getErrorCode())
                            .errorMsg(((ApiException) throwable).getErrorMsg())
                            .build());
                }
            }
        });
    }

    /**
     * The version is set before the pays are added, so the local order matches the service state
     * that the response describes. Null entries are skipped.
     */
    private void addPreOnlinePayRefund(int orderVersion, List<OrderPay> orderPays){
        LogHelper.debug(LOG_TAG, "[method = addPreOnlinePayRefund]");
        order.setOrderVersion(orderVersion); ///更新版本号
        for (OrderPay orderPay : orderPays) {
            if( orderPay != null){
                LogHelper.info(LOG_TAG, "[method = addPreOnlinePayRefund] " + orderPay.toString());
                orderPayManager.addPay(orderPay);
            }

        }
    }

    /**
     * Pre-refund form: the status is always REFUNDING, the request is not flagged as an exception,
     * and no share-discount detail is sent.
     */
    private PayCancelReq buildRefundPayCancelRequest(long totalFee, String refundReason, OrderPay pay, String refundTradeNo){
        return buildPayCancelRequestWithFlag(totalFee, refundReason, pay, refundTradeNo, OrderPayStatusEnum.REFUNDING.getStatus(), false);
    }

    private PayCancelReq buildPayCancelRequestWithFlag(long totalFee, String refundReason, OrderPay pay, String refundTradeNo, int status, boolean isException) {
        return buildPayCancelRequest(totalFee, refundReason, pay, refundTradeNo, status, isException, null);
    }
    /**
     * Builds a request with exactly one refund entry, for the given pay. When isException is true,
     * the given status is overridden: for example, a REFUND_FAIL status goes out as CANCEL, tagged
     * with the REFUND_EXCEPTION type.
     */
    private PayCancelReq buildPayCancelRequest(long totalFee, String refundReason, OrderPay pay, String refundTradeNo, int status, boolean isException, String shareDiscountAmountDetailExt) {
        PayCancelReq payCancelReq = new PayCancelReq();
        payCancelReq.setOrderId(order.getOrderId());
        payCancelReq.setOrderVersion(order.getOrderVersion());
        List<OrderOnlineRefundTO> orderOnlineRefundTOS = new ArrayList<OrderOnlineRefundTO>();
        OrderOnlineRefundTO orderOnlineRefundTO = new OrderOnlineRefundTO();
        orderOnlineRefundTO.setAmount(totalFee);

        orderOnlineRefundTO.setRefundReason(refundReason);
        orderOnlineRefundTO.setOrderPayId(pay.getId());
        orderOnlineRefundTO.setTradeNo(pay.getTradeNo());
        orderOnlineRefundTO.setRefundNo(refundTradeNo);
        orderOnlineRefundTO.setStatus(status);
        // Set on the request itself, not on the refund entry. It is null for pre-refunds and for
        // results that carry no such detail.
        payCancelReq.setShareDiscountAmountDetailExt(shareDiscountAmountDetailExt);
        if (isException) {
            orderOnlineRefundTO.setStatus(OrderPayStatusEnum.CANCEL.getStatus());
            orderOnlineRefundTO.setPayExceptionType(OrderPayExceptionTypeEnum.REFUND_EXCEPTION.getCode());
        }
        orderOnlineRefundTOS.add(orderOnlineRefundTO);
        payCancelReq.setOrderOnlineRefundTOs(orderOnlineRefundTOS);
        return payCancelReq;
    }

    /**
     * Both numbers are parsed in a single try block. If the trade number is not numeric, the
     * refund number is left unset as well, and the failure is silently ignored. The amount is
     * narrowed to int here too.
     */
    private OnlinePaySdkParam buildOnlinePaySdkParam(long totalFee, String refundReason, String tradeNo, String refundTradeNo, int payTypeId) {
            OnlinePaySdkParam param = new OnlinePaySdkParam();
            param.setPayed((int)totalFee);
            param.setRefundReason(refundReason);
            param.setPayTypeId(payTypeId);
            try{
                param.setTradeNo(Long.parseLong(tradeNo));
                param.setRefundTradeNo(Long.parseLong(refundTradeNo));
            }catch (Exception ignore){
            }
            return param;
    }



    /**
     * 处理 pay 返回的在线支付结果
     */
    Observable<OnlinePayRefundResult> handleOnlinePayParam(OrderPay pay, OnlinePaySdkParam param) throws ApiException{
        // Converts the SDK parameter into a refund result, then routes it by status. The status
        // routing throws when the status is not recognized.
        OnlinePayRefundResult onlinePayRefundResult = toRefundResult(param);
        //检查结果状态值，直接抛出异常
        return handleOnlinePayRefundResult(pay, onlinePayRefundResult);
    }

    /**
     * REFUNDING only triggers a recalculation, and the result is returned without being saved.
     * CANCEL and REFUND_FAIL are both saved through refundWithFlag without the exception flag. Any
     * other status throws. Results whose status comes from mapRefundStatus always match one of the
     * first three branches.
     */
    Observable<OnlinePayRefundResult> handleOnlinePayRefundResult(OrderPay pay, OnlinePayRefundResult refundResult) throws ApiException {
        int status = refundResult.getStatus();
        if(status == OrderPayStatusEnum.REFUNDING.getStatus()){
            LogHelper.monitor(LOG_TAG,"handleOnlinePayRefundResult 退款中");
            return onPayRetry(refundResult);
        }else if(status == OrderPayStatusEnum.CANCEL.getStatus()){
            LogHelper.monitor(LOG_TAG,"handleOnlinePayRefundResult 退款成功");
            return refundWithFlag(pay, refundResult, false);
        }else if(status == OrderPayStatusEnum.REFUND_FAIL.getStatus()){
            LogHelper.monitor(LOG_TAG,"handleOnlinePayRefundResult 退款失败");
            return refundWithFlag(pay, refundResult, false);
        }else{
            LogHelper.error(LOG_TAG,"[method = handleOnlinePayRefundResult] 在线退款返回状态异常");
            throw ApiException.builder().errorCode(PayErrorType.ONLINE_PAY_ONLINE_REFUND_FAILED.code)
                    .errorMsg(PayErrorType.ONLINE_PAY_ONLINE_REFUND_FAILED.message);
        }
    }

    /**
     * 退款结果回调给后台更新信息
     */
    @Override
    public Observable<OnlinePayRefundResult> refundWithFlag(OrderPay pay, OnlinePayRefundResult refundResult, boolean isException) {

        // Amount, reason, refund number and status all come from the result, so the saved record
        // reflects the SDK outcome rather than the original request.
        PayCancelReq payCancelReq = buildPayCancelRequest(
                refundResult.getPayed(),
                refundResult.getRefundReason(),
                pay,
                refundResult.getRefundTradeNo(),
                refundResult.getStatus(),
                isException,
                refundResult.getShareDiscountAmountDetailExt());
        return orderService.refundOnlinePay(payCancelReq).map(new Function<OnlinePayResp, OnlinePayRefundResult>() {
            @Override
            public OnlinePayRefundResult apply(OnlinePayResp onlinePayResp) throws Exception {
                // A missing response, or a version of 0 or less, means the result was not saved.
                // No local state changes in that case.
                if (onlinePayResp == null || onlinePayResp.getOrderVersion() <= 0) {
                    LogHelper.error(LOG_TAG, "saveOnlinePayRefundResult 保存在线退款结果异常");
                    throw ApiException.builder().errorCode(PayErrorType.ONLINE_PAY_SAVE_REFUND_LS_EXCEPTION.code)
                                        .errorMsg(PayErrorType.ONLINE_PAY_SAVE_REFUND_LS_EXCEPTION.message);
                }

                // A non-empty pay list means the refund was saved. Local pays and the order
                // version are refreshed, a recalculation starts, and the report records CANCEL.
                // The exception tag is added when isException is set.
                if (!CollectionUtils.isEmpty(onlinePayResp.getOrderPays())) {
                    LogHelper.info(LOG_TAG,"[method = saveOnlinePayRefundResult] 在线退款保存成功，终于成功了");
                    updateSuccessOnlinePayRefund(onlinePayResp);
                    if (isException) {
                        OnlinePayReporter.reportSaveRefundResult(new OnlineRefundReportBean.Builder()
                                .orderId(order.getOrderId())
                                .tradeNo(refundResult.getTradeNo())
                                .totalFee(refundResult.getPayed())
                                .refundTradeNo(refundResult.getRefundTradeNo())
                                .refundReason(refundResult.getRefundReason())
                                .result(PayErrorType.EXCEPTION_REFUND_EXCEPTION_TAG.code)
                                .errorMsg(PayErrorType.EXCEPTION_REFUND_EXCEPTION_TAG.message)
                                .payStatus(OrderPayStatusEnum.CANCEL.getStatus())
                                .build());
                    } else {
                        OnlinePayReporter.reportSaveRefundResult(new OnlineRefundReportBean.Builder()
                                .orderId(order.getOrderId())
                                .tradeNo(refundResult.getTradeNo())
                                .totalFee(refundResult.getPayed())
                                .refundTradeNo(refundResult.getRefundTradeNo())
                                .refundReason(refundResult.getRefundReason())
                                .payStatus(OrderPayStatusEnum.CANCEL.getStatus())
                                .build());
                    }

                } else {
                    // An empty pay list is reported as REFUND_FAIL. The order version is updated
                    // only when the response lists deleted pays, because the update happens inside
                    // deleteFailedOnlinePayRefund.
                    LogHelper.error(LOG_TAG, "[method = saveOnlinePayRefundResult] 在线退款包含支付失败状态的");
                    if (!CollectionUtils.isEmpty(onlinePayResp.getDeletedPays())) {  ///需要删除的支付记录
                        deleteFailedOnlinePayRefund(onlinePayResp);
                    }

                    OnlinePayReporter.reportSaveRefundResult(new OnlineRefundReportBean.Builder()
                            .orderId(order.getOrderId())
                            .tradeNo(refundResult.getTradeNo())
                            .totalFee(refundResult.getPayed())
                            .refundTradeNo(refundResult.getRefundTradeNo())
                            .refundReason(refundResult.getRefundReason())
                            .payStatus(OrderPayStatusEnum.REFUND_FAIL.getStatus())
                            .build());
                }
                // The same result object is returned in both branches, so the caller sees the
                // status it passed in and not the saved outcome.
                return refundResult;
            }
        }).doOnError(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // A failure while saving is reported as REFUND_FAIL, with the error code and
                // message. The error still propagates to the subscriber.
                if (throwable instanceof ApiException) {
                    OnlinePayReporter.reportSaveRefundResult(new OnlineRefundReportBean.Builder()
                            .orderId(order.getOrderId())
                            .tradeNo(refundResult.getTradeNo())
                            .totalFee(refundResult.getPayed())
                            .refundTradeNo(refundResult.getRefundTradeNo())
                            .refundReason(refundResult.getRefundReason())
                            .payStatus(OrderPayStatusEnum.REFUND_FAIL.getStatus())
                            .result(((ApiException) throwable).getErrorCode())
                            .errorMsg(((ApiException) throwable).getErrorMsg())
                            .build());
                }
            }
        });
    }

    @Override
    public Observable<OnlinePayRefundResult> refund(OrderPay pay, OnlinePayRefundResult refundResult) {
        // Marks the pay as a refund exception instead of saving a status. The pay is converted to
        // the order-service form, and the refund number is attached to it.
        ExceptionPayMarkReq req = new ExceptionPayMarkReq();
        req.markType = ExceptionPayMarkEnum.REFUND_EXCEPTION_MARK.getCode();
        com.sankuai.sjst.rms.ls.order.bo.OrderPay orderPay = ConverterFactory.getPayConverter().to(pay);
        orderPay.setRefundNo(refundResult.getRefundTradeNo());
        req.orderPays = Collections.singletonList(orderPay);
        // The version and id come from OrderDataCenter's current order, not from this.order. The
        // request therefore uses whatever order that data center holds when this runs.
        req.orderVersion = OrderDataCenter.getInstance().getOrder().getOrderVersion();
        req.orderId = OrderDataCenter.getInstance().getOrderId();
        LogHelper.info(LOG_TAG, "markRefundException req is" + req);
        return orderService.markExceptionPay(req).map(new Function<OnlinePayResp, OnlinePayRefundResult>() {
            @Override
            public OnlinePayRefundResult apply(OnlinePayResp onlinePayResp) throws Exception {
                // Same validation as the save path in refundWithFlag. Unlike that path, this chain
                // has no doOnError report.
                if (onlinePayResp == null || onlinePayResp.getOrderVersion() <= 0) {
                    LogHelper.error(LOG_TAG, "saveOnlinePayRefundResult 保存在线退款结果异常");
                    throw ApiException.builder().errorCode(PayErrorType.ONLINE_PAY_SAVE_REFUND_LS_EXCEPTION.code)
                            .errorMsg(PayErrorType.ONLINE_PAY_SAVE_REFUND_LS_EXCEPTION.message);
                }

                // On success the report always carries the exception tag and a CANCEL status,
                // because this path exists only to mark exceptions.
                if (!CollectionUtils.isEmpty(onlinePayResp.getOrderPays())) {
                    LogHelper.info(LOG_TAG, "[method = saveOnlinePayRefundResult] 在线退款保存成功，终于成功了");
                    updateSuccessOnlinePayRefund(onlinePayResp);

                    OnlinePayReporter.reportSaveRefundResult(new OnlineRefundReportBean.Builder()
                            .orderId(order.getOrderId())
                            .tradeNo(refundResult.getTradeNo())
                            .totalFee(refundResult.getPayed())
                            .refundTradeNo(refundResult.getRefundTradeNo())
                            .refundReason(refundResult.getRefundReason())
                            .result(PayErrorType.EXCEPTION_REFUND_EXCEPTION_TAG.code)
                            .errorMsg(PayErrorType.EXCEPTION_REFUND_EXCEPTION_TAG.message)
                            .payStatus(OrderPayStatusEnum.CANCEL.getStatus())
                            .build());

                } else {
                    // The failure branch matches refundWithFlag: deleted pays are applied only
                    // when listed, and the report records REFUND_FAIL.
                    LogHelper.error(LOG_TAG, "[method = saveOnlinePayRefundResult] 在线退款包含支付失败状态的");
                    if (!CollectionUtils.isEmpty(onlinePayResp.getDeletedPays())) {  ///需要删除的支付记录
                        deleteFailedOnlinePayRefund(onlinePayResp);
                    }

                    OnlinePayReporter.reportSaveRefundResult(new OnlineRefundReportBean.Builder()
                            .orderId(order.getOrderId())
                            .tradeNo(refundResult.getTradeNo())
                            .totalFee(refundResult.getPayed())
                            .refundTradeNo(refundResult.getRefundTradeNo())
                            .refundReason(refundResult.getRefundReason())
                            .payStatus(OrderPayStatusEnum.REFUND_FAIL.getStatus())
                            .build());
                }
                return refundResult;
            }
        });
    }

    /**
     * Replaces the order version first, then runs each converted pay through updatePay followed by
     * addPay, skipping null entries. It ends by starting a recalculation that the caller does not
     * wait for.
     */
    private void updateSuccessOnlinePayRefund(OnlinePayResp onlinePayResp) { ///更新在线支退款
        LogHelper.debug(LOG_TAG, "[method = updateSuccessOnlinePayRefund]");
        order.setOrderVersion(onlinePayResp.getOrderVersion()); ///更新版本号

        List<OrderPay> orderPays = ConverterFactory.getPayConverter().fromList(onlinePayResp.getOrderPays());
        for (OrderPay orderPay : orderPays) {
            if(orderPay == null){ continue;};
            LogHelper.info(LOG_TAG, "[method = updateSuccessOnlinePayRefund] " + orderPay.toString());
            //更新本地支付
            orderPayManager.updatePay(orderPay);

            orderPayManager.addPay(orderPay);
        }
        calculateSyncAndNotify();
    }

    /**
     * Applies the server's deleted pays to the local pay manager with updatePay, after setting the
     * new order version, and then triggers a recalculation.
     */
    private void deleteFailedOnlinePayRefund(OnlinePayResp onlinePayResp){ //删除添加的支付
        LogHelper.debug(LOG_TAG, "[method = deleteFailedOnlinePayRefund]");
        order.setOrderVersion(onlinePayResp.getOrderVersion()); ///更新版本号

        // Only the deleted-pay list of the response is used here; any order pays in the same
        // response are not applied.
        List<OrderPay> payDeletedPay = ConverterFactory.getPayConverter().fromList(onlinePayResp.getDeletedPays());
        if(!CollectionUtils.isEmpty(payDeletedPay)){
            for (OrderPay orderPay : payDeletedPay) {
                LogHelper.info(LOG_TAG, "[method = deleteFailedOnlinePayRefund] " + orderPay);
                orderPayManager.updatePay(orderPay);
            }
        }
        calculateSyncAndNotify();
    }


    /**
     * Trade numbers are held as longs in the SDK parameter and become strings here. The SDK
     * failure text becomes the refund description, and the SDK status is translated by
     * mapRefundStatus.
     */
    private OnlinePayRefundResult toRefundResult(OnlinePaySdkParam param) {
        //生成在线支付退款结果
        OnlinePayRefundResult onlinePayRefundResult = new OnlinePayRefundResult();

        onlinePayRefundResult.setOrderId(this.order.getOrderId());
        onlinePayRefundResult.setPayed(param.getPayed());
        onlinePayRefundResult.setPayTypeId(param.getPayTypeId());
        onlinePayRefundResult.setTradeNo(String.valueOf(param.getTradeNo()));
        onlinePayRefundResult.setRefundTradeNo(String.valueOf(param.getRefundTradeNo()));
        onlinePayRefundResult.setRefundReason(param.getRefundReason());
        onlinePayRefundResult.setRefundDesc(param.getFailReason());
        onlinePayRefundResult.setStatus(mapRefundStatus(param.getStatus()));
        // The result keeps a reference to this handler, so a later step can send it back to the
        // same order's handler.
        onlinePayRefundResult.setTarget(this);
        onlinePayRefundResult.setShareDiscountAmountDetailExt(param.getShareDiscountAmountDetailExt());

        return onlinePayRefundResult;
    }

    /**
     * 把 OnlinePaySdk 的结果转成 LL 定义的结果
     */
    private int mapRefundStatus(int paySdkStatus){
        // SDK SUCCESS maps to CANCEL, and SDK FAILED maps to REFUND_FAIL. Any other code,
        // including an unknown one, maps to REFUNDING, so an unexpected SDK status leads to the
        // retry path rather than to an error.
        if(paySdkStatus == ReturnBackEnum.SUCCESS.getType()){ //退款成功
            return OrderPayStatusEnum.CANCEL.getStatus();
        }else if(paySdkStatus == ReturnBackEnum.FAILED.getType()) { //失败
            return OrderPayStatusEnum.REFUND_FAIL.getStatus();
        }
        return OrderPayStatusEnum.REFUNDING.getStatus();
    }
    /**
     * 退款中重试逻辑
     */
    private Observable<OnlinePayRefundResult> onPayRetry(OnlinePayRefundResult refundResult){
        // Nothing is saved to the order service here. The chain waits for one checkout
        // recalculation, posts the pay events, and returns the result unchanged. An error from the
        // recalculation fails the chain.
        LogHelper.debug(LOG_TAG, "[method = onPayRetry]");

        return calculateManager.getCheckoutResult()
               .map(new Function<CalculateResult, OnlinePayRefundResult>() {
                   @Override
                   public OnlinePayRefundResult apply(CalculateResult calculateResult) throws ApiException {
                       postOnlinePayEvents();
                       return refundResult;
                   }
               });

    }

    /**
     * Fire-and-forget: the caller returns before the recalculation finishes. Events are posted
     * only when a result arrives, and errors are only logged, so a failed recalculation posts no
     * events.
     */
    private void calculateSyncAndNotify(){
        LogHelper.debug(LOG_TAG, "[method = calculateSyncAndNotify]");
        calculateManager.getCheckoutResult().subscribe(new ApiSingleObserver<CalculateResult>() {
            @Override
            public void onNext(CalculateResult result) {
                postOnlinePayEvents();
            }

            @Override
            public void onApiError(ApiException ex) {
                LogHelper.error(LOG_TAG, "[method = onError] params: ex = "+ ex);
            }

            @Override
            public void onSubscribe(Disposable disposable) {

            }
        });
    }

    /**
     * 发送在线支付与在线退款事件
     */
    private void postOnlinePayEvents(){
        // Both events are posted every time, the online-pay event first and then the online-refund
        // event, whether the change came from a payment or a refund.
        OpResultEvent event = new OpResultEvent.Builder2().withEventType(EventTypeEnum.ONLINE_PAY).build();
        RxBus.getInstance().post(event);

        OpResultEvent evnet2 = new OpResultEvent.Builder2().withEventType(EventTypeEnum.ONLINE_PAY_REFUND).build();
        RxBus.getInstance().post(evnet2);
    }

    /**
     * 查询退款状态，并按结果处理退款
     */
    @Override
    public Observable<OnlinePayRefundResult> saveRefundResult(OnlinePayRefundResult result) {
        /// 1 重试
        //2 根据重试结果刷新
        return Observable.<OnlinePayRefundResult>create(new ObservableOnSubscribe<OnlinePayRefundResult>() {
                    @Override
                    public void subscribe(ObservableEmitter<OnlinePayRefundResult> emitter) throws Exception {

                        // Builds the status query from the stored numbers. If a number is not
                        // numeric, it is left unset without any log.
                        OnlinePaySdkParam param = new OnlinePaySdkParam();
                        try{
                            param.setTradeNo(Long.parseLong(result.getTradeNo()));
                            param.setRefundTradeNo(Long.parseLong(result.getRefundTradeNo()));
                        }catch (Exception e ){ }
                        // The same retry count as the refund call, so this query can block for
                        // several polls on the io thread.
                        param.setRefundRetryTimes(refundRetryTimes());
                        // 获取退款结果
                        OnlinePaySdkParam responseOnlinePaySdkParam =  paySdkClient.getRefundStatus(param);
                        LogHelper.info(LOG_TAG, "[method = retryOnlinePayRefund] 在线支付重试结果获取, status = " + responseOnlinePaySdkParam.getStatus());
                        // 重置退款状态
                        result.setStatus(mapRefundStatus(responseOnlinePaySdkParam.getStatus()));
                        // The share-discount detail is copied only when the SDK returned a
                        // response. It is later sent with the save request.
                        if (responseOnlinePaySdkParam != null) {
                            result.setShareDiscountAmountDetailExt(responseOnlinePaySdkParam.getShareDiscountAmountDetailExt());
                        }
                        // Emits the input object itself, now carrying the new status, so the
                        // caller's own instance is changed as well.
                        emitter.onNext(result);
                    }
                })
                .flatMap(new Function<OnlinePayRefundResult, ObservableSource<OnlinePayRefundResult>>() {
                    @Override
                    public ObservableSource<OnlinePayRefundResult> apply(OnlinePayRefundResult onlinePayRefundResult) throws Exception {
                        // The pay is looked up again by trade number in this order's pay manager,
                        // because the result holds only the numbers. Routing then either waits
                        // again while the refund is still in progress or saves the final state.
                        OrderPay orderPay = orderPayManager.findPayByNo(onlinePayRefundResult.getTradeNo());
                        return handleOnlinePayRefundResult(orderPay, onlinePayRefundResult);
                    }
                }).subscribeOn(Schedulers.io());

    }

    /**
     * 用作轮询次数计算
     */
    private int refundRetryTimes() {
        // Integer division: the default of 20 gives 10 polls, 21 also gives 10, and the smallest
        // accepted value, 2, gives 1.
        return refundTimeout / 2;
    }
}
