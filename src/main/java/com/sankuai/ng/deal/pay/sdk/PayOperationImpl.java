/*
 * Runs pay and refund actions on the order that OrderDataCenter holds, keeping its local pay
 * records in step with the pay server and with online checkout and refund cases. Local record
 * reads and edits go through getPayManager, which rebinds the shared OrderPayManagerImpl to the
 * current order on each call, so each call acts on the order current at that moment. Online flows
 * build OnlinePayResult or OnlinePayRefundResult objects and pass them to the OnlinePayApi or
 * OnlineRefundApi cases from CheckoutFactory. A remote boolean decides whether saving a result
 * also sends an exception tag, and failed tag requests are stored in PayExceptionManager. Server
 * writes send the order id and orderVersion; many success paths then close or reload the order,
 * save it silently and post an UPDATE event.
 */
package com.sankuai.ng.deal.pay.sdk;

import com.sankuai.erp.ng.paysdk.OnlinePaySdkManager;
import com.sankuai.erp.ng.paysdk.param.AddPayExceptionTagReq;
import com.sankuai.erp.ng.paysdk.param.OnlinePaySdkParam;
import com.sankuai.erp.ng.paysdk.param.TagRefundTO;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.NumberUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.config.sdk.pay.PayConfig;
import com.sankuai.ng.config.sdk.pay.PayConfigRepository;
import com.sankuai.ng.consants.enums.PayTypeEnum;
import com.sankuai.ng.deal.common.events.EventPoster;
import com.sankuai.ng.deal.common.events.EventTypeEnum;
import com.sankuai.ng.deal.common.sdk.order.OrderManager;
import com.sankuai.ng.deal.common.sdk.pay.OrderPayManagerImpl;
import com.sankuai.ng.deal.common.sdk.utils.OperationLogUtils;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.deal.data.sdk.api.OrderUpdateApi;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;
import com.sankuai.ng.deal.data.sdk.util.BusUuidUtils;
import com.sankuai.ng.deal.data.sdk.service.PayApi;
import com.sankuai.ng.deal.data.sdk.transfer.OrderPayExtraHelper;
import com.sankuai.ng.deal.data.sdk.transfer.PayHelper;
import com.sankuai.ng.deal.pay.sdk.bean.ForeignCurrencyInfo;
import com.sankuai.ng.deal.pay.sdk.bean.OnlinePayRefundResult;
import com.sankuai.ng.deal.pay.sdk.bean.OnlinePayResult;
import com.sankuai.ng.deal.pay.sdk.bean.OnlineRefundReportBean;
import com.sankuai.ng.deal.pay.sdk.bean.PayExceptionBean;
import com.sankuai.ng.deal.pay.sdk.bean.PayingAndRefundingBean;
import com.sankuai.ng.deal.pay.sdk.cases.CheckoutFactory;
import com.sankuai.ng.deal.pay.sdk.exception.PayErrorType;
import com.sankuai.ng.deal.pay.sdk.helper.PayExceptionManager;
import com.sankuai.ng.deal.pay.sdk.interfaces.OnlinePayApi;
import com.sankuai.ng.deal.pay.sdk.interfaces.OnlineRefundApi;
import com.sankuai.ng.deal.pay.sdk.interfaces.RevocationCallback;
import com.sankuai.ng.deal.pay.sdk.report.OnlinePayReporter;
import com.sankuai.sjst.rms.ls.common.common.HornSettingManager;
import com.sankuai.sjst.rms.ls.order.bo.OrderBase;
import com.sankuai.sjst.rms.ls.order.common.OrderPayStatusEnum;
import com.sankuai.sjst.erp.ordercenter.thrift.enums.OrderPayTypeEnum;
import com.sankuai.sjst.rms.ls.order.to.AccountingPayReq;
import com.sankuai.sjst.rms.ls.order.to.AccountingPayResp;
import com.sankuai.sjst.rms.ls.order.to.CreateQrCodeReq;
import com.sankuai.sjst.rms.ls.order.to.ManualEntryOrderReq;
import com.sankuai.sjst.rms.ls.order.to.OfflineVoucherPayCancelReq;
import com.sankuai.sjst.rms.ls.order.to.OfflineVoucherPayReq;
import com.sankuai.sjst.rms.ls.order.to.OfflineVoucherPayResp;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sankuai.sjst.rms.ls.order.to.PayQueryReq;
import com.sankuai.sjst.rms.ls.order.to.PayQueryResp;
import com.sankuai.sjst.rms.ls.order.to.ThirdOrderPayResultReq;
import com.sankuai.sjst.rms.ls.order.to.ThirdOrderPayResultResp;
import com.sankuai.sjst.rms.ls.order.to.ThirdOwnPayReq;
import com.sankuai.sjst.rms.ls.order.to.ThirdOwnPayResp;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * Pay operations on the order held by OrderDataCenter. Every local read or write goes through the
 * shared OrderPayManagerImpl bound to that order. Server calls send the order version they were based
 * on.
 */
public class PayOperationImpl implements IPayOperation {

    /**
     * Tag for every LogHelper call in this class. The bracketed method labels inside log texts
     * often differ from the Java method that writes them, so match log lines by their text, not by
     * the method name.
     */
    private static final String LOG_TAG = "PayOperationImpl";

    /**
     * 发起在线支付（默认参数）
     *
     * @param payed
     * @param orderId
     * @return
     */
    @Override
    public Observable<OnlinePayResult> payOnline(String orderId, long payed) {
        // Calls the full variant with maybePay false and resetTradeNo true; both flags go
        // unchanged to queryPayResult of the checkout case.
        return payOnlineWithOptions(orderId, payed, false, true);
    }

    /**
     * Checks the amount and the order, then lets the checkout case from CheckoutFactory query the
     * pay result. Both failed checks return an error Observable with ONLINE_PAY_ARGUMENT_EXCEPTION
     * instead of throwing. The order is only checked here and is not passed on: queryPayResult
     * gets just the amount and the two flags.
     */
    @Override
    public Observable<OnlinePayResult> payOnlineWithOptions(String orderId, long payed, boolean maybePay, boolean resetTradeNo) {
        LogHelper.info(LOG_TAG, "[method = getTradeNo] params: payed = " + payed + " , orderId = " + orderId);
        // A zero or negative amount, for example payed = 0, is rejected before any order lookup
        // happens.
        if (payed <= 0) {
            LogHelper.error(LOG_TAG, "[method = getTradeNo] payed is invalid");
            return Observable.error(
                    ApiException.builder().errorMsg(PayErrorType.ONLINE_PAY_ARGUMENT_EXCEPTION.message).errorCode(PayErrorType.ONLINE_PAY_ARGUMENT_EXCEPTION.code));
        }
        // Looks up the order by the caller's id. A missing order, or one without a base, counts as
        // a bad argument, not as a separate order error.
        Order order = OrderDataCenter.getInstance().getOrderById(orderId);
        if (order == null || order.getBase() == null) {
            LogHelper.error(LOG_TAG, "[method = getTradeNo] order is invalid");
            return Observable.error(
                    ApiException.builder().errorMsg(PayErrorType.ONLINE_PAY_ARGUMENT_EXCEPTION.message).errorCode(PayErrorType.ONLINE_PAY_ARGUMENT_EXCEPTION.code));
        }
        // The checkout case does all the querying; this class keeps no reference to it after
        // returning.
        return CheckoutFactory.createCheckoutCase().queryPayResult(payed, maybePay, resetTradeNo);
    }

    /**
     * 提交新支付收款结果并进行处理
     *
     * @param onlinePayResult
     * @return
     */
    @Override
    public Observable<OnlinePayResult> handlePayResultWithType(OnlinePayResult onlinePayResult, int payType) {
        // Needs a non-null result, a non-empty auth code and a positive amount, e.g. payed = 1
        // passes and 0 fails. Once these pass, the pay mode is set on the result's own target and
        // that target's retryResult handles the result, so the target decides what retrying means.
        if (onlinePayResult == null || StringUtils.isEmpty(onlinePayResult.getAuthCode())
                || onlinePayResult.getPayed() <= 0) {
            LogHelper.error(LOG_TAG, "[method = startOnlinePay] param is invalid");
            return Observable.error(
                    ApiException.builder().errorMsg(PayErrorType.ONLINE_PAY_ARGUMENT_EXCEPTION.message).errorCode(PayErrorType.ONLINE_PAY_ARGUMENT_EXCEPTION.code));
        }

        //处理支付结果
        return onlinePayResult.getTarget().setPayMode(payType).retryResult(onlinePayResult);
    }

    /**
     * 提交新支付收款结果并进行处理
     *
     * @param onlinePayResult
     * @return
     */
    @Override
    public Observable<OnlinePayResult> handlePayResult(OnlinePayResult onlinePayResult) {
        // Checks only that a result and its target exist, and saves through that target without
        // setting a pay mode, so the target keeps whatever mode it already has. No auth code or
        // amount check is made here, unlike handlePayResultWithType.
        if (onlinePayResult == null || onlinePayResult.getTarget() == null) {
            LogHelper.error(LOG_TAG, "[method = retryOnlinePay] param is invalid");
            return Observable.error(
                    ApiException.builder().errorMsg(PayErrorType.ONLINE_PAY_ARGUMENT_EXCEPTION.message).errorCode(PayErrorType.ONLINE_PAY_ARGUMENT_EXCEPTION.code));
        }

        LogHelper.info(LOG_TAG, "[method = retryOnlinePay] " + onlinePayResult.toString());
        return onlinePayResult.getTarget().saveResult(onlinePayResult);
    }


    /**
     * 按收银模式保存收款结果
     *
     * @param onlinePayResult
     * @return
     */
    @Override
    public Observable<OnlinePayResult> saveOnlinePayResultWithType(OnlinePayResult onlinePayResult, int payMode) {
        // Besides the target check, the result's tradeNo must match a record in the current
        // order's manager. The record only serves as an existence check: the save still goes
        // through the result's target after the given pay mode is set on it.
        if (onlinePayResult == null || onlinePayResult.getTarget() == null) {
            LogHelper.error(LOG_TAG, "[method = retryOnlinePay] param is invalid");
            return Observable.error(
                    ApiException.builder().errorMsg(PayErrorType.ONLINE_PAY_ARGUMENT_EXCEPTION.message).errorCode(PayErrorType.ONLINE_PAY_ARGUMENT_EXCEPTION.code));
        }
        OrderPay orderPay = getPayManager().findPayByNo(onlinePayResult.getTradeNo());
        if (orderPay == null) {
            LogHelper.error(LOG_TAG, "[method = retryOnlinePay] orderPay is null");
            return Observable.error(
                    ApiException.builder().errorMsg(PayErrorType.ONLINE_PAY_NO_ORDER_PAY_EXCEPTION.message).errorCode(PayErrorType.ONLINE_PAY_NO_ORDER_PAY_EXCEPTION.code));
        }
        LogHelper.info(LOG_TAG, "[method = retryOnlinePay] " + onlinePayResult.toString());
        return onlinePayResult.getTarget().setPayMode(payMode).saveResult(onlinePayResult);
    }

    /**
     * 查询收款状态
     *
     * @param orderId
     * @param tradeNo
     * @return
     */
    @Override
    public Observable<OnlinePayResult> queryOnlinePay(String orderId, String tradeNo) {
        // Rebuilds the result from the locally stored record (see generateOnlinePayResult), so the
        // caller only needs the order id and trade number. A null there means the order or a
        // record with a non-empty tradeNo was not found, and it is reported as a bad argument.
        OnlinePayResult onlinePayResult = generateOnlinePayResult(orderId, tradeNo);
        LogHelper.info(LOG_TAG, "[method = retryOnlinePay] params: orderId = " + orderId + " , tradeNo = " + tradeNo);
        if (onlinePayResult == null) {
            LogHelper.error(LOG_TAG, "[method = retryOnlinePay] onlinePayResult is invalid");
            return Observable.error(
                    ApiException.builder().errorMsg(PayErrorType.ONLINE_PAY_ARGUMENT_EXCEPTION.message).errorCode(PayErrorType.ONLINE_PAY_ARGUMENT_EXCEPTION.code));
        }
        // The target is the checkout case set by generateOnlinePayResult; it saves without a pay
        // mode being set first.
        return onlinePayResult.getTarget().saveResult(onlinePayResult);
    }

    /**
     * 查询收款状态
     *
     * @param orderId
     * @param tradeNo
     * @return
     */
    @Override
    public Observable<OnlinePayResult> queryOnlinePayWithType(String orderId, String tradeNo, int payType) {
        // Same rebuild and checks as queryOnlinePay; the only difference is that the given pay
        // mode is set on the target before saving.
        OnlinePayResult onlinePayResult = generateOnlinePayResult(orderId, tradeNo);
        LogHelper.info(LOG_TAG, "[method = retryOnlinePay] params: orderId = " + orderId + " , tradeNo = " + tradeNo);
        if (onlinePayResult == null) {
            LogHelper.error(LOG_TAG, "[method = retryOnlinePay] onlinePayResult is invalid");
            return Observable.error(
                    ApiException.builder().errorMsg(PayErrorType.ONLINE_PAY_ARGUMENT_EXCEPTION.message).errorCode(PayErrorType.ONLINE_PAY_ARGUMENT_EXCEPTION.code));
        }
        return onlinePayResult.getTarget().setPayMode(payType).saveResult(onlinePayResult);
    }

    /**
     * 根据tradeNo获取payParam
     *
     * @param tradeNo
     * @return
     */
    @Override
    public Observable<OnlinePaySdkParam> getOnlinePayParam(String tradeNo) {
        // An empty tradeNo is rejected first. The record must then exist with an id above 0, so a
        // record with id 0 cannot produce pay parameters even when its tradeNo matches.
        if (StringUtils.isEmpty(tradeNo)) {
            LogHelper.error(LOG_TAG, "[method = cancelOnlinePay] param is invalid");
            return Observable.error(
                    ApiException.builder().errorMsg(PayErrorType.ONLINE_PAY_ARGUMENT_EXCEPTION.message).errorCode(PayErrorType.ONLINE_PAY_ARGUMENT_EXCEPTION.code));
        }

        OrderPay orderPay = getPayManager().findPayByNo(tradeNo);
        if (orderPay == null || orderPay.getId() <= 0) {
            return Observable.error(
                    ApiException.builder().errorMsg(PayErrorType.ONLINE_PAY_ARGUMENT_EXCEPTION.message).errorCode(PayErrorType.ONLINE_PAY_ARGUMENT_EXCEPTION.code));
        }

        LogHelper.info(LOG_TAG, "[method = cancelOnlinePay] " + orderPay.toString());
        // The pay parameters come from buildPayParam of the checkout case, given the whole stored
        // record.
        return CheckoutFactory.createCheckoutCase().buildPayParam(orderPay);
    }

    /**
     * 保存在线支付结果，旧版开关开启时额外添加支付异常标记
     *
     * @param onlinePayResult
     * @return
     */
    @Override
    public Observable<OnlinePayResult> saveOnlinePayResult(OnlinePayResult onlinePayResult) {
        // Null is the only argument rejected here; the trade number is first read inside the
        // legacy branch below, after the result has been saved.
        if (onlinePayResult == null) {
            LogHelper.error(LOG_TAG, "[method = saveOnlinePayResult] onlinePayResult is invalid");
            return Observable.error(
                    ApiException.builder().errorMsg(PayErrorType.ONLINE_PAY_ARGUMENT_EXCEPTION.message).errorCode(PayErrorType.ONLINE_PAY_ARGUMENT_EXCEPTION.code));
        }
        LogHelper.info(LOG_TAG, "[method = addPayExceptionTag] " + onlinePayResult);


        // One checkout case serves both branches below.
        final OnlinePayApi api = CheckoutFactory.createCheckoutCase();

        // The remote boolean legacy_exception_pay_tag, false by default and also when unset, picks
        // the path. When it is off, the result becomes an order pay through
        // generateOrderPayTO(true) and goes straight to startPay, with no exception tag request.
        if (!HornSettingManager.getInstance().getBoolean("legacy_exception_pay_tag", false)) {
            return api.startPay( onlinePayResult.generateOrderPayTO(true));
        }

        // Legacy path: saveResultWithFlag saves the result with the flag set, then the online pay
        // SDK is asked to tag the saved trade. When the tag request succeeds, the saved result is
        // passed on unchanged.
        return api
                .saveResultWithFlag(onlinePayResult, true)
                .flatMap(new Function<OnlinePayResult, ObservableSource<OnlinePayResult>>() {
                    @Override
                    public ObservableSource<OnlinePayResult> apply(final OnlinePayResult result) throws Exception {
                        final String tradeNo = result.getTradeNo();
                        List<Long> tradeNoList=new ArrayList<>();
                            // The trade number must be a decimal string that fits a long;
                            // otherwise Long.valueOf throws, and because this runs inside flatMap
                            // the Observable ends with that error after the result was already
                            // saved.
                            tradeNoList.add(Long.valueOf(tradeNo));
                        final AddPayExceptionTagReq req = new AddPayExceptionTagReq();

                        req.setTradeNoList(tradeNoList);
                        // Tag value 4 is used for pay results here and in getOnlinePayResult;
                        // handleRefundResult uses 7 for refunds.
                        req.setTag(4);
                        // localId is the current order id that OrderDataCenter holds when the
                        // saved result arrives, not an id read from the result.
                        req.setLocalId(OrderDataCenter.getInstance().getOrderId());

                        return OnlinePaySdkManager.getInstance().addTradeExceptionTag(req)
                                .map(new Function<Boolean, OnlinePayResult>() {
                                    @Override
                                    public OnlinePayResult apply(Boolean b) throws Exception {
                                        // The Boolean reply of addTradeExceptionTag is ignored, so
                                        // even false maps to the saved result.
                                        return result;
                                    }
                                }).doOnError(new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        // On a failed tag request, the trade number and the
                                        // prepared request are stored in PayExceptionManager.
                                        // doOnError does not swallow the error, so the subscriber
                                        // still gets it even though the pay result itself was
                                        // saved.
                                        PayExceptionBean bean = new PayExceptionBean(tradeNo, req);
                                        PayExceptionManager.INSTANCE.save(bean);
                                    }
                                });
                    }
                });
    }


    /**
     * 根据流水号保存在线支付结果
     *
     * @param tradeNo
     * @return
     */
    @Override
    public Observable<OnlinePayResult> getOnlinePayResult(String tradeNo) {
        // Finds the stored record by tradeNo in the current order's manager; a missing record is
        // reported as a bad argument and nothing is sent.
        LogHelper.info(LOG_TAG, "[method = addPayExceptionTag] " + tradeNo);
        OrderPay orderPay = getPayManager().findPayByNo(tradeNo);
        if (orderPay == null) {
            LogHelper.error(LOG_TAG, "[method = saveOnlinePayResult] orderPay is invalid");
            return Observable.error(
                    ApiException.builder().errorMsg(PayErrorType.ONLINE_PAY_ARGUMENT_EXCEPTION.message).errorCode(PayErrorType.ONLINE_PAY_ARGUMENT_EXCEPTION.code));
        }

        final OnlinePayApi api = CheckoutFactory.createCheckoutCase();

        if (!HornSettingManager.getInstance().getBoolean("legacy_exception_pay_tag", false)) {
            // Flag off: the stored record itself goes to startPay, with no tag step.
            return api.startPay(orderPay);
        }


        // Flag on: pay(orderPay, true) runs first, then the same tag-4 request as in
        // saveOnlinePayResult is built from the returned result's trade number, not from the
        // tradeNo argument.
        return api.pay(orderPay, true)
                .flatMap(new Function<OnlinePayResult, ObservableSource<OnlinePayResult>>() {
                    @Override
                    public ObservableSource<OnlinePayResult> apply(final OnlinePayResult result) throws Exception {
                        final String tradeNo = result.getTradeNo();
                        List<Long> tradeNoList=new ArrayList<>();
                        // As in saveOnlinePayResult, a trade number that is not a valid long makes
                        // Long.valueOf throw, which ends the Observable with that error after the
                        // pay step.
                        tradeNoList.add(Long.valueOf(tradeNo));
                        final AddPayExceptionTagReq req = new AddPayExceptionTagReq();
                        req.setTradeNoList(tradeNoList);
                        req.setTag(4);
                        req.setLocalId(OrderDataCenter.getInstance().getOrderId());

                        return OnlinePaySdkManager.getInstance().addTradeExceptionTag(req)
                                .map(new Function<Boolean, OnlinePayResult>() {
                                    @Override
                                    public OnlinePayResult apply(Boolean b) throws Exception {
                                        return result;
                                    }
                                }).doOnError(new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        // The failed request is kept together with the trade
                                        // number of the returned result; the error still reaches
                                        // the subscriber.
                                        PayExceptionBean bean = new PayExceptionBean(tradeNo, req);
                                        PayExceptionManager.INSTANCE.save(bean);
                                    }
                                });
                    }
                });
    }


    /**
     * 根据退款流水号发起退款
     *
     * @param tradeNo
     * @return
     */
    @Override
    public Observable<OnlinePayRefundResult> getRefundByTradeNo(String tradeNo) {
        LogHelper.info(LOG_TAG, "[method = addRefundExceptionTagNew] " + tradeNo);
        // Looks the record up with getPayByNo, the same lookup generateOnlinePayRefundResult
        // makes, so both work on the same record for this trade number.
        OrderPay orderPay = getPayManager().getPayByNo(tradeNo);
        if (orderPay == null) {
            LogHelper.error(LOG_TAG, "[method = addRefundExceptionTagNew] order pay is null");
            return Observable.error(
                    ApiException.builder().errorMsg(PayErrorType.ONLINE_PAY_ARGUMENT_EXCEPTION.message).errorCode(PayErrorType.ONLINE_PAY_ARGUMENT_EXCEPTION.code));
        }
          // The refund result is built from the current order id and the record's tradeNo,
          // refundNo, amount, type and reason, with a refund case as its target.
          OnlinePayRefundResult result=generateOnlinePayRefundResult(OrderDataCenter.getInstance().getOrderId(),tradeNo);

        // The refund case gets both the stored record and the rebuilt result.
        return CheckoutFactory.createRefundCase().refund(orderPay, result);
    }


    /**
     * 对指定的orderPay发起退款
     *
     * @param orderPay
     * @return
     */
    @Override
    public Observable<OnlinePayRefundResult> refundOrderPay(OrderPay orderPay) {
        // Takes the record directly instead of looking it up, so it does not have to be in the
        // current order's manager. The refund result is still built against the current order id
        // and needs tradeNo and refundNo on the record.
        if (orderPay == null) {
            LogHelper.error(LOG_TAG, "[method = addRefundExceptionTagNew] order pay is null");
            return Observable.error(
                    ApiException.builder().errorMsg(PayErrorType.ONLINE_PAY_ARGUMENT_EXCEPTION.message).errorCode(PayErrorType.ONLINE_PAY_ARGUMENT_EXCEPTION.code));
        }

        OnlinePayRefundResult result = generateOnlinePayRefundResultForPay(OrderDataCenter.getInstance().getOrderId(), orderPay);
        return CheckoutFactory.createRefundCase().refund(orderPay, result);
    }


    /**
     * 保存退款结果，旧版开关开启时额外添加退款异常标记
     *
     * @param onlinePayRefundResult
     * @return
     */
    @Override
    public Observable<OnlinePayRefundResult> handleRefundResult(OnlinePayRefundResult onlinePayRefundResult) {
        if (onlinePayRefundResult == null) {
            LogHelper.error(LOG_TAG, "[method = addRefundExceptionTag] onlinePayRefundResult is invalid");
            return Observable.error(
                    ApiException.builder().errorMsg(PayErrorType.ONLINE_PAY_ARGUMENT_EXCEPTION.message).errorCode(PayErrorType.ONLINE_PAY_ARGUMENT_EXCEPTION.code));
        }
        // Logged before the flag is read, so the log shows every accepted result, whichever path
        // follows.
        LogHelper.info(LOG_TAG, "[method = addRefundExceptionTag] " + onlinePayRefundResult.toString());


        OrderPay orderPay;
        // The flag is read once and decides both the lookup and the return path, so the two always
        // agree within one call even if the remote value changes meanwhile.
        final boolean legacyTag = HornSettingManager.getInstance().getBoolean("legacy_exception_pay_tag", false);
        if (legacyTag) {
            // Legacy path finds the original pay by its tradeNo with findPayByNo; the other path
            // finds the record by the refund trade number with getPayByNo.
            orderPay = getPayManager().findPayByNo(onlinePayRefundResult.getTradeNo());
        } else {
            orderPay = getPayManager().getPayByNo(onlinePayRefundResult.getRefundTradeNo());
        }
        if (orderPay == null) {
            LogHelper.error(LOG_TAG, "[method = addRefundExceptionTag] order pay is null");
            return Observable.error(
                    ApiException.builder().errorMsg(PayErrorType.ONLINE_PAY_ARGUMENT_EXCEPTION.message).errorCode(PayErrorType.ONLINE_PAY_ARGUMENT_EXCEPTION.code));
        }
        // The refund case handles both paths; the tag request below is only sent on the legacy
        // path.
        final OnlineRefundApi api = CheckoutFactory.createRefundCase();
        final AddPayExceptionTagReq req = new AddPayExceptionTagReq();
        List<TagRefundTO> refundTOS = new ArrayList<>();
        TagRefundTO refundTO = new TagRefundTO();
        // The tag request is built before the path is chosen, so both trade numbers must parse as
        // longs even when the flag is off; a non-numeric value makes Long.valueOf throw
        // NumberFormatException out of this method, not an error Observable.
        refundTO.setTradeNo(Long.valueOf(onlinePayRefundResult.getTradeNo()));
        refundTO.setRefundNo(Long.valueOf(onlinePayRefundResult.getRefundTradeNo()));
        // The refund amount is cast from long to int, so an amount above Integer.MAX_VALUE wraps
        // to a negative value in the tag request.
        refundTO.setRefundFee((int)onlinePayRefundResult.getPayed());
        refundTOS.add(refundTO);
        req.setRefundTOS(refundTOS);

        // Tag value 7 marks refunds; localId is the current order's id when the request is built.
        req.setTag(7);
        req.setLocalId(OrderDataCenter.getInstance().getOrderId());

        if (!legacyTag) {
            // Flag off: the refund goes through the refund case without the flag, and the tag
            // request built above is not sent.
            return api.refund(orderPay, onlinePayRefundResult);
        }

        // Flag on: refundWithFlag(..., true) runs, then the tag request is sent. On success the
        // refund result passes through unchanged; on failure the result's trade number and the
        // request are stored in PayExceptionManager and the error still propagates.
        return api.refundWithFlag(orderPay, onlinePayRefundResult, true).flatMap(new Function<OnlinePayRefundResult, ObservableSource<OnlinePayRefundResult>>() {
            @Override
            public ObservableSource<OnlinePayRefundResult> apply(final OnlinePayRefundResult refundResult) throws Exception {
                return OnlinePaySdkManager.getInstance().addTradeExceptionTag(req)
                        .map(new Function<Boolean, OnlinePayRefundResult>() {
                            @Override
                            public OnlinePayRefundResult apply(Boolean b) throws Exception {
                                return refundResult;
                            }
                        }).doOnError(new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                PayExceptionBean bean = new PayExceptionBean(refundResult.getTradeNo(), req);
                                PayExceptionManager.INSTANCE.save(bean);
                            }
                        });
            }
        });
    }

    /**
     * 申请退款（已支付）
     *
     * @param orderId
     * @param tradeNo
     * @param amount
     * @return
     */
    @Override
    public Observable<OnlinePayRefundResult> refundOnline(String orderId, String tradeNo, long amount, String reason) {
        // 埋点上报
        OnlineRefundReportBean onlineRefundReportBean = new OnlineRefundReportBean.Builder()
                .orderId(orderId)
                .tradeNo(tradeNo)
                .totalFee(amount)
                .refundReason(reason)
                .build();
        // The start of the refund is reported before any check, so calls that are then rejected,
        // e.g. amount = 0 or an empty tradeNo, are reported as well.
        OnlinePayReporter.reportBeginRefund(onlineRefundReportBean);

        // Needs a non-empty order id and trade number and a positive amount; any miss returns
        // ONLINE_PAY_ARGUMENT_EXCEPTION.
        if (StringUtils.isEmpty(orderId) || StringUtils.isEmpty(tradeNo) || amount <= 0) {
            LogHelper.error(LOG_TAG, "[method = startOnlinePayRefund] param is invalid");
            return Observable.error(
                    ApiException.builder().errorMsg(PayErrorType.ONLINE_PAY_ARGUMENT_EXCEPTION.message).errorCode(PayErrorType.ONLINE_PAY_ARGUMENT_EXCEPTION.code));
        }
        LogHelper.info(LOG_TAG, "[method = startOnlinePayRefund] params: orderId = " + orderId + " , amount = " + amount + " , reason = " + reason);

        // The order must be known to OrderDataCenter by the given id, while the record is looked
        // up in the manager bound to the current order; the two lookups are independent.
        if (OrderDataCenter.getInstance().getOrderById(orderId) == null) {
            LogHelper.error(LOG_TAG, "[method = startOnlinePayRefund] currentOrder is null");
            return Observable.error(
                    ApiException.builder().errorMsg(PayErrorType.ONLINE_PAY_CURRENT_ORDER_WRONG.message).errorCode(PayErrorType.ONLINE_PAY_CURRENT_ORDER_WRONG.code));
        }
        // A missing record gets its own error code, ONLINE_PAY_NO_ORDER_PAY_EXCEPTION, so callers
        // can tell it apart from bad arguments.
        OrderPay orderPay = getPayManager().findPayByNo(tradeNo);
        if (orderPay == null) {
            LogHelper.error(LOG_TAG, "[method = startOnlinePayRefund] orderPay is null");
            return Observable.error(
                    ApiException.builder().errorMsg(PayErrorType.ONLINE_PAY_NO_ORDER_PAY_EXCEPTION.message).errorCode(PayErrorType.ONLINE_PAY_NO_ORDER_PAY_EXCEPTION.code));
        }
        // The reason is written on the stored record before the refund query and is not undone if
        // the query fails; generateOnlinePayRefundResult later reads it back as the refund reason.
        orderPay.setReason(reason);

        //请求退款
        return CheckoutFactory.createRefundCase().queryRefund(tradeNo, amount, reason, orderPay);
    }

    /**
     * 申请退款结果保存
     *
     * @param onlinePayRefundResult
     * @return
     */
    @Override
    public Observable<OnlinePayRefundResult> saveRefundResult(OnlinePayRefundResult onlinePayRefundResult) {
        // Needs a target and both the trade number and the refund trade number; the target's
        // saveRefundResult does the work, so the target chosen when the result was built decides
        // how it is saved.
        if (onlinePayRefundResult == null || onlinePayRefundResult.getTarget() == null
                || StringUtils.isEmpty(onlinePayRefundResult.getTradeNo())
                || StringUtils.isEmpty(onlinePayRefundResult.getRefundTradeNo())) {
            LogHelper.error(LOG_TAG, "[method = retryOnlinePay] param is invalid");
            return Observable.error(
                    ApiException.builder().errorMsg(PayErrorType.ONLINE_PAY_ARGUMENT_EXCEPTION.message).errorCode(PayErrorType.ONLINE_PAY_ARGUMENT_EXCEPTION.code));
        }

        LogHelper.info(LOG_TAG, "[method = retryOnlinePayRefund] " + onlinePayRefundResult.toString());
        return onlinePayRefundResult.getTarget().saveRefundResult(onlinePayRefundResult);
    }


    /**
     * 根据退款流水号生成退款结果并保存
     *
     * @param orderId
     * @param refundTradeNo
     * @return
     */
    @Override
    public Observable<OnlinePayRefundResult> getRefundResult(String orderId, String refundTradeNo) {
        LogHelper.info(LOG_TAG, "[method = retryOnlinePayRefund] params: orderId = " + orderId + " , refundTradeNo = " + refundTradeNo);
        // An empty refund trade number is rejected before any lookup.
        if (StringUtils.isEmpty(refundTradeNo)) {
            LogHelper.error(LOG_TAG, "[method = retryOnlinePayRefund] refundTradeNo is empty");
            return Observable.error(
                    ApiException.builder().errorMsg(PayErrorType.ONLINE_PAY_ARGUMENT_EXCEPTION.message).errorCode(PayErrorType.ONLINE_PAY_ARGUMENT_EXCEPTION.code));
        }

        // Rebuilds the result from the record found by getPayByNo with the refund trade number; a
        // missing order, record, tradeNo or refundNo gives null, reported as a bad argument.
        OnlinePayRefundResult onlinePayRefundResult = generateOnlinePayRefundResult(orderId, refundTradeNo);
        if (onlinePayRefundResult == null) {
            LogHelper.error(LOG_TAG, "[method = retryOnlinePayRefund] param is invalid");
            return Observable.error(
                    ApiException.builder().errorMsg(PayErrorType.ONLINE_PAY_ARGUMENT_EXCEPTION.message).errorCode(PayErrorType.ONLINE_PAY_ARGUMENT_EXCEPTION.code));
        }
        return onlinePayRefundResult.getTarget().saveRefundResult(onlinePayRefundResult);
    }

    /**
     * 手动保存退款结果
     *
     * @param refundResult
     * @return
     */
    @Deprecated
    @Override
    public Observable<OnlinePayRefundResult> handleRefundResultLegacy(OnlinePayRefundResult refundResult) {
        // Deprecated manual path: finds the original pay by the result's tradeNo and always calls
        // refundWithFlag with true. No exception tag request is built or sent here.
        if (refundResult == null) {
            LogHelper.error(LOG_TAG, "[method = saveOnlinePayRefundResultManual] onlinePayRefundResult is invalid");
            return Observable.error(
                    ApiException.builder().errorMsg(PayErrorType.ONLINE_PAY_ARGUMENT_EXCEPTION.message).errorCode(PayErrorType.ONLINE_PAY_ARGUMENT_EXCEPTION.code));
        }

        OrderPay orderPay = getPayManager().findPayByNo(refundResult.getTradeNo());
        if (orderPay == null) {
            LogHelper.error(LOG_TAG, "[method = saveOnlinePayRefundResultManual] orderPay is null");
            return Observable.error(
                    ApiException.builder().errorMsg(PayErrorType.ONLINE_PAY_NO_ORDER_PAY_EXCEPTION.message).errorCode(PayErrorType.ONLINE_PAY_NO_ORDER_PAY_EXCEPTION.code));
        }

        LogHelper.info(LOG_TAG, "[method = saveOnlinePayRefundResultManual] " + refundResult.toString());
        return CheckoutFactory.createRefundCase().refundWithFlag(orderPay, refundResult, true);
    }

    /**
     * 清理已撤销的支付记录
     */
    @Override
    public void reset() {
        // Removes every record whose status is CANCEL through the iterator of the list getAllPays
        // returns; removing through the iterator avoids the ConcurrentModificationException a
        // for-each loop would raise on a standard list.
        LogHelper.debug(LOG_TAG, "[method = cleanRefundedPay]");
        final List<OrderPay> pays = getPayManager().getAllPays();
        Iterator<OrderPay> iterator = pays.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getStatus() == OrderPayStatusEnum.CANCEL) {
                iterator.remove();
            }
        }
    }

    /**
     * 判断当前在线支付中是否存在指定的支付方式
     *
     * @return
     */
    @Override
    public boolean isPayTypeSupported(int payType) {
        LogHelper.debug(LOG_TAG, "isOnlinePay() payTypeId = " + payType);
        // Searches only the records returned by getRefundedPays; a null or empty list gives false
        // without a scan, and the first record with an equal pay type gives true.
        List<OrderPay> orderPays = getPayManager().getRefundedPays();
        if (CollectionUtils.isEmpty(orderPays)) {
            return false;
        }
        for (OrderPay pay : orderPays) {
            if (pay.getPayType() == payType) {
                return true;
            }
        }
        return false;
    }

    /**
     * Single tradeNo lookup in the current order's manager; isTradeNoExists builds on it.
     */
    @Override
    public OrderPay findPayByTradeNo(String tradeNo) {
        LogHelper.debug(LOG_TAG, "[method = getPayByTradeNo] params: tradeNo = " + tradeNo);
        return getPayManager().findPayByNo(tradeNo);
    }

    /**
     * 判断是否存在在线支付
     *
     * @return
     */
    @Override
    public boolean hasUnfinishedPay() {
        LogHelper.debug(LOG_TAG, "[method = hasOnlinePay]");
        // Answers from hasPendingPay of the manager bound to the current order.
        return getPayManager().hasPendingPay();
    }

    @Override
    public boolean canPayOrder(Order currentOrder) {
        LogHelper.debug(LOG_TAG, "[method = hasOnlinePay:]");

        // A null order gives false. Otherwise the answer is isBoundTo of the manager that
        // getPayManager has just bound to OrderDataCenter's current order, so it depends on which
        // order is current when this is called.
        if (currentOrder == null) {
            return false;
        }

        return getPayManager().isBoundTo(currentOrder);
    }


    /**
     * 新增收款记录
     *
     * @param orderPay
     */
    @Override
    public OrderPay updatePay(OrderPay orderPay) {
        LogHelper.debug(LOG_TAG, "[method = addPay] params: payInfo = " + orderPay);

        // Null input gives null without touching the manager.
        if (orderPay == null) {
            return null;
        }

        // Creates a record from four fields of the argument: type, amount, tradeNo and extra. The
        // argument object itself is not stored; the record the manager returns is given back.
        return getPayManager().createPayWithNoteAndCode(
                orderPay.getPayType(),
                orderPay.getPayed(),
                orderPay.getTradeNo(),
                orderPay.getExtra());
    }

    @Override
    public OrderPay convertPay(OrderPay orderPay) {
        LogHelper.debug(LOG_TAG, "[method = addPayOverride] params: orderPay = " + orderPay);
        if (orderPay == null) {
            return null;
        }
        // Hands the object itself to addPay, unlike updatePay which copies fields; updatePayState
        // and checkPayRefundable use this for records the server returns.
        return getPayManager().addPay(orderPay);
    }

    /**
     * 新增收款记录，不删除已有记录
     *
     * @param orderPay
     */
    @Override
    public OrderPay copyPay(OrderPay orderPay) {
        LogHelper.debug(LOG_TAG, "[method = addPayWithoutDelete] params: payInfo = " + orderPay);
        if (orderPay == null) {
            return null;
        }
        // Passes type, amount, tradeNo and extra to findPayDetailed and returns what the manager
        // gives back; null input returns null.
        return getPayManager().findPayDetailed(orderPay.getPayType(), orderPay.getPayed(), orderPay.getTradeNo(), orderPay.getExtra());
    }

    /**
     * 清空收款记录
     */
    @Override
    public void clearPayCache() {
        LogHelper.debug(LOG_TAG, "[method = clearPays]");
        // Calls clearPays on the manager, while clearPays in this class calls reset on it; the two
        // are different manager operations.
        getPayManager().clearPays();
    }

    /**
     * 删除收款记录
     *
     * @param orderPay
     */
    @Override
    public void addPay(OrderPay orderPay) {
        LogHelper.debug(LOG_TAG, "[method = deletePay] params: pay = " + orderPay);
        if (orderPay == null) {
            return;
        }
        // Removes the given object from the manager; checkPayRefundable uses this when the server
        // returns no records.
        getPayManager().removePayObject(orderPay);
    }

    /**
     * 删除线下支付记录
     */
    @Override
    public void clearPays() {
        LogHelper.debug(LOG_TAG, "[method = deleteOfflinePays]");
        // Calls reset on the manager bound to the current order.
        getPayManager().reset();
    }

    /**
     * 删除抹零支付记录
     */
    @Override
    @Deprecated
    public void refreshPays() {
        LogHelper.debug(LOG_TAG, "[method = deleteOddmentPays]");
        // Deprecated; calls flush on the manager.
        getPayManager().flush();
    }

    /**
     * 根据流水号删除支付记录
     *
     * @param tradeNo 流水号
     */
    @Override
    public void removePayByTradeNo(String tradeNo) {
        LogHelper.debug(LOG_TAG, "[method = deletePayByTradeNo] params: tradeNo = " + tradeNo);
        // Uses the same iterator removal as reset. contentEquals compares the given tradeNo with
        // each record's, and every match is removed, so duplicate trade numbers all go in one
        // call; an empty list returns at once.
        final List<OrderPay> pays = getPayManager().getAllPays();
        if (CollectionUtils.isEmpty(pays)) {
            return;
        }
        Iterator<OrderPay> iterator = pays.iterator();
        while (iterator.hasNext()) {
            final OrderPay pay = iterator.next();
            if (StringUtils.contentEquals(tradeNo, pay.getTradeNo())) {
                iterator.remove();
            }
        }
    }

    /**
     * 删除所有的此种支付类型
     *
     * @param payType
     */
    @Override
    public void removePayType(int payType) {
        LogHelper.debug(LOG_TAG, "[method = deletePayByPayTypeId] params: payTypeId = " + payType);
        // Removal by pay type is left to the manager; every record of that type is affected there.
        getPayManager().removePaysOfType(payType);
    }

    /**
     * 删除具体的单个支付记录
     *
     * @param id 在数据库中的id
     */
    @Override
    public void removePayById(long id) {
        LogHelper.debug(LOG_TAG, "[method = deletePayByDbId] dbId = " + id);
        // The id is the record's database id, as for findPayById.
        getPayManager().removePay(id);
    }

    /**
     * 更新指定支付的状态
     *
     * @param orderPay
     */
    @Override
    public void updatePayRecord(OrderPay orderPay) {
        LogHelper.debug(LOG_TAG, "[method = updatePayStatus] params: pay = " + orderPay);
        if (orderPay == null) {
            return;
        }

        // The id is read with a default of 0; only the fallback branch uses it.
        long id = NumberUtils.orDefaultLong(orderPay.getId(), 0);

        OrderPayManagerImpl orderPayManager = getPayManager();
        // Keys are tried in order: a non-empty tradeNo first, then a non-zero id, then the
        // type-based fallback. For example, a record with tradeNo set and id 5 is updated by
        // tradeNo only.
        if (!StringUtils.isEmpty(orderPay.getTradeNo())) {
            orderPayManager.updatePayStatusByNo(orderPay.getTradeNo(), orderPay.getStatus());
        } else if (orderPay.getId() != 0) {
            orderPayManager.updatePayStatus(orderPay.getId(), orderPay.getStatus());
        } else {
            // Neither key is usable, so the pay type decides what happens in
            // updatePayStatusFallback.
            updatePayStatusFallback(orderPay, id, orderPayManager);
        }
    }

    /**
     * 更新指定支付的金额
     *
     * @param orderPay
     */
    @Override
    public void deletePay(OrderPay orderPay) {
        LogHelper.debug(LOG_TAG, "[method = updatePayAmount] params: pay = " + orderPay);

        if (orderPay == null) {
            return;
        }
        OrderPayManagerImpl orderPayManager = getPayManager();
        // Cashier currency types are split by tradeNo or id using both the local and the foreign
        // amount. Other types get their amount set by tradeNo or merged by id. A record with
        // neither a tradeNo nor a non-zero id changes nothing.
        if (PayHelper.isCashierCurrencyType(orderPay.getPayType())) {
            if (!StringUtils.isEmpty(orderPay.getTradeNo())) {
                orderPayManager.splitPayByNo(orderPay.getTradeNo(), orderPay.getPayed(), orderPay.getForeignCurrencyPayed());
            } else if (orderPay.getId() != 0) {
                orderPayManager.splitPay(orderPay.getId(), orderPay.getPayed(), orderPay.getForeignCurrencyPayed());
            }
        } else {
            if (!StringUtils.isEmpty(orderPay.getTradeNo())) {
                orderPayManager.setPayAmountByNo(orderPay.getTradeNo(), orderPay.getPayed());
            } else if (orderPay.getId() != 0) {
                orderPayManager.mergePays(orderPay.getId(), orderPay.getPayed());
            }
        }
    }

    /**
     * 更新抹零支付金额
     *
     * @param payType
     * @param amount
     */
    @Override
    public void setPayAmount(int payType, long amount) {
        LogHelper.debug(LOG_TAG, "[method = updateOddmentPay] params: payTypeId = " + payType + " , payed = " + amount);

        // Only calls findPay with the type and amount and discards its return value, so any effect
        // comes from findPay itself.
        getPayManager().findPay(payType, amount);

    }

    /**
     * 设置外币支付金额
     *
     * @param payType
     * @param amount
     */
    @Override
    public void setForeignPayAmount(int payType, long amount, ForeignCurrencyInfo foreign) {
        LogHelper.debug(LOG_TAG, "[method = updateOddmentPay] params: payTypeId = " + payType + " , payed = " + amount + " ,foreign=" + foreign
        );

        // Builds a CHANGE record with status PAID and no trade number, then copies the four
        // currency fields from foreign; a null foreign makes this throw NullPointerException
        // before anything is added.
        OrderPay orderPay = PayHelper.createOrderPay(payType, amount, OrderPayTypeEnum.CHANGE, null, OrderPayStatusEnum.PAID);
        orderPay.setForeignCurrencyPayed(foreign.getForeignCurrencyPayed());
        orderPay.setExchangeRate(foreign.getExchangeRate());
        orderPay.setMonetaryUnit(foreign.getMonetaryUnit());
        orderPay.setMonetaryCode(foreign.getMonetaryCode());

        // Added through addPay, the same call convertPay makes.
        getPayManager().addPay(orderPay);
    }

    /**
     * 保存或更新非在线支付
     *
     * @param orderPay
     * @param isTransform
     * @param retryCount
     */
    @Override
    public Observable<Boolean> updatePayState(OrderPay orderPay, boolean isTransform, int retryCount) {
        // Sends one record to the server's accounting endpoint with the current order's id and
        // version; accountingPayWithRetry takes retryCount. The reply's records are then applied
        // locally.
        LogHelper.debug(LOG_TAG, "[method = saveOrUpdateOfflinePay]");
        if (orderPay == null) {
            LogHelper.error(LOG_TAG, "[method = saveOrUpdateOfflinePay] orderPay is null");
            return Observable.error(ApiException.builder()
                    .errorCode(PayErrorType.ONLINE_PAY_ARGUMENT_EXCEPTION.code)
                    .errorMsg(PayErrorType.ONLINE_PAY_ARGUMENT_EXCEPTION.message));
        }

        // Uses the current order, not an id from the caller; without one the call fails at once.
        Order order = OrderDataCenter.getInstance().getOrder();
        if (order == null) {
            LogHelper.error(LOG_TAG, "[method = saveOrUpdateOfflinePay] order is null!");
            return Observable.error(ApiException.builder()
                    .errorCode(PayErrorType.ONLINE_PAY_ARGUMENT_EXCEPTION.code)
                    .errorMsg(PayErrorType.ONLINE_PAY_ARGUMENT_EXCEPTION.message));
        }

        int orderVersion = order.getOrderVersion();
        String orderId = order.getOrderId();
        // An empty id or a version below 0 is rejected; version 0 passes.
        if (StringUtils.isEmpty(orderId) || orderVersion < 0) {
            LogHelper.error(LOG_TAG, "[method = saveOrUpdateOfflinePay] orderId or orderVersion invalid");
            return Observable.error(ApiException.builder()
                    .errorCode(PayErrorType.ONLINE_PAY_ARGUMENT_EXCEPTION.code)
                    .errorMsg(PayErrorType.ONLINE_PAY_ARGUMENT_EXCEPTION.message));
        }

        AccountingPayReq accountingPayReq = new AccountingPayReq();
        accountingPayReq.setOrderId(orderId);
        accountingPayReq.setOrderVersion(orderVersion);

        List<OrderPay> orderPays = new ArrayList<>();
        orderPays.add(orderPay);
        // The request list holds just this record, converted by the pay converter.
        accountingPayReq.setOrderPays(ConverterFactory.getPayConverter().toList(orderPays));

        return DealDataService.getPayApi().accountingPayWithRetry(accountingPayReq, retryCount).map(new Function<AccountingPayResp, Boolean>() {

            @Override
            public Boolean apply(AccountingPayResp accountingPayResp) throws Exception {
                // A missing reply or a negative returned version means false, and the order is not
                // touched.
                if (accountingPayResp == null || accountingPayResp.getOrderVersion() < 0) {
                    return false;
                }

                // The order takes the server's new version before the records are checked, so a
                // later false (empty list or null entry) still leaves the new version in place.
                order.setOrderVersion(accountingPayResp.getOrderVersion());

                List<OrderPay> orderPaysList = ConverterFactory.getPayConverter().fromList(accountingPayResp.getOrderPays());

                if (CollectionUtils.isEmpty(orderPaysList)) {
                    return false;
                }
                // Records before a null entry have already been applied when false is returned;
                // nothing is rolled back.
                for (OrderPay pay : orderPaysList) {
                    if (pay == null) {
                        return false;
                    }
                    // When isTransform is true, each returned record is added through convertPay;
                    // otherwise its amount is updated through deletePay.
                    if (isTransform) {
                        convertPay(pay);
                    } else {
                        deletePay(pay);
                    }
                }

                return true;
            }
        });
    }


    /**
     * 非在线支付退款 保存或删除退回方式
     *
     * @param orderPay
     * return
     */
    @Override
    public Observable<Boolean> checkPayRefundable(OrderPay orderPay) {
        LogHelper.debug(LOG_TAG, "[method = saveOrDeleteOfflineRefundPay]");
        // Unlike updatePayState, a trade number is required here, and the checks on order, id and
        // version follow the same pattern.
        if (orderPay == null || StringUtils.isEmpty(orderPay.getTradeNo())) {
            LogHelper.error(LOG_TAG, "[method = saveOrDeleteOfflineRefundPay] orderPay or tradeNo is null");
            return Observable.error(ApiException.builder()
                    .errorCode(PayErrorType.ONLINE_PAY_ARGUMENT_EXCEPTION.code)
                    .errorMsg(PayErrorType.ONLINE_PAY_ARGUMENT_EXCEPTION.message));
        }

        Order order = OrderDataCenter.getInstance().getOrder();
        if (order == null) {
            LogHelper.error(LOG_TAG, "[method = saveOrDeleteOfflineRefundPay] order is null!");
            return Observable.error(ApiException.builder()
                    .errorCode(PayErrorType.ONLINE_PAY_ARGUMENT_EXCEPTION.code)
                    .errorMsg(PayErrorType.ONLINE_PAY_ARGUMENT_EXCEPTION.message));
        }

        int orderVersion = order.getOrderVersion();
        String orderId = order.getOrderId();
        if (StringUtils.isEmpty(orderId) || orderVersion < 0) {
            LogHelper.error(LOG_TAG, "[method = saveOrDeleteOfflineRefundPay] orderId or orderVersion invalid");
            return Observable.error(ApiException.builder()
                    .errorCode(PayErrorType.ONLINE_PAY_ARGUMENT_EXCEPTION.code)
                    .errorMsg(PayErrorType.ONLINE_PAY_ARGUMENT_EXCEPTION.message));
        }

        AccountingPayReq accountingPayReq = new AccountingPayReq();
        accountingPayReq.setOrderId(orderId);
        accountingPayReq.setOrderVersion(orderVersion);

        List<OrderPay> orderPays = new ArrayList<>();
        // The record is marked manual before conversion, so the server gets manual = true.
        orderPay.setManual(true);
        orderPays.add(orderPay);
        accountingPayReq.setOrderPays(ConverterFactory.getPayConverter().toList(orderPays));

        // Single attempt: accountingPay here has no retry count.
        return DealDataService.getPayApi().accountingPay(accountingPayReq).map(new Function<AccountingPayResp, Boolean>() {

            @Override
            public Boolean apply(AccountingPayResp accountingPayResp) throws Exception {
                if (accountingPayResp == null || accountingPayResp.getOrderVersion() < 0) {
                    return false;
                }

                order.setOrderVersion(accountingPayResp.getOrderVersion());

                List<OrderPay> orderPaysList = ConverterFactory.getPayConverter().fromList(accountingPayResp.getOrderPays());
                // An empty reply removes the caller's object through addPay. Otherwise each
                // returned record is added through convertPay and the caller's manual flag is
                // cleared; the flag is reset once per record, which has the same effect as once.
                if (CollectionUtils.isEmpty(orderPaysList)) {
                    addPay(orderPay);
                } else {
                    for (OrderPay pay : orderPaysList) {
                        if (pay == null) {
                            return false;
                        }
                        convertPay(pay);
                        orderPay.setManual(false);
                    }
                }

                return true;
            }
        });
    }

    /**
     * 保存抵用券支付
     *
     * @param payType
     * @param count
     * @return
     */
    @Override
    public Observable<OfflineVoucherPayResp> payOfflineVoucher(int payType, int count, int retry) {
        LogHelper.info(LOG_TAG, "[method = saveVoucherPay] payTypeId = " + payType + " , count = " + count);
        // Only a count of exactly 0 is rejected; other values, negative ones included, go to the
        // server.
        if (count == 0) {
            LogHelper.error(LOG_TAG, "[method = saveVoucherPay] 抵用券为0，不合法");
            return Observable.error(ApiException.builder().errorMsg("抵用券最大可核销0张，不可抵用"));
        }

        // Order, id, version and base are checked in the same way as in forceSaveVoucherPayImpl,
        // each failure giving an order data error.
        Order order = OrderDataCenter.getInstance().getOrder();
        if (order == null) {
            return Observable.error(ApiException.builder().errorMsg("订单数据异常"));
        }
        final int orderVersion = order.getOrderVersion();
        final String orderId = order.getOrderId();
        if (StringUtils.isEmpty(orderId) || orderVersion < 0 || order.getBase() == null) {
            LogHelper.error(LOG_TAG, "[method = saveVoucherPay] orderId or orderVersion or base invalid");
            return Observable.error(ApiException.builder().errorMsg("订单数据异常"));
        }

        final OfflineVoucherPayReq offlineVoucherPayReq = new OfflineVoucherPayReq();
        offlineVoucherPayReq.setOrderId(orderId);
        offlineVoucherPayReq.setOrderVersion(orderVersion);
        offlineVoucherPayReq.setPayType(payType);
        offlineVoucherPayReq.setCount(count);
        // forceUse 0 here; forceSaveVoucherPayImpl builds the same request with 1.
        offlineVoucherPayReq.setForceUse(0);

        // Snack orders are refreshed first and the request takes the refreshed version, so the
        // server sees the latest version instead of the one read above.
        if (order.getBase().isSnack()) {
            return DealDataService.getOrderService().refreshOrder(order).flatMap(new Function<Order, ObservableSource<OfflineVoucherPayResp>>() {
                @Override
                public ObservableSource<OfflineVoucherPayResp> apply(Order refreshedOrder) throws Exception {
                    offlineVoucherPayReq.setOrderVersion(refreshedOrder.getOrderVersion());
                    return DealDataService.getPayApi().offlineVoucherPayWithRetry(offlineVoucherPayReq, retry);
                }
            });
        }

        // Other orders send the version read from the local order.
        return DealDataService.getPayApi().offlineVoucherPayWithRetry(offlineVoucherPayReq, retry);
    }

    /**
     * 强制保存抵用券支付后重新加载并保存订单
     *
     * @param payType
     * @param count
     * @return
     */
    @Override
    public Observable<Order> createOrderByPay(int payType, int count, int retry) {

        // After the forced voucher save, dinner processes close the current order and others fetch
        // its info. The order returned either way is saved silently, and each saved order posts an
        // UPDATE event.
        return forceSaveVoucherPayImpl(payType, count, retry)
                .flatMap(new Function<OfflineVoucherPayResp, ObservableSource<Order>>() {
                    @Override
                    public ObservableSource<Order> apply(OfflineVoucherPayResp offlineVoucherPayResp) throws Exception {
                        // The order id is read from OrderDataCenter when the voucher reply
                        // arrives, not when this method was called.
                        if (OrderManager.getInstance().isDinnerProcess()) {
                            return DealDataService.getOrderService().closeOrder(OrderDataCenter.getInstance().getOrderId());
                        } else {
                            return DealDataService.getOrderService().getOrderInfo(OrderDataCenter.getInstance().getOrderId());
                        }
                    }
                }).flatMap(new Function<Order, ObservableSource<Order>>() {
                    @Override
                    public ObservableSource<Order> apply(Order order) throws Exception {
                        // saveOrderSilently receives false as its second argument in every reload
                        // chain in this class.
                        return OrderManager.getInstance().saveOrderSilently(order, false);
                    }
                }).doOnNext(new Consumer<Order>() {
                    @Override
                    public void accept(Order order) throws Exception {
                        notifyOrderUpdated(EventTypeEnum.UPDATE);
                    }
                });
    }


    /**
     * 强制保存抵用券支付
     *
     * @param payType
     * @param count
     * @return
     */
    @Override
    public Observable<OfflineVoucherPayResp> queryOfflineVoucherPay(int payType, int count, int retry) {
        // Same forced save as createOrderByPay, without closing, reloading or saving the order.
        return forceSaveVoucherPayImpl(payType, count, retry);
    }


    /**
     * Shared by createOrderByPay and queryOfflineVoucherPay. The checks match payOfflineVoucher;
     * only forceUse differs.
     */
    private Observable<OfflineVoucherPayResp> forceSaveVoucherPayImpl(int payType, int count, int retry) {
        LogHelper.info(LOG_TAG, "[method = forceSaveVoucherPay] payTypeId = " + payType + " , count = " + count);
        if (count == 0) {
            LogHelper.error(LOG_TAG, "[method = forceSaveVoucherPay] 抵用券为0，不合法");
            return Observable.error(ApiException.builder().errorMsg("抵用券最大可核销0张，不可抵用"));
        }

        Order order = OrderDataCenter.getInstance().getOrder();
        if (order == null) {
            return Observable.error(ApiException.builder().errorMsg("订单数据异常"));
        }
        final int orderVersion = order.getOrderVersion();
        final String orderId = order.getOrderId();
        if (StringUtils.isEmpty(orderId) || orderVersion < 0 || order.getBase() == null) {
            LogHelper.error(LOG_TAG, "[method = forceSaveVoucherPay] orderId or orderVersion or base invalid");
            return Observable.error(ApiException.builder().errorMsg("订单数据异常"));
        }

        final OfflineVoucherPayReq offlineVoucherPayReq = new OfflineVoucherPayReq();
        offlineVoucherPayReq.setOrderId(orderId);
        offlineVoucherPayReq.setOrderVersion(orderVersion);
        offlineVoucherPayReq.setPayType(payType);
        offlineVoucherPayReq.setCount(count);
        offlineVoucherPayReq.setForceUse(1);

        // Snack orders use the refreshed version, as in payOfflineVoucher.
        if (order.getBase().isSnack()) {
            return DealDataService.getOrderService().refreshOrder(order).flatMap(new Function<Order, ObservableSource<OfflineVoucherPayResp>>() {
                @Override
                public ObservableSource<OfflineVoucherPayResp> apply(Order refreshedOrder) throws Exception {
                    offlineVoucherPayReq.setOrderVersion(refreshedOrder.getOrderVersion());
                    return DealDataService.getPayApi().offlineVoucherPayWithRetry(offlineVoucherPayReq, retry);
                }
            });
        }

        return DealDataService.getPayApi().offlineVoucherPayWithRetry(offlineVoucherPayReq, retry);
    }

    /**
     * 团购券的撤销
     * 按payNo
     */
    @Override
    public Observable<Order> cancelPaymentsByIds(List<String> list) {
        // A null or empty list is rejected; otherwise every payNo is logged before the order
        // checks.
        if (CollectionUtils.isEmpty(list)) {
            LogHelper.error(LOG_TAG, "[method = cancelVoucherPay] list is null");
            return Observable.error(ApiException.builder().errorMsg("团购券撤销列表数据异常"));
        }
        for (String s : list) {
            LogHelper.info(LOG_TAG, "[method = cancelVoucherPay] payNo = " + s);
        }

        Order order = OrderDataCenter.getInstance().getOrder();
        if (order == null) {
            return Observable.error(ApiException.builder().errorMsg("订单数据异常"));
        }
        final int orderVersion = order.getOrderVersion();
        final String orderId = order.getOrderId();
        if (StringUtils.isEmpty(orderId) || orderVersion < 0 || order.getBase() == null) {
            LogHelper.error(LOG_TAG, "[method = cancelVoucherPay] orderId or orderVersion or base invalid");
            return Observable.error(ApiException.builder().errorMsg("订单数据异常"));
        }

        final OfflineVoucherPayCancelReq offlineVoucherPayCancelReq = new OfflineVoucherPayCancelReq();
        offlineVoucherPayCancelReq.setOrderId(orderId);
        offlineVoucherPayCancelReq.setOrderVersion(orderVersion);
        // The whole list goes in one cancel request with the current order's id and version.
        offlineVoucherPayCancelReq.setPayNoList(list);

        Observable<Integer> integerObservable;

        // Snack orders are refreshed first and the cancel request takes the new version.
        if (order.getBase().isSnack()) {
            integerObservable = DealDataService.getOrderService().refreshOrder(order).flatMap(new Function<Order, ObservableSource<Integer>>() {
                @Override
                public ObservableSource<Integer> apply(Order refreshedOrder) throws Exception {
                    offlineVoucherPayCancelReq.setOrderVersion(refreshedOrder.getOrderVersion());
                    return DealDataService.getPayApi().cancelOfflineVoucherPay(offlineVoucherPayCancelReq);
                }
            });
        } else {
            integerObservable = DealDataService.getPayApi().cancelOfflineVoucherPay(offlineVoucherPayCancelReq);
        }

        // The Integer reply is not read: any value leads to closing or reloading the order by the
        // orderId captured above, then a silent save and an UPDATE event.
        return integerObservable.flatMap(new Function<Integer, ObservableSource<Order>>() {
            @Override
            public ObservableSource<Order> apply(Integer integer) throws Exception {
                if (OrderManager.getInstance().isDinnerProcess()) {
                    return DealDataService.getOrderService().closeOrder(orderId);
                } else {
                    return DealDataService.getOrderService().getOrderInfo(orderId);
                }
            }
        }).flatMap(new Function<Order, ObservableSource<Order>>() {
            @Override
            public ObservableSource<Order> apply(Order order) throws Exception {
                return OrderManager.getInstance().saveOrderSilently(order, false);
            }
        }).doOnNext(new Consumer<Order>() {
            @Override
            public void accept(Order order) throws Exception {
                notifyOrderUpdated(EventTypeEnum.UPDATE);
            }
        });
    }

    /**
     * 按撤销类型撤销支付
     */
    @Override
    public Observable<Order> revokePayments(RevocationType type, List<String> list) {
        // Same flow as revokePaymentsWithCallback with no callback, so neither outcome is
        // reported.
        return revokePaymentsWithCallback(type, list, null);
    }

    @Override
    public Observable<Order> revokePaymentsWithCallback(RevocationType type, List<String> list, RevocationCallback callback) {
        final Order order = OrderDataCenter.getInstance().getOrder();
        // Both the current order and its id must be present before the list is checked.
        if (order == null || StringUtils.isEmpty(OrderDataCenter.getInstance().getOrderId())) {
            return Observable.error(ApiException.builder().errorMsg("订单信息异常"));
        }

        if (CollectionUtils.isEmpty(list)) {
            return Observable.error(ApiException.builder().errorMsg("流水列表为空"));
        }

        final String orderId = order.getOrderId();

        // The query starts with the current order's id and version, read again from
        // OrderDataCenter.
        final PayQueryReq payQueryReq = new PayQueryReq();
        payQueryReq.setOrderId(OrderDataCenter.getInstance().getOrderId());
        payQueryReq.setOrderVersion(OrderDataCenter.getInstance().getOrder().getOrderVersion());

        // For CouponPay the strings go into the coupon code list; for every other type they are
        // treated as trade numbers.
        if (RevocationType.CouponPay.equals(type)) {
            payQueryReq.setCouponCodeList(list);
        } else {
            payQueryReq.setTradeNoList(list);
        }

        // The time is taken before the query and passed to the callback with either outcome.
        final long time = System.currentTimeMillis();

        Observable<PayQueryResp> payQueryRespObservable;
        // Snack orders are refreshed first and the query takes the refreshed version.
        if (order.getBase().isSnack()) {
            payQueryRespObservable = DealDataService.getOrderService().refreshOrder(order).flatMap(new Function<Order, ObservableSource<PayQueryResp>>() {
                @Override
                public ObservableSource<PayQueryResp> apply(Order order) throws Exception {
                    payQueryReq.setOrderVersion(order.getOrderVersion());
                    return DealDataService.getPayApi().queryPay(payQueryReq);
                }
            });
        } else {
            payQueryRespObservable = DealDataService.getPayApi().queryPay(payQueryReq);
        }

        // On a query failure the callback gets a null response and the error, then the same error
        // is passed on, so no reload happens.
        return payQueryRespObservable.onErrorResumeNext(new Function<Throwable, ObservableSource<? extends PayQueryResp>>() {
            @Override
            public ObservableSource<? extends PayQueryResp> apply(Throwable throwable) throws Exception {
                if (callback != null) {
                    callback.onRevocationResult(type, payQueryReq, null, throwable, time, order);
                }
                return Observable.error(throwable);
            }
        }).flatMap(new Function<PayQueryResp, ObservableSource<Order>>() {
            @Override
            public ObservableSource<Order> apply(PayQueryResp payQueryResp) throws Exception {
                // On success the callback gets the response and a null error before the order is
                // closed or reloaded by the captured orderId.
                if (callback != null) {
                    callback.onRevocationResult(type, payQueryReq, payQueryResp, null, time, order);
                }
                if (OrderManager.getInstance().isDinnerProcess()) {
                    return DealDataService.getOrderService().closeOrder(orderId);
                } else {
                    return DealDataService.getOrderService().getOrderInfo(orderId);
                }
            }
        }).flatMap(new Function<Order, ObservableSource<Order>>() {
            @Override
            public ObservableSource<Order> apply(Order order) throws Exception {
                return OrderManager.getInstance().saveOrderSilently(order, false);
            }
        }).doOnNext(new Consumer<Order>() {
            @Override
            public void accept(Order order) throws Exception {
                notifyOrderUpdated(EventTypeEnum.UPDATE);
            }
        });
    }


    /**
     * Every reload chain in this class ends here with EventTypeEnum.UPDATE.
     */
    private void notifyOrderUpdated(EventTypeEnum eventTypeEnum) {
        EventPoster.post(eventTypeEnum);
    }

    /**
     * 重置支付管理器状态
     */
    @Override
    @Deprecated
    public void flushPays() {
        // Deprecated; uses the manager instance without binding it to the current order, unlike
        // getPayManager.
        OrderPayManagerImpl.getInstance().resetState();
    }

    /**
     * 获取所有支付方式的payTypeId集合
     *
     * @return
     */
    @Override
    public List<Integer> getPayTypeIds() {
        LogHelper.debug(LOG_TAG, "[method = getAllPayTypeIds]");
        // The list of pay type ids comes straight from the bound manager.
        return getPayManager().getPayTypes();
    }

    @Override
    public List<OrderPay> getAllPays() {
        return getPayManager().getAllPays();
    }

    @Override
    public List<OrderPay> getPendingPays() {
        // Pending records come from the bound manager's getPendingPays.
        return getPayManager().getPendingPays();
    }

    @Override
    public List<OrderPay> getRefundingPays() {
        // OrderPayManagerImpl.getPaidPays holds the scan and bank card entries that are refunding.
        return getPayManager().getPaidPays();
    }

    /**
     * 获取支付中和退款中的支付列表，扫码/银行卡支付与其他支付分开统计
     *
     * @return
     */
    @Override
    public PayingAndRefundingBean getPayingAndRefundingState() {
        // With no records the bean is returned with none of its lists set.
        List<OrderPay> allPays = getPayManager().getAllPays();
        PayingAndRefundingBean payingAndRefundingBean = new PayingAndRefundingBean();
        if (CollectionUtils.isEmpty(allPays)) {
            return payingAndRefundingBean;
        }

        // Each list is a CopyOnWriteArrayList, so a reader iterating one does not fail while
        // another thread adds to it.
        final List<OrderPay> scanPayingList = new CopyOnWriteArrayList<>();

        final List<OrderPay> scanRefundingList = new CopyOnWriteArrayList<>();

        final List<OrderPay> otherPayingList = new CopyOnWriteArrayList<>();

        final List<OrderPay> otherRefundingList = new CopyOnWriteArrayList<>();

        final List<OrderPay> memberPointList = new CopyOnWriteArrayList<>();

        for (OrderPay orderPay : allPays) {
            if (orderPay == null) {
                continue;
            }
            // Records that fail isCustomOfflineFirstLevel are skipped before any sorting.
            if (!PayHelper.isCustomOfflineFirstLevel(orderPay.getPayType())) {
                continue;
            }

            // Member point pays go into memberPointList and then also through the split below, so
            // one record can be in two lists.
            if (orderPay.getPayType() == PayTypeEnum.CRM_POINT_PAY.getTypeId()) {
                memberPointList.add(orderPay);
            }

            //扫码或银行卡支付
            if (PayHelper.isScanTypeExtended(orderPay.getPayType()) ||
                    PayHelper.isBankCardPayType(orderPay.getPayType())) {
                if (orderPay.getStatus() == OrderPayStatusEnum.PAYING) {
                    scanPayingList.add(orderPay);
                } else if (orderPay.getStatus() == OrderPayStatusEnum.REFUNDING) {
                    scanRefundingList.add(orderPay);
                }
            } else {
                //其他支付
                if (orderPay.getStatus() == OrderPayStatusEnum.PAYING) {
                    otherPayingList.add(orderPay);
                } else if (orderPay.getStatus() == OrderPayStatusEnum.REFUNDING) {
                    otherRefundingList.add(orderPay);
                }
            }
        }
        payingAndRefundingBean.setScanPayingList(scanPayingList);
        payingAndRefundingBean.setScanRefundingList(scanRefundingList);
        payingAndRefundingBean.setOtherPayingList(otherPayingList);
        payingAndRefundingBean.setOtherRefundingList(otherRefundingList);
        payingAndRefundingBean.setMemberPointList(memberPointList);

        return payingAndRefundingBean;
    }


    /**
     * 根据数据库中的id获取支付记录
     *
     * @return
     */
    @Override
    public OrderPay findPayById(long id) {
        LogHelper.debug(LOG_TAG, "[method = getPayByDbId] params: dbId = " + id);
        // The id is the database id; the lookup is left to getPayById.
        return getPayManager().getPayById(id);
    }

    /**
     * 判断指定的支付类型是否存在
     *
     * @param payType
     * @return
     */
    @Override
    public boolean isPayTypeValid(int payType) {
        LogHelper.debug(LOG_TAG, "[method = hasPay] params: payTypeId = " + payType);
        return getPayManager().hasPayType(payType);
    }

    /**
     * 获取找零支付记录
     *
     * @return
     */
    @Deprecated
    @Override
    public OrderPay getCurrentPay() {
        LogHelper.debug(LOG_TAG, "[method = getOddChangePay]");
        // Deprecated; returns the manager's last record.
        return getPayManager().getLastPay();
    }

    /**
     * 获取抹零抹分金额
     *
     * @return
     */
    @Override
    public long getPaidAmount() {
        LogHelper.debug(LOG_TAG, "[method = getOddChangeAmount]");
        // The amount is the manager's getTotalPaid for the current order.
        return getPayManager().getTotalPaid();
    }

    /**
     * 判断订单中是否只存在现金支付
     *
     * @return
     */
    @Override
    public boolean isPaymentComplete() {
        LogHelper.debug(LOG_TAG, "[method = isOnlyCashPay]");
        // The answer is isFullyPaid of the bound manager.
        return getPayManager().isFullyPaid();
    }

    /**
     * 获取支付方式的数量
     *
     * @return
     */
    @Override
    @Deprecated
    public int getPayCount() {
        LogHelper.debug(LOG_TAG, "[method = getPayCount]");
        // Deprecated; count from the bound manager.
        return getPayManager().getPayCount();
    }

    /**
     * 根据流水号查询支付记录
     *
     * @return
     */
    @Override
    public OrderPay getPayByCode(String tradeNo) {
        // Same lookup as findPayByTradeNo, without the log line.
        return getPayManager().findPayByNo(tradeNo);
    }


    /**
     * 获取指定支付方式下的收款列表
     *
     * @param payType
     * @return
     */
    @Override
    public List<OrderPay> getPaysByType(int payType) {
        LogHelper.debug(LOG_TAG, "[method = getOrderPayByPayTypeId] params: payTypeId = " + payType);
        // Records of the given type from the bound manager.
        return getPayManager().getPaysByType(payType);
    }

    @Override
    public List<OrderPay> getPaysByStatus(int status) {
        // The status is passed as an int to getPaysByStatus; the log text labels it payTypeId.
        LogHelper.debug(LOG_TAG, "[method = getOrderPayByPayTypeId] params: payTypeId = " + status);
        return getPayManager().getPaysByStatus(status);
    }

    /**
     * 获取线下支付记录
     *
     * @return
     */
    @Deprecated
    public List<OrderPay> getPaysOffline() {
        // Deprecated and not part of the interface; returns getUnpaidPays of the bound manager.
        LogHelper.debug(LOG_TAG, "[method = getPaysOffline]");
        return getPayManager().getUnpaidPays();
    }

    /**
     * 获取当前的在线支付记录
     *
     * @return
     */
    @Override
    public List<OrderPay> getSuccessPays() {
        LogHelper.debug(LOG_TAG, "[method = getCurrentOnlinePays]");
        // Same source as isPayTypeSupported: getRefundedPays of the bound manager.
        return getPayManager().getRefundedPays();
    }

    /***
     * 获取当前所有支付记录
     * @return
     */
    @Override
    public List<OrderPay> getFailedPays() {
        LogHelper.debug(LOG_TAG, "[method = getAllCurrentPays]");
        // Returns the manager's getPaysSnapshot; hasForeignPay scans this list.
        return getPayManager().getPaysSnapshot();
    }

    /**
     * 将支付对象集合转换为组件内部数据模型
     *
     * @return
     */
    @Override
    public List<OrderPay> getPaysByOrder(Order order) {
        // A null order or one with no pays gives a new empty list.
        if (order == null || CollectionUtils.isEmpty(order.getPays())) {
            return new ArrayList<>();
        }

        // The given order's pays go to addPays of the manager bound to OrderDataCenter's current
        // order, which need not be the given order.
        return getPayManager().addPays(order.getPays());
    }

    /**
     * 当前支付中存在receiptFlag为2的线下支付时返回false，否则返回true
     *
     * @return
     */
    @Override
    public boolean hasForeignPay() {
        // An empty snapshot gives true. Only records whose type passes isPayTypeIdAboveLimit and
        // whose extra parses as an offline extra are checked; the first with receiptFlag 2 gives
        // false.
        List<OrderPay> orderPayList = getFailedPays();
        if (CollectionUtils.isEmpty(orderPayList)) {
            return true;
        }
        for (OrderPay pay : orderPayList) {
            if (pay == null) {
                continue;
            }
            if (!PayHelper.isPayTypeIdAboveLimit(pay.getPayType())) {
                continue;
            }
            OrderPayExtraHelper.OfflinePayExtra offlinePayExtra = OrderPayExtraHelper.parseOfflinePay(pay.getExtra());
            if (offlinePayExtra == null) {
                continue;
            }
            if (offlinePayExtra.getReceiptFlag() == 2) {
                return false;
            }
        }
        return true;
    }

    /**
     * 判断payType是否可以多次支付
     * 支付配置中不能直收的支付方式返回2，否则返回1
     *
     * @param
     * @param
     * @return
     */
    @Override
    public int getPayCountByType(int payType) {
        // A missing repository, an empty config list or no matching config all give 1.
        PayConfigRepository payConfig = DealDataService.getPayConfigRepository();
        if (payConfig == null) {
            return 1;
        }
        // The configs are copied into a new list before the scan.
        List<PayConfig> payConfigList = new ArrayList<>(payConfig.findAll());
        if (CollectionUtils.isEmpty(payConfigList)) {
            return 1;
        }
        for (PayConfig config : payConfigList) {
            if (config == null) {
                continue;
            }
            // The first config whose no equals payType and whose canRealReceive is false gives 2;
            // a matching config with canRealReceive true is passed over.
            if (config.getNo() == payType && !config.getCanRealReceive()) {
                return 2;
            }
        }
        return 1;
    }

    /**
     * 判断指定的交易流水号是否结账
     *
     * @param tradeNo 交易流水号
     * @return true:已结账 false:未结账
     */
    @Override
    public boolean isTradeNoExists(String tradeNo) {
        OrderPay orderPay = findPayByTradeNo(tradeNo);

        // A missing record counts as not settled; otherwise the record's isSettled decides.
        return orderPay != null && orderPay.isSettled();
    }


    /**
     * 获取绑定当前订单的支付管理器
     *
     * @return OrderPayManagerImpl
     */
    private OrderPayManagerImpl getPayManager() {
        // Binds the shared manager to the order OrderDataCenter holds at this moment and returns
        // it. All local record calls here except flushPays go through this, so results follow
        // order changes between calls.
        return OrderPayManagerImpl.getInstance().useOrderPays(OrderDataCenter.getInstance().getOrder());
    }

    /**
     * Known non-cash types update the status by id only when id is above 0. Cash types, and types
     * PayTypeEnum does not know, remove every record of that pay type instead.
     */
    private void updatePayStatusFallback(@NotNull OrderPay orderPay, long id, OrderPayManagerImpl orderPayManager) {
        PayTypeEnum payTypeEnum = PayTypeEnum.getPayType(orderPay.getPayType());
        if (payTypeEnum != null && PayHelper.isNonCashPayType(payTypeEnum.getTypeId())) {
            if (id > 0) {
                orderPayManager.updatePayStatus(id, orderPay.getStatus());
            }
        } else {
            orderPayManager.removePaysOfType(orderPay.getPayType());
        }
    }

    private OnlinePayResult generateOnlinePayResult(String orderId, String tradeNo) {
        OnlinePayResult onlinePayResult;
        // The record lookup happens first, but the order check returns null first when the order
        // is missing.
        OrderPay orderPay = getPayManager().findPayByNo(tradeNo);
        Order currentOrder = OrderDataCenter.getInstance().getOrderById(orderId);
        if (currentOrder == null) {
            LogHelper.error(LOG_TAG, "[method = generateOnlinePayResult] currentOrder is null");
            return null;
        }

        // A record without a trade number also gives null, since the rebuilt result needs it for
        // saving.
        if (orderPay == null || StringUtils.isEmpty(orderPay.getTradeNo())) {
            LogHelper.error(LOG_TAG, "[method = generateOnlinePayResult] orderPay is null");
            return null;
        }
        // The new checkout case becomes the result's target, which queryOnlinePay and
        // queryOnlinePayWithType then call saveResult on.
        OnlinePayApi onlinePayApi = CheckoutFactory.createCheckoutCase();

        onlinePayResult = new OnlinePayResult();
        onlinePayResult.setId(orderPay.getId());
        onlinePayResult.setPayTypeId(orderPay.getPayType());
        onlinePayResult.setPayTypeName(orderPay.getPayTypeName());

        // Only a non-empty first-level code from the parsed online extra is copied; when the extra
        // does not parse or has no code, the field stays unset.
        OrderPayExtraHelper.OnlinePayExtra onlinePayExtra = OrderPayExtraHelper.parseOnlinePay(orderPay.getExtra());
        if (onlinePayExtra != null) {
            if (!StringUtils.isEmpty(onlinePayExtra.getFirstLevelCode())) {
                onlinePayResult.setFirstLevelCode(onlinePayExtra.getFirstLevelCode());
            }
        }

        onlinePayResult.setPayed(orderPay.getPayed());
        onlinePayResult.setTradeNo(orderPay.getTradeNo());
        onlinePayResult.setTarget(onlinePayApi);

        return onlinePayResult;
    }

    /**
     * 根据退款流水号生成退款结果
     *
     * @param orderId
     * @param tradeNo
     * @return
     */
    private OnlinePayRefundResult generateOnlinePayRefundResult(String orderId, String tradeNo) {
        OnlinePayRefundResult onlinePayRefundResult;
        // Looks the record up by getPayByNo with the refund trade number the callers pass.
        OrderPay orderPay = getPayManager().getPayByNo(tradeNo);
        Order currentOrder = OrderDataCenter.getInstance().getOrderById(orderId);

        // Needs the order by id and a record with both a trade number and a refund number; any
        // miss gives null.
        if (orderPay == null || currentOrder == null || StringUtils.isEmpty(orderPay.getTradeNo()) || StringUtils.isEmpty(orderPay.getRefundNo())) {
            LogHelper.error(LOG_TAG, "[method = generateOnlinePayRefundResult] currentOrder or OrderPay is null");
            return null;
        }

        OnlineRefundApi onlineRefundApi = CheckoutFactory.createRefundCase();

        onlinePayRefundResult = new OnlinePayRefundResult();
        onlinePayRefundResult.setOrderId(orderId);
        onlinePayRefundResult.setPayed(orderPay.getPayed());
        onlinePayRefundResult.setPayTypeId(orderPay.getPayType());
        onlinePayRefundResult.setTradeNo(orderPay.getTradeNo());
        onlinePayRefundResult.setRefundTradeNo(orderPay.getRefundNo());
        onlinePayRefundResult.setRefundReason(orderPay.getReason());
        // The refund case becomes the target, which getRefundResult calls saveRefundResult on.
        onlinePayRefundResult.setTarget(onlineRefundApi);

        return onlinePayRefundResult;
    }

    /**
     * 与上面方法一样，不同的入参
     *
     * @param orderId
     * @param orderPay
     * @return
     */
    private OnlinePayRefundResult generateOnlinePayRefundResultForPay(String orderId, OrderPay orderPay) {
        OnlinePayRefundResult onlinePayRefundResult;

        Order currentOrder = OrderDataCenter.getInstance().getOrderById(orderId);

        // Same checks and fields as generateOnlinePayRefundResult, but the record is given instead
        // of looked up.
        if (orderPay == null || currentOrder == null || StringUtils.isEmpty(orderPay.getTradeNo()) || StringUtils.isEmpty(orderPay.getRefundNo())) {
            LogHelper.error(LOG_TAG, "[method = generateOnlinePayRefundResult] currentOrder or OrderPay is null");
            return null;
        }

        OnlineRefundApi onlineRefundApi = CheckoutFactory.createRefundCase();

        onlinePayRefundResult = new OnlinePayRefundResult();
        onlinePayRefundResult.setOrderId(orderId);
        onlinePayRefundResult.setPayed(orderPay.getPayed());
        onlinePayRefundResult.setPayTypeId(orderPay.getPayType());
        onlinePayRefundResult.setTradeNo(orderPay.getTradeNo());
        onlinePayRefundResult.setRefundTradeNo(orderPay.getRefundNo());
        onlinePayRefundResult.setRefundReason(orderPay.getReason());
        onlinePayRefundResult.setTarget(onlineRefundApi);

        return onlinePayRefundResult;
    }

    /**
     * 重置订单减免金额并清空抹零原因
     */
    @Override
    public void cancelPayByTradeNo(String tradeNo) {
        // The argument is used as an order id for getOrderById. The reduction is reset and the
        // oddment reason set to an empty string only on the local order; no server call is made.
        LogHelper.monitor(LOG_TAG, "[method = resetReductionPrice]");
        Order currentOrder = OrderDataCenter.getInstance().getOrderById(tradeNo);
        if (currentOrder == null) {
            LogHelper.error(LOG_TAG, "[method = resetReductionPrice] order is null");
            return;
        }
        currentOrder.resetReductionPrice();
        if (currentOrder.getBase() != null) {
            currentOrder.getBase().setOddmentReason("");
        }
    }

    /**
     * 设置订单减免金额，更新后重新加载并保存订单
     *
     * @param tradeNo
     * @param price
     */
    @Override
    public Observable<Boolean> isPayCompleted(String tradeNo, long price) {
        LogHelper.monitor(LOG_TAG, "[method = setReductionPrice] params: reductionPrice = " + price);

        // tradeNo is used as the order id here and in the reload below; a missing order gives
        // EXCEPTION_SET_REDUCTION_FAILED.
        final Order currentOrder = OrderDataCenter.getInstance().getOrderById(tradeNo);
        if (currentOrder == null) {
            LogHelper.error(LOG_TAG, "[method = resetReductionPrice] order is null");
            return Observable.error(ApiException.builder().errorCode(PayErrorType.EXCEPTION_SET_REDUCTION_FAILED.code)
                    .errorMsg(PayErrorType.EXCEPTION_SET_REDUCTION_FAILED.message));
        }

        Observable<Integer> integerObservable;

        // Snack orders are refreshed first and get the reduction set afterwards; other orders get
        // it set at once. Both then send it through getPayStatusCode.
        if (currentOrder.getBase().isSnack()) {
            integerObservable = DealDataService.getOrderService().refreshOrder(currentOrder).flatMap(new Function<Order, ObservableSource<Integer>>() {
                @Override
                public ObservableSource<Integer> apply(Order refreshedOrder) throws Exception {
                    currentOrder.setReductionPrice(price);
                    // getPayStatusCode sends the base of OrderDataCenter's current order, so the
                    // reduction set on currentOrder is included when that is the same order.
                    return getPayStatusCode();
                }
            });
        } else {
            currentOrder.setReductionPrice(price);
            integerObservable = getPayStatusCode();
        }

        // The Integer reply is not read; the order is closed or reloaded by id, saved silently,
        // mapped to true and an UPDATE event is posted.
        return integerObservable.flatMap(new Function<Integer, ObservableSource<Order>>() {
            @Override
            public ObservableSource<Order> apply(Integer integer) throws Exception {
                if (OrderManager.getInstance().isDinnerProcess()) {
                    return DealDataService.getOrderService().closeOrder(tradeNo);
                } else {
                    return DealDataService.getOrderService().getOrderInfo(tradeNo);
                }
            }
        }).flatMap(new Function<Order, ObservableSource<Order>>() {
            @Override
            public ObservableSource<Order> apply(Order order) throws Exception {
                return OrderManager.getInstance().saveOrderSilently(order, false);
            }
        }).map(new Function<Order, Boolean>() {
            @Override
            public Boolean apply(Order order) throws Exception {
                return true;
            }
        }).doOnNext(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean b) throws Exception {
                notifyOrderUpdated(EventTypeEnum.UPDATE);
            }
        });
    }

    /**
     * 更新减免
     * 设置抹零原因
     *
     * @param orderId
     * @param reductionPrice
     * @param extra
     * @return
     */
    @Override
    public Observable<Boolean> verifyPayCode(String orderId, long reductionPrice, String extra) {
        // The oddment reason is set only when the order and its base exist; isPayCompleted runs
        // anyway and reports a missing order as an error.
        Order currentOrder = OrderDataCenter.getInstance().getOrderById(orderId);

        if (currentOrder != null && currentOrder.getBase() != null) {
            currentOrder.getBase().setOddmentReason(extra);
        }

        return isPayCompleted(orderId, reductionPrice);
    }

    /**
     * 更新减免
     */
    @Override
    public Observable<Integer> getPayStatusCode() {
        LogHelper.monitor(LOG_TAG, "[method = updateReductionLsRx]");

        Order currentOrder = OrderDataCenter.getInstance().getOrder();

        if (currentOrder == null) {
            return Observable.error(ApiException.builder().errorMsg("订单异常，更新减免失败"));
        }

        // The server order carries only id, version and the converted base, so just the base
        // fields reach updateReduction.
        final OrderTO orderTO = new OrderTO();
        com.sankuai.sjst.rms.ls.order.bo.Order omOrder = new com.sankuai.sjst.rms.ls.order.bo.Order();

        omOrder.setOrderId(currentOrder.getOrderId())
                .setOrderVersion(currentOrder.getOrderVersion())
                .setBase((OrderBase) ConverterFactory.getOrderItemConverter().to(currentOrder.getBase()));

        orderTO.setOrder(omOrder);

        // The bus uuid is fetched with 107 for the request, and withBusUuidReset gets the same
        // value for the returned Observable.
        return BusUuidUtils.withBusUuidReset(NetworkManager.getService(OrderUpdateApi.class).updateReduction(orderTO, BusUuidUtils.getBusUuid(107)), 107);
    }

    /**
     * 自动抹零
     */
    @Override
    public Observable<Boolean> isRefundInProgress() {
        LogHelper.monitor(LOG_TAG, "[method = updateAutoOddment]");
        Order currentOrder = OrderDataCenter.getInstance().getOrder();
        if (currentOrder == null) {
            return Observable.error(ApiException.builder().errorMsg("订单异常，更新减免失败"));
        }

        // Same payload as getPayStatusCode, sent to updateAutoOddment.
        final OrderTO orderTO = new OrderTO();
        com.sankuai.sjst.rms.ls.order.bo.Order omOrder = new com.sankuai.sjst.rms.ls.order.bo.Order();

        omOrder.setOrderId(currentOrder.getOrderId())
                .setOrderVersion(currentOrder.getOrderVersion())
                .setBase((OrderBase) ConverterFactory.getOrderItemConverter().to(currentOrder.getBase()));

        orderTO.setOrder(omOrder);

        // Uses 108 as the bus uuid value; a reply above 0 maps to true, while null or 0 and below
        // map to false.
        return BusUuidUtils.withBusUuidReset(NetworkManager.getService(OrderUpdateApi.class).updateAutoOddment(orderTO, BusUuidUtils.getBusUuid(108)), 108).map(new Function<Integer, Boolean>() {
            @Override
            public Boolean apply(Integer integer) throws Exception {
                return integer != null && integer > 0;
            }
        });
    }

    @Override
    public Observable<Boolean> isPayFinished() {
        PayApi api = DealDataService.getPayApi();
        String orderId = OrderDataCenter.getInstance().getOrderId();
        if (StringUtils.isEmpty(orderId)) {
            return Observable.error(ApiException.builder().errorMsg("订单异常，加锁失败"));
        }

        // An empty current order id is an error; otherwise the pay flag query result is passed
        // through.
        return api.queryPayFlag(orderId);
    }

    @Override
    public Observable<Boolean> isPayInProgress() {
        PayApi api = DealDataService.getPayApi();
        String orderId = OrderDataCenter.getInstance().getOrderId();
        if (StringUtils.isEmpty(orderId)) {
            return Observable.error(ApiException.builder().errorMsg("订单异常，加锁失败"));
        }

        // Same check as isPayFinished; the pay lock query result is passed through.
        return api.queryPayLock(orderId);
    }

    /**
     * 为当前订单创建收款二维码
     *
     * @param amount
     * @return
     */
    @Override
    public Observable<String> getPayTradeNo(String tableNum, long amount, int qrType) {
        PayApi api = DealDataService.getPayApi();

        String orderId = OrderDataCenter.getInstance().getOrderId();
        if (StringUtils.isEmpty(orderId)) {
            return Observable.error(ApiException.builder().errorMsg("订单异常，加锁失败"));
        }

        // The request carries the current order id, table number, amount and QR type; the amount
        // and type are not checked here.
        CreateQrCodeReq createQrCodeReq = new CreateQrCodeReq();
        createQrCodeReq.setOrderId(orderId);
        createQrCodeReq.setTableNum(tableNum);
        createQrCodeReq.setAmount(amount);
        createQrCodeReq.setQrType(qrType);

        return api.createQrCode(createQrCodeReq);

    }

    /**
     * 设置支付标记
     *
     * @param isPaying
     */
    @Override
    public void setPaying(boolean isPaying) {
        PayApi api = DealDataService.getPayApi();
        // Sets the pay flag on the pay API directly, with no order check.
        api.setPayFlag(isPaying);
    }

    @Override
    public Observable<Boolean> applyDiscountToPay(OrderPay orderPay, OrderDiscount orderDiscount, long platformServiceFee) {
        // Only a current order is required; its id and version go into the request with no version
        // check.
        Order cOrder = OrderDataCenter.getInstance().getOrder();
        if (cOrder == null) {
            LogHelper.error(LOG_TAG, "[method = saveOrUpdateWaimaiPay] order is null!");
            return Observable.error(ApiException.builder()
                    .errorCode(PayErrorType.ONLINE_PAY_ARGUMENT_EXCEPTION.code)
                    .errorMsg(PayErrorType.ONLINE_PAY_ARGUMENT_EXCEPTION.message));
        }

        ManualEntryOrderReq manualEntryOrderReq = new ManualEntryOrderReq();
        manualEntryOrderReq.setOrderId(cOrder.getOrderId());
        manualEntryOrderReq.setOrderVersion(cOrder.getOrderVersion());

        // A null discount or pay is sent as a null list, not an empty one.
        if (orderDiscount == null) {
            manualEntryOrderReq.setOrderDiscounts(null);
        } else {
            List<OrderDiscount> discountList = new ArrayList<>();
            discountList.add(orderDiscount);
            manualEntryOrderReq.setOrderDiscounts(ConverterFactory.getDiscountConverter().toList(discountList));
        }

        if (orderPay == null) {
            manualEntryOrderReq.setOrderPays(null);
        } else {
            List<OrderPay> orderPays = new ArrayList<>();
            orderPays.add(orderPay);
            manualEntryOrderReq.setOrderPays(ConverterFactory.getPayConverter().toList(orderPays));
        }
        manualEntryOrderReq.setPlatformServiceFee(platformServiceFee);

        return DealDataService.getPayApi().manualEntryPay(manualEntryOrderReq).map(new Function<AccountingPayResp, Boolean>() {
            @Override
            public Boolean apply(@NonNull AccountingPayResp accountingPayResp) throws Exception {
                // Success means a returned version above 0; unlike updatePayState, version 0
                // counts as false and the local order version is not updated here.
                return accountingPayResp.getOrderVersion() > 0;
            }
        });
    }

    @Override
    public Observable<Boolean> checkPayStatus(String payCallback, int orderPayType) {
        LogHelper.debug(LOG_TAG, "[method = saveOrUpdateThirdPay]");
        // Only an empty callback string is rejected; the pay type is sent as given.
        if (StringUtils.isEmpty(payCallback)) {
            LogHelper.error(LOG_TAG, "[method = saveOrUpdateOfflinePay] orderPay is null");
            return Observable.error(ApiException.builder()
                    .errorCode(PayErrorType.ONLINE_PAY_ARGUMENT_EXCEPTION.code)
                    .errorMsg(PayErrorType.ONLINE_PAY_ARGUMENT_EXCEPTION.message));
        }

        Order order = OrderDataCenter.getInstance().getOrder();
        if (order == null) {
            LogHelper.error(LOG_TAG, "[method = saveOrDeleteOfflineRefundPay] order is null!");
            return Observable.error(ApiException.builder()
                    .errorCode(PayErrorType.ONLINE_PAY_ARGUMENT_EXCEPTION.code)
                    .errorMsg(PayErrorType.ONLINE_PAY_ARGUMENT_EXCEPTION.message));
        }

        String orderId = order.getOrderId();

        ThirdOrderPayResultReq thirdOrderPayResultReq = new ThirdOrderPayResultReq();
        thirdOrderPayResultReq.payCallback = payCallback;
        thirdOrderPayResultReq.orderId = orderId;
        thirdOrderPayResultReq.payType = orderPayType;


        // orderReloadTransformer(false) is applied to the reply before mapping; a returned version
        // above 0 gives true.
        return DealDataService.getPayApi().queryThirdOrderPayResult(thirdOrderPayResultReq)
                .compose(OperationLogUtils.<ThirdOrderPayResultResp>orderReloadTransformer(false))
                .map(new Function<ThirdOrderPayResultResp, Boolean>() {
                    @Override
                    public Boolean apply(@NonNull ThirdOrderPayResultResp thirdOrderPayResultResp) throws Exception {
                        return thirdOrderPayResultResp.getOrderVersion() > 0;
                    }
                });
    }

    @Override
    public Observable<ThirdOwnPayResp> payThirdOwn(OrderPay orderPay, long amount) {
        LogHelper.debug(LOG_TAG, "[method = saveOrDeleteOfflineRefundPay]");
        // Needs a record with a trade number and a current order with a non-empty id and a version
        // of 0 or more.
        if (orderPay == null || StringUtils.isEmpty(orderPay.getTradeNo())) {
            LogHelper.error(LOG_TAG, "[method = saveOrDeleteOfflineRefundPay] orderPay or tradeNo is null");
            return Observable.error(ApiException.builder()
                    .errorCode(PayErrorType.ONLINE_PAY_ARGUMENT_EXCEPTION.code)
                    .errorMsg(PayErrorType.ONLINE_PAY_ARGUMENT_EXCEPTION.message));
        }

        Order order = OrderDataCenter.getInstance().getOrder();
        if (order == null) {
            LogHelper.error(LOG_TAG, "[method = saveOrDeleteOfflineRefundPay] order is null!");
            return Observable.error(ApiException.builder()
                    .errorCode(PayErrorType.ONLINE_PAY_ARGUMENT_EXCEPTION.code)
                    .errorMsg(PayErrorType.ONLINE_PAY_ARGUMENT_EXCEPTION.message));
        }

        int orderVersion = order.getOrderVersion();
        String orderId = order.getOrderId();
        if (StringUtils.isEmpty(orderId) || orderVersion < 0) {
            LogHelper.error(LOG_TAG, "[method = saveOrDeleteOfflineRefundPay] orderId or orderVersion invalid");
            return Observable.error(ApiException.builder()
                    .errorCode(PayErrorType.ONLINE_PAY_ARGUMENT_EXCEPTION.code)
                    .errorMsg(PayErrorType.ONLINE_PAY_ARGUMENT_EXCEPTION.message));
        }

        ThirdOwnPayReq thirdOwnPayReq = new ThirdOwnPayReq();
        thirdOwnPayReq.setOrderId(orderId);
        thirdOwnPayReq.setOrderVersion(orderVersion);
        thirdOwnPayReq.setRefundAmount(amount);
        // manual is set on the caller's object before conversion and stays set after the call.
        orderPay.setManual(true);
        thirdOwnPayReq.setOrderPay((com.sankuai.sjst.rms.ls.order.bo.OrderPay) ConverterFactory.getPayConverter().to(orderPay));
        // The reply goes through orderReloadTransformer(false) and is returned as is.
        return DealDataService.getPayApi().thirdOwnPay(thirdOwnPayReq)
                .compose(OperationLogUtils.<ThirdOwnPayResp>orderReloadTransformer(false));
    }
}
