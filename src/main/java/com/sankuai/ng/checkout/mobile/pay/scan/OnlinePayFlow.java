/*
 * Static helpers wrap the blocking calls of the online pay SDK into RxJava Observables for a
 * scan-pay checkout. They cover getting a trade number, paying, querying, cancelling and marking
 * exceptions, plus a refund path that gets a refund trade number, submits the cancel and queries
 * its result. Each public method builds the SDK parameter and wraps a do* step in
 * Observable.create. That step runs on the io scheduler and is delivered on the main thread, and
 * an onErrorResumeNext handler reports the error and maps it to the flow's exception types. Steps
 * hand data on through caller-owned objects: submitOnlinePay fills the PayOrderContext that
 * payOnline reads, and submitRefund fills the ScanPayInfo that submitCancel reads, so each pair
 * must run in that order.
 */
package com.sankuai.ng.checkout.mobile.pay.scan;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.meituan.android.time.ServerClock;
import com.sankuai.erp.ng.paysdk.OnlinePaySdkManager;
import com.sankuai.erp.ng.paysdk.contants.ReturnBackEnum;
import com.sankuai.erp.ng.paysdk.param.AddPayExceptionTagReq;
import com.sankuai.erp.ng.paysdk.param.OnlinePaySdkParam;
import com.sankuai.erp.ng.paysdk.param.TagRefundTO;
import com.sankuai.ng.checkout.mobile.R;
import com.sankuai.ng.checkout.mobile.pay.rx.SafeEmitter;
import com.sankuai.ng.checkout.mobile.pay.scan.view.entity.PayOrderContext;
import com.sankuai.ng.checkout.mobile.pay.scan.view.entity.PayResultInfo;
import com.sankuai.ng.checkout.mobile.pay.scan.view.entity.ScanPayException;
import com.sankuai.ng.checkout.mobile.pay.scan.view.entity.ScanPayInfo;
import com.sankuai.ng.checkout.mobile.util.OnlinePayRequestUtils;
import com.sankuai.ng.checkout.service.common.bean.OrderPayBean;
import com.sankuai.ng.checkout.service.common.exception.PayBizException;
import com.sankuai.ng.checkout.service.common.exception.PayEndFlowException;
import com.sankuai.ng.checkout.service.common.exception.cancel.PayCancelUnknownResultException;
import com.sankuai.ng.checkout.service.common.exception.pay.PayUnknownResultException;
import com.sankuai.ng.checkout.service.common.utils.ThrowableUtils;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;
import com.sankuai.ng.deal.order.sdk.OrderFacade;
import com.sankuai.ng.deal.pay.sdk.IPayOperation;
import com.sankuai.ng.deal.pay.sdk.bean.OnlinePayRefundResult;
import com.sankuai.ng.deal.pay.sdk.bean.OnlinePayResult;
import com.sankuai.ng.deal.pay.sdk.bean.OnlineRefundReportBean;
import com.sankuai.ng.deal.pay.sdk.exception.PayErrorType;
import com.sankuai.ng.deal.pay.sdk.report.OnlinePayReporter;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.sjst.rms.ls.common.common.HornSettingManager;
import com.sankuai.sjst.rms.ls.order.common.OrderPayStatusEnum;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 在线支付流程
 */
public final class OnlinePayFlow {

    /**
     * Tag shared by every LogHelper call in this class, whether info or monitor level.
     */
    public static final String LOG_TAG = "BC_PAYSDK";

    //查询支付/退款结果重试次数
    private static final int RETRY_TIMES = 10;

    /**
     * Holds only static methods and constants, so no instance is ever created.
     */
    private OnlinePayFlow() {
    }

    /**
     * 获取在线支付流水号
     */
    public static Observable<PayOrderContext> submitOnlinePay(Order order, long totalAmount,
            PayOrderContext orderContext) {
        // Taken when the method is called, not on subscription, so logged durations also include
        // any delay before the caller subscribes.
        long startTime = ServerClock.currentTimeMillis();
        // doOnlinePay blocks on the SDK, so subscribeOn moves it to the io scheduler, and
        // observeOn hands the context back on the Android main thread for UI work.
        return Observable.<PayOrderContext>create(
                s -> doOnlinePay(order, totalAmount, orderContext, startTime, s))
                .onErrorResumeNext((Throwable e) -> onOnlinePayError(order, totalAmount, startTime, e))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取支付流水号
     *
     * @param order        订单
     * @param totalAmount  支付金额
     * @param orderContext 支付流程信息
     * @param startTime    支付流程开始时间
     */
    static void doOnlinePay(Order order, long totalAmount, PayOrderContext orderContext,
            long startTime, ObservableEmitter s) throws Exception {
        // The parameter comes from the order id and amount only; the trade number it asks for is
        // not known yet.
        OnlinePaySdkParam pay = OnlinePayRequestUtils
                .buildOnlinePaySdkParam(order.getOrderId(), totalAmount);
        OnlinePaySdkParam result = OnlinePaySdkManager.getInstance().getPayTradeNo(pay);
        // A null result or a trade number of 0 or below counts as failure, so the context is left
        // without a pay id.
        if (isTradeSuccess(result)) {
            LogHelper.info(LOG_TAG, "[在线支付-流水号]成功 trade: {}, resp:{}", result.getTradeNo(),
                    result);
            // The order and pay id are stored on the caller's context, which payOnline later reads
            // via getPayId.
            orderContext.setOrder(order);
            orderContext.setPayId(result.getTradeNo());
            ScanPayMonitor.logTradeNoError(order.getOrderId(), 2, result.getTradeNo() + "",
                    totalAmount, null);
            ScanPayLogger.logGetTradeNo(order.getOrderId(), "向云端获取支付流水成功：" + result.getTradeNo(),
                    startTime);
            SafeEmitter.emitNext(s, orderContext);
        } else {
            LogHelper.info(LOG_TAG, "[在线支付-流水号] 失败，trade: {}, resp:{}", result.getTradeNo(),
                    result);
            // The SDK's error code and reason go into a ScanPayException. onOnlinePayError then
            // passes it on unchanged, so the caller sees the SDK's own reason.
            SafeEmitter.emitError(s, new ScanPayException(result.getErrorCode(),
                    result.getFailReason(), false));
        }
    }

    /**
     * Receives both the ScanPayException emitted by doOnlinePay and any throwable raised inside
     * it. Each case is monitored and logged here before being re-emitted.
     */
    private static ObservableSource onOnlinePayError(Order order, long totalAmount, long startTime,
            Throwable e)
            throws Exception {
        ScanPayMonitor.logTradeNoError(order.getOrderId(), 2, "", totalAmount, e);
        ScanPayLogger.logGetTradeNoError(order.getOrderId(), "向云端获取支付流水失败", e, startTime);
        LogHelper.info(LOG_TAG, "[在线支付-流水号]失败 error={}", e);
        // A ScanPayException keeps its SDK code and reason. Any other throwable, such as a thrown
        // SDK call, is replaced by the shared GET_TRADE_NO_ERROR, so the caller only ever sees
        // ScanPayException from this chain.
        if (e instanceof ScanPayException) {
            return Observable.error((ScanPayException) e);
        } else {
            return Observable.error(ScanPayException.GET_TRADE_NO_ERROR);
        }
    }

    /**
     * For example, a result with tradeNo 0 gives false, and a result with tradeNo 12345 gives
     * true.
     */
    private static boolean isTradeSuccess(@Nullable OnlinePaySdkParam result) {
        return result != null && result.getTradeNo() > 0;
    }


    /**
     * 请求在线支付
     *
     * @param orderId      订单ID
     * @param orderContext 订单上下文
     * @param totalAmount  支付金额
     */
    public static Observable<PayOrderContext> payOnline(String orderId, String accountKey,
            PayOrderContext orderContext, long totalAmount) {
        // Captured at call time, like in submitOnlinePay, and used as the start of the pay
        // duration in ScanPayLogger.
        long startTime = ServerClock.currentTimeMillis();
        return Observable.<PayOrderContext>create(
                s -> doPayOnline(orderId, accountKey, totalAmount, orderContext, startTime, s))
                .onErrorResumeNext(
                        (Throwable e) -> onPayOnlineError(orderId, orderContext, startTime, totalAmount, e))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 发起支付
     *
     * @param orderId      订单ID
     * @param totalAmount  支付金额
     * @param orderContext 订单上下文
     * @param startTime    发起支付时的系统时间
     */
    static void doPayOnline(String orderId, String accountKey, long totalAmount,
            PayOrderContext orderContext, long startTime, ObservableEmitter s) throws Exception {
        OnlinePaySdkParam paySdk = OnlinePayRequestUtils
                .buildOnlinePaySdkParam(orderId, accountKey, totalAmount, orderContext.getPayId());
        // Lets the SDK retry the pay request up to RETRY_TIMES (10) times.
        paySdk.setRetryTimes(RETRY_TIMES);
        OnlinePaySdkParam payResult = OnlinePaySdkManager.getInstance().onlinePay(
                paySdk);
        LogHelper.info(LOG_TAG, "[在线支付-支付]结果tradeNo={}, resp={}", orderContext.getPayId(),
                payResult);
        // The raw SDK response is kept on the context, so the caller can inspect its status after
        // the emission.
        orderContext.setPaySdkParam(payResult);
        ScanPayLogger.logDeductPay(orderId, "向云端请求支付成功，trade=" + orderContext.getPayId(),
                startTime);
        // Stays null on success, so the monitor call below records no error for a SUCCESS status.
        MonitorError error = null;
        // A non-success status does not end the stream. The context is still emitted below, and
        // the status is only reported to the monitor.
        if (payResult.getStatus()
                != ReturnBackEnum.SUCCESS.getType()) {
            // A zero error code is mapped to -1, and an empty reason to a fixed text. For example,
            // status not SUCCESS, code 0 and reason "" give MonitorError("没有支付结果", -1).
            int code =
                    payResult.getErrorCode() == 0 ? -1
                            : payResult.getErrorCode();
            String message = TextUtils.isEmpty(payResult.getFailReason()) ? "没有支付结果"
                    : payResult.getFailReason();
            error = new MonitorError(message, code);
        }
        ScanPayMonitor.logStartPayError(orderId, 2, payResult.getStatus(),
                orderContext.getPayId() + "", totalAmount, error);

        // Emitted whatever the status, so the subscriber must check getPaySdkParam().getStatus()
        // to know whether the payment went through.
        SafeEmitter.emitNext(s, orderContext);
    }


    /**
     * Any error from doPayOnline, including an SDK exception, is turned into
     * PayUnknownResultException. It carries the pay id and order, so the caller can query the
     * result rather than treat the payment as failed.
     */
    static ObservableSource onPayOnlineError(String orderId, PayOrderContext orderContext,
            long startTime, long totalAmount, Throwable e)
            throws Exception {
        ScanPayLogger.logDeductPayError(orderId,
                "向云端请求支付遇到错误，trade=" + orderContext.getPayId(), e, startTime);
        // The -1 passed as status marks a request that gave no SDK response at all.
        ScanPayMonitor
                .logStartPayError(orderId, 2, -1, orderContext.getPayId() + "", totalAmount, e);
        LogHelper.info(LOG_TAG, "[在线支付-支付]遇到错误：tradeNo={}, error={}", orderContext.getPayId(), e);
        return Observable.error(
                new PayUnknownResultException("未能获取支付结果", orderContext.getPayId(),
                        orderContext.getOrder()));
    }

    /**
     * 查询支付状态
     *
     * @param pay 订单号、支付流水号等
     */
    public static Observable<OnlinePaySdkParam> queryPayResult(OnlinePaySdkParam pay) {
        // This mutates the caller's parameter, so the retry count stays set on that object after
        // this call.
        pay.setRetryTimes(RETRY_TIMES);
        return Observable.<OnlinePaySdkParam>create(s -> doQueryPayResult(pay, s))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Emits whatever getPayStatus returns, without judging its status. There is no
     * onErrorResumeNext on this chain, so SDK exceptions reach the subscriber as they are.
     */
    static void doQueryPayResult(OnlinePaySdkParam pay, ObservableEmitter s) throws Exception {
        OnlinePaySdkParam payResult = OnlinePaySdkManager.getInstance()
                .getPayStatus(pay);
        LogHelper.info(LOG_TAG, "[在线支付-查询支付结果]：tradeNo={}, resp={}", pay.getTradeNo(),
                payResult);
        SafeEmitter.emitNext(s, payResult);
    }

    /**
     * 撤销支付
     *
     * @param payResult 结果
     */
    public static Observable<OnlinePaySdkParam> cancelPay(OnlinePaySdkParam payResult) {
        // Like queryPayResult, the SDK response is passed through unchanged and errors are not
        // mapped.
        return Observable.<OnlinePaySdkParam>create(s -> doCancelPay(payResult, s))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 撤销支付
     *
     * @param payResult 结果
     */
    static void doCancelPay(OnlinePaySdkParam payResult, ObservableEmitter s) throws Exception {
        // Sends the pay result, which carries the trade number, to the SDK's cancelPay.
        OnlinePaySdkParam cancelResult = OnlinePaySdkManager.getInstance()
                .cancelPay(payResult);
        LogHelper.info(LOG_TAG, "[在线支付-撤销支付]：tradeNo={}, resp={}",
                payResult.getTradeNo(), cancelResult);
        SafeEmitter.emitNext(s, cancelResult);
    }


    /**
     * 标记此次支付/退款异常
     * <p>
     * 返回true ：表示标记成功
     */
    public static Observable<Boolean> markPayException(long tradeNo, Long refundNo, int tag, String localId,
            OrderPayBean orderPay) {
        // The Horn switch defaults to false, so the new pay operation is used unless the switch is
        // turned on.
        boolean isHornDegrade = HornSettingManager.getInstance()
                .getBoolean("legacy_exception_pay_tag", false);
        LogHelper.info(LOG_TAG, "[在线支付-标记异常] horn降级开关 = " + isHornDegrade);
        // In the SDK branch, a non-null refundNo marks a refund exception and a null refundNo
        // marks a pay exception.
        if (isHornDegrade) {
            // 走原来的支付Sdk
            AddPayExceptionTagReq req = new AddPayExceptionTagReq();
            req.setTag(tag);
            if (refundNo != null) {
                //退款流水号列表
                TagRefundTO to = new TagRefundTO();
                to.setTradeNo(tradeNo);
                to.setRefundNo(refundNo);
                List<TagRefundTO> tos = new ArrayList<>();
                tos.add(to);
                req.setRefundTOS(tos);
                req.setLocalId(localId);
                LogHelper.info(LOG_TAG, "[在线支付-退款异常标记]：tradeNo={}, resp={}", tradeNo);
            } else {
                //支付流水号列表
                List<Long> tradeNoList = new ArrayList<>();
                tradeNoList.add(tradeNo);
                req.setTradeNoList(tradeNoList);
                LogHelper.info(LOG_TAG, "[在线支付-支付异常标记]：tradeNo={}, resp={}", tradeNo);
            }
            // The SDK's own Observable decides the Boolean result here; it is only moved to io and
            // delivered on the main thread.
            return OnlinePaySdkManager.getInstance().addTradeExceptionTag(req)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            // 走LS新支付
            IPayOperation payOperation = DealOperations.getPayOperation();
            // In this branch the mark is not sent as such: the pay or refund record is queried,
            // and a returned record is mapped to true.
            if (refundNo == null) {
                //支付异常标记
                LogHelper.info(LOG_TAG, "[在线支付-LS新支付异常标记]：tradeNo={}, resp={}", tradeNo);
                // Results are delivered on ThreadUtils's scheduler, not the main thread. No
                // subscribeOn is applied, so the query runs wherever the pay operation schedules
                // it.
                return payOperation.getOnlinePayResult(String.valueOf(tradeNo))
                        .map(OnlinePayFlow::checkPayResult)
                        .observeOn(ThreadUtils.getScheduler());
            } else {
                //退款异常标记
                LogHelper.info(LOG_TAG, "[在线支付-LS新支付异常标记]：refundTradeNo={}, resp={}", refundNo);
                // refundNo is looked up as the trade number of the refund record, so the refund
                // number, not the pay trade number, drives this query.
                return payOperation.getRefundByTradeNo(String.valueOf(refundNo))
                        .map(OnlinePayFlow::checkRefundResult)
                        .observeOn(ThreadUtils.getScheduler());

            }
        }
    }


    /**
     * 支付结果返回即视为标记成功
     *
     * @param payResult 支付结果
     * @return true
     */
    static Boolean checkPayResult(OnlinePayResult payResult) throws Exception {
        // Returns true for any result, even null, so only a failing query makes the mark fail.
        return true;
    }


    /**
     * 退款结果返回即视为标记成功
     *
     * @param refundResult 退款结果
     * @return true
     */
    static Boolean checkRefundResult(OnlinePayRefundResult refundResult)
            throws Exception {
        // Same rule as checkPayResult: any returned refund record counts as a successful mark.
        return true;
    }




    /**
     * 判断当前是否有网络
     */
    public static Observable<Boolean> checkNetwork() {
        // The network check runs on io. A missing network ends the stream with an error rather
        // than emitting false.
        return Observable.create(OnlinePayFlow::emitNetworkState)
                .flatMap(OnlinePayFlow::requireNetwork)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 发射当前的网络状态
     */
    static void emitNetworkState(ObservableEmitter<Boolean> s) throws Exception {
        // Reads network availability once, at subscription time.
        SafeEmitter.emitNext(s, NetworkManager.checkNetworkAvailable());
    }

    /**
     * For false, the error carries the localized message shown before a refund request. For true,
     * it emits true once and completes.
     */
    static ObservableSource<Boolean> requireNetwork(Boolean isAvailable) throws Exception {
        if (!isAvailable) {
            return Observable.error(new PayBizException(
                    ResourceUtils.getString(R.string.nw_checkout_network_error_before_refund_request),
                    false, false));
        } else {
            return Observable.just(true);
        }
    }



    /**
     * 提交退款请求
     *
     * @param scanPayInfo 扫码支付信息
     */
    public static Observable<ScanPayInfo> submitRefund(ScanPayInfo scanPayInfo) {
        // The paid amount is cast to int, so any fraction or value above Integer.MAX_VALUE is
        // lost.
        int payed = (int) scanPayInfo.getOrderPay().getPayed();
        // A non-numeric trade number throws NumberFormatException from this method itself, before
        // any Observable exists, so onRefundError does not see it.
        long tradeNo = Long.parseLong(scanPayInfo.getOrderPay().getTradeNo());

        OnlinePaySdkParam pay = new OnlinePaySdkParam();
        // The refund reason is read from the ScanPayInfo tradeNo field, which this flow leaves as
        // it is.
        pay.setRefundReason(scanPayInfo.getTradeNo());
        pay.setPayed(payed);
        pay.setTradeNo(tradeNo);
        pay.setRetryTimes(RETRY_TIMES);
        return Observable.<ScanPayInfo>create(
                s -> doRefund(pay, tradeNo, scanPayInfo, s))
                .onErrorResumeNext((Throwable e) -> onRefundError(tradeNo, scanPayInfo, e))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    static void doRefund(OnlinePaySdkParam pay, long tradeNo, ScanPayInfo scanPayInfo,
            ObservableEmitter s) throws Exception {
        // Asks the SDK directly for a refund trade number, which submitCancel then uses.
        OnlinePaySdkParam result = OnlinePaySdkManager.getInstance().getPayTradeNoDirect(pay);
        LogHelper.info(LOG_TAG, "[在线支付-获取撤销流水号]： resp={}", result);
        // Any non-zero error code counts as failure, even if a refund trade number came back.
        if (result.getErrorCode() != 0) {
            OnlinePayReporter.reportGetRefundNo(new OnlineRefundReportBean.Builder()
                    .orderId(DealOperations.getOrderOperation().getCurrentOrderNo())
                    .tradeNo(String.valueOf(tradeNo))
                    .totalFee(scanPayInfo.getStartTime())
                    .result(PayErrorType.ONLINE_PAY_GET_REFUND_TRADE_NO_FAILED.code)
                    .errorMsg(result.getFailReason())
                    .build());
            // This PayEndFlowException is passed on unchanged by onRefundError, so it is reported
            // only once, here.
            SafeEmitter.emitError(s,
                    new PayEndFlowException(result.getFailReason(), true, false));
        } else {
            // The refund trade number is kept in endTime, where submitCancel and the pre-cancel
            // request read it. tradeNo holds the refund reason and stays as it is.
            scanPayInfo.setEndTime(result.getRefundTradeNo());
            // On success, the report carries no result code; the refund trade number stands as the
            // success marker.
            OnlinePayReporter.reportGetRefundNo(new OnlineRefundReportBean.Builder()
                    .orderId(DealOperations.getOrderOperation().getCurrentOrderNo())
                    .tradeNo(String.valueOf(tradeNo))
                    .totalFee(scanPayInfo.getStartTime())
                    .refundTradeNo(String.valueOf(result.getRefundTradeNo()))
                    .build());
            SafeEmitter.emitNext(s, scanPayInfo);
        }
    }

    /**
     * Errors this flow has already classified pass through unchanged. Any other throwable is
     * reported with its extracted message, or a fixed text if empty, and becomes a
     * PayEndFlowException.
     */
    static ObservableSource onRefundError(long tradeNo, ScanPayInfo scanPayInfo, Throwable e)
            throws Exception {
        if (e instanceof PayEndFlowException || e instanceof PayCancelUnknownResultException) {
            return Observable.error(e);
        }
        LogHelper.info(LOG_TAG, "[在线支付-获取撤销流水号错误]： error={}", e);
        OnlinePayReporter.reportGetRefundNo(new OnlineRefundReportBean.Builder()
                .orderId(DealOperations.getOrderOperation().getCurrentOrderNo())
                .tradeNo(String.valueOf(tradeNo))
                .totalFee(scanPayInfo.getStartTime())
                .result(PayErrorType.ONLINE_PAY_GET_REFUND_TRADE_NO_FAILED.code)
                .errorMsg(
                        StringUtils.isEmpty(ThrowableUtils.extractMessage(e)) ? "获取撤销流水号错误"
                                : ThrowableUtils.extractMessage(e))
                .build());
        return Observable
                .error(new PayEndFlowException("获取撤销流水号错误", false, false));
    }

    /**
     * 提交撤销请求
     *
     * @param scanPayInfo 扫码支付信息
     */
    public static Observable<ScanPayInfo> submitCancel(ScanPayInfo scanPayInfo) {
        // Expects submitRefund to have stored the refund trade number in endTime first; without
        // it, the refund request has no refund number.
        OnlinePaySdkParam refundSdk = new OnlinePaySdkParam();
        refundSdk.setRetryTimes(RETRY_TIMES);
        refundSdk.setRefundRetryTimes(RETRY_TIMES);
        // The refund amount is read from startTime and cast to int, the same field that
        // submitRefund reports as totalFee.
        refundSdk.setPayed((int) scanPayInfo.getStartTime());
        refundSdk.setRefundReason(scanPayInfo.getTradeNo());
        refundSdk.setPayTypeId(scanPayInfo.getOrderPay().getPayType());
        refundSdk.setTradeNo(Long.parseLong(scanPayInfo.getOrderPay().getTradeNo()));
        refundSdk.setRefundTradeNo(scanPayInfo.getEndTime());

        // The OrderPay mirrors the refund request. It travels inside
        // PayCancelUnknownResultException, so a later query can find the record whose result is
        // unknown.
        OrderPay orderPay = new OrderPay();
        orderPay.setPayed(refundSdk.getPayed());
        orderPay.setReason(refundSdk.getRefundReason());
        orderPay.setPayType(refundSdk.getPayTypeId());
        orderPay.setTradeNo(refundSdk.getTradeNo() + "");
        orderPay.setRefundNo(scanPayInfo.getEndTime() + "");
        // Same scheduling as the other calls: the SDK refund runs on io and results are delivered
        // on the main thread.
        return Observable
                .<ScanPayInfo>create(s -> doCancel(refundSdk, scanPayInfo, orderPay, s))
                .onErrorResumeNext((Throwable e) -> onCancelError(scanPayInfo, orderPay, e))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * 提交取消请求
     *
     * @param refundSdk 撤单流水号等
     */
    static void doCancel(OnlinePaySdkParam refundSdk, ScanPayInfo scanPayInfo, OrderPay orderPay,
            ObservableEmitter s) throws Exception {
        OnlinePaySdkParam refundResult = OnlinePaySdkManager.getInstance()
                .onlineRefund(refundSdk);
        LogHelper.info(LOG_TAG, "[在线支付-撤销]： resp={}", refundResult);
        // A null response ends the flow with PayEndFlowException, and nothing is reported for it.
        if (refundResult == null) {
            SafeEmitter.emitError(s,
                    new PayEndFlowException("接口返回数据错误，请重试", true, false));
        } else {
            OnlinePayReporter.reportStartRefund(new OnlineRefundReportBean.Builder()
                    .orderId(DealOperations.getOrderOperation().getCurrentOrderNo())
                    //支付流水号
                    .tradeNo(scanPayInfo.getOrderPay().getTradeNo())
                    //退款金额
                    .totalFee(refundSdk.getPayed())
                    //退款流水号
                    .refundTradeNo(scanPayInfo.getEndTime() + "")
                    .refundReason(refundSdk.getRefundReason())
                    .result(refundResult.getErrorCode() != 0
                            ? refundResult.getErrorCode() : 0)
                    .errorMsg(refundResult.getFailReason())
                    .build());
            int resultType = refundResult.getStatus();
            //将优惠明细放到scanPayInfo中
            scanPayInfo.setShareDiscountDetail(refundResult.getShareDiscountAmountDetailExt());
            //退款进行中
            if (resultType == ReturnBackEnum.REFUNDING.getType()) {
                LogHelper.monitor(LOG_TAG, "[在线支付-撤销结果] 撤销中");
                PayCancelUnknownResultException e = new PayCancelUnknownResultException(
                        "查询流水没有撤销结果", scanPayInfo.getOrderPay().getTradeNo(),
                        String.valueOf(scanPayInfo.getEndTime()), orderPay);
                scanPayInfo.setStatus(OrderPayStatusEnum.REFUNDING.getStatus());
                scanPayInfo.setMessage(refundResult.getFailReason());
                SafeEmitter.emitError(s, e);
            } else if (resultType == ReturnBackEnum.SUCCESS.getType()) {
                LogHelper.monitor(LOG_TAG, "[在线支付-撤销结果] 撤销成功");
                scanPayInfo.setStatus(OrderPayStatusEnum.CANCEL.getStatus());
                SafeEmitter.emitNext(s, scanPayInfo);
            } else if (resultType == ReturnBackEnum.FAILED.getType()) {
                LogHelper.monitor(LOG_TAG, "[在线支付-撤销结果] 撤销失败");
                // 退单失败，修改收款记录状态为 退单失败
                scanPayInfo.setStatus(OrderPayStatusEnum.REFUND_FAIL.getStatus());
                scanPayInfo.setMessage(refundResult.getFailReason());
                SafeEmitter.emitNext(s, scanPayInfo);
            } else {
                // Any status other than these three sets REFUND_FAIL and ends the flow with
                // PayEndFlowException carrying the SDK's reason.
                LogHelper.monitor(LOG_TAG, "[在线支付-撤销] 在线撤销返回状态异常 ,resp={}",
                        refundResult);
                // 其他状态
                scanPayInfo.setStatus(OrderPayStatusEnum.REFUND_FAIL.getStatus());
                scanPayInfo.setMessage(refundResult.getFailReason());
                SafeEmitter.emitError(s,
                        new PayEndFlowException(refundResult.getFailReason(), true, false));
            }
        }
    }

    /**
     * Unclassified errors, such as an SDK exception, become PayCancelUnknownResultException, since
     * the refund may have been accepted before the failure.
     */
    static ObservableSource onCancelError(ScanPayInfo scanPayInfo, OrderPay orderPay, Throwable e)
            throws Exception {
        if (e instanceof PayEndFlowException || e instanceof PayCancelUnknownResultException) {
            return Observable.error(e);
        }
        PayCancelUnknownResultException ex;
        ex = new PayCancelUnknownResultException("未能获取到撤销结果，" + ThrowableUtils.extractMessage(e),
                scanPayInfo.getOrderPay().getTradeNo(), String.valueOf(scanPayInfo.getEndTime()),
                orderPay);

        LogHelper.monitor(LOG_TAG, "[在线支付-撤销]异常，error={}", e);
        return Observable.error(ex);
    }

    /**
     * 查询退款结果
     */
    public static Observable<PayResultInfo> queryRefundResult(PayResultInfo payResultInfo) {
        // payResultInfo.getTradeNo() holds the refund trade number and getPayNo() the pay trade
        // number. Both must be numeric, or parseLong throws before the Observable is built.
        OnlinePaySdkParam pay = new OnlinePaySdkParam();
        pay.setRefundTradeNo(Long.parseLong(payResultInfo.getTradeNo()));
        pay.setTradeNo(Long.parseLong(payResultInfo.getPayNo()));
        pay.setRetryTimes(RETRY_TIMES);
        pay.setRefundRetryTimes(RETRY_TIMES);
        return Observable.<PayResultInfo>create(s -> doQueryRefund(pay, payResultInfo, s))
                .onErrorResumeNext((Throwable e) -> onQueryRefundError(payResultInfo, e))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    static void doQueryRefund(OnlinePaySdkParam pay, PayResultInfo payResultInfo,
            ObservableEmitter s) throws Exception {
        OnlinePaySdkParam refundResult = OnlinePaySdkManager.getInstance()
                .getRefundStatus(pay);

        // If getRefundStatus returns null, this line throws. Observable.create routes that to
        // onQueryRefundError, which turns it into an unknown-result error.
        payResultInfo.setShareDiscountDetail(refundResult.getShareDiscountAmountDetailExt());
        int resultType = refundResult.getStatus();
        // The status mapping matches doCancel, except that the record status is written through
        // setPayType, and the FAILED and other cases set no message.
        if (resultType == ReturnBackEnum.REFUNDING.getType()) {
            LogHelper.monitor(LOG_TAG, "[在线支付-查询撤销结果] 撤销中");

            SafeEmitter.emitError(s,
                    new PayCancelUnknownResultException("查询撤销流水没有结果", payResultInfo.getPayNo(),
                            payResultInfo.getTradeNo(), payResultInfo.getOrderPay()));
        } else if (resultType == ReturnBackEnum.SUCCESS.getType()) {
            LogHelper.monitor(LOG_TAG, "[在线支付-查询撤销结果] 撤销成功");

            // 退单成功，修改收款记录状态为 已退单
            payResultInfo.setPayType(OrderPayStatusEnum.CANCEL.getStatus());
            SafeEmitter.emitNext(s, payResultInfo);
        } else if (resultType == ReturnBackEnum.FAILED.getType()) {
            LogHelper.monitor(LOG_TAG, "[在线支付-查询撤销结果] 撤销失败");
            // 退单失败，修改收款记录状态为 退单失败
            payResultInfo.setPayType(OrderPayStatusEnum.REFUND_FAIL.getStatus());
            SafeEmitter.emitNext(s, payResultInfo);
        } else {
            LogHelper.monitor(LOG_TAG, "[在线支付-查询撤销结果] 在线撤销返回状态异常 ,resp={}",
                    refundResult);
            // 其他状态
            SafeEmitter.emitError(s,
                    new PayEndFlowException(refundResult.getFailReason(), true, false));
        }
        //退单上报
        OnlinePayReporter.reportRetryRefund(new OnlineRefundReportBean.Builder()
                .orderId(DealOperations.getOrderOperation().getCurrentOrderNo())
                .tradeNo(payResultInfo.getPayNo())
                .refundTradeNo(payResultInfo.getTradeNo())
                .build());
    }

    /**
     * Only ApiException is reported here, with its code and message. Every unclassified error then
     * becomes PayCancelUnknownResultException, so the refund can be queried again.
     */
    static ObservableSource onQueryRefundError(PayResultInfo payResultInfo, Throwable e)
            throws Exception {
        if (e instanceof PayEndFlowException || e instanceof PayCancelUnknownResultException) {
            return Observable.error(e);
        }
        //接口异常直接上报
        if (e instanceof ApiException) {
            ApiException ex = (ApiException) e;
            OnlinePayReporter.reportRetryRefund(new OnlineRefundReportBean.Builder()
                    .orderId(DealOperations.getOrderOperation().getCurrentOrderNo())
                    .tradeNo(payResultInfo.getPayNo())
                    .refundTradeNo(payResultInfo.getTradeNo())
                    .result(ex.getErrorCode())
                    .errorMsg(ex.getErrorMsg())
                    .build());
        }
        LogHelper.monitor(LOG_TAG, "[在线支付-查询到撤销结果]异常，error={}", e);
        return Observable.error(
                new PayCancelUnknownResultException("没有查询到撤销结果，" + ThrowableUtils.extractMessage(e),
                        payResultInfo.getPayNo(), payResultInfo.getTradeNo(),
                        payResultInfo.getOrderPay()));
    }

    /**
     * Stops the SDK's ongoing pay-status polling; meant to be called when leaving the pay flow.
     */
    public static void release() {
        OnlinePaySdkManager.getInstance().stopQueryPay();
    }

    /**
     * 结束订单
     */
    public static Observable<Order> getOrder(String orderId) {
        OrderFacade orderOperation = DealOperations.getOrderOperation();
        if (orderOperation.isOrderChanged()) {
            return orderOperation.deleteOrder(orderId);
        } else {
            return orderOperation
                    .finishOrder(orderId);
        }
    }

}
