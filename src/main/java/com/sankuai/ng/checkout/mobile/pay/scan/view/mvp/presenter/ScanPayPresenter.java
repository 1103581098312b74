/*
 * Runs a scan-to-pay checkout and turns each outcome into view updates and PayEvent posts on
 * RxBus. The auth-code overload of queryPayResult validates the request and then runs one RxJava
 * chain. It submits the online pay, maps through result, bean and order stages, and moves to the
 * main thread, where PayStatusConsumer or PollErrorConsumer act on the outcome. One
 * PayOrderContext per request carries the pay SDK parameters and the OnlinePayResp between stages.
 * The status query reports anything other than success or failure as PayUnknownResultException,
 * and handlePayException answers that by reloading the order and settling the pay whose trade
 * number matches. The amount-based overload builds an OrderPay and drives updatePayState through
 * RepeatPayHelper instead.
 */
package com.sankuai.ng.checkout.mobile.pay.scan.view.mvp.presenter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.meituan.android.time.ServerClock;
import com.sankuai.erp.ng.paysdk.contants.ReturnBackEnum;
import com.sankuai.erp.ng.paysdk.param.OnlinePaySdkParam;
import com.sankuai.ng.business.common.util.PermissionChecker2;
import com.sankuai.ng.checkout.mobile.R;
import com.sankuai.ng.checkout.mobile.interactor.MobilePermissionCheckInteractor;
import com.sankuai.ng.checkout.mobile.pay.base.PayController;
import com.sankuai.ng.checkout.mobile.pay.base.RepeatPayHelper;
import com.sankuai.ng.checkout.mobile.pay.event.PayEvent;
import com.sankuai.ng.checkout.mobile.pay.helper.GroupCouponUtil;
import com.sankuai.ng.checkout.mobile.pay.rx.SafeEmitter;
import com.sankuai.ng.checkout.mobile.pay.scan.MonitorError;
import com.sankuai.ng.checkout.mobile.pay.scan.OnlinePayFlow;
import com.sankuai.ng.checkout.mobile.pay.scan.ScanPayLogger;
import com.sankuai.ng.checkout.mobile.pay.scan.ScanPayMonitor;
import com.sankuai.ng.checkout.mobile.pay.scan.view.entity.PayOrderContext;
import com.sankuai.ng.checkout.mobile.pay.scan.view.entity.ScanPayException;
import com.sankuai.ng.checkout.mobile.pay.scan.view.mvp.contract.ScanPayContract;
import com.sankuai.ng.checkout.mobile.util.CheckoutMonitor;
import com.sankuai.ng.checkout.mobile.util.OnlinePayRequestUtils;
import com.sankuai.ng.checkout.mobile.util.PayTypeEnum;
import com.sankuai.ng.checkout.service.common.bean.OrderPayBean;
import com.sankuai.ng.checkout.service.common.bean.PayResult;
import com.sankuai.ng.checkout.service.common.exception.PayBizException;
import com.sankuai.ng.checkout.service.common.exception.PayOnlinePayErrorException;
import com.sankuai.ng.checkout.service.common.exception.pay.PayFlowCancelException;
import com.sankuai.ng.checkout.service.common.exception.pay.PayUnknownResultException;
import com.sankuai.ng.checkout.service.common.utils.ThrowableUtils;
import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.mvp.BasePresenter;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.utils.AppContext;
import com.sankuai.ng.common.utils.NetworkUtils;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.NumberUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.config.sdk.pay.PayConfig;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;
import com.sankuai.ng.deal.data.sdk.transfer.PayHelper;
import com.sankuai.ng.deal.pay.sdk.IPayOperation;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.ng.permission.Permissions;
import com.sankuai.ng.rxbus.RxBus;
import com.sankuai.sjst.rms.ls.order.to.OnlinePayResp;
import com.sankuai.sjst.rms.ls.order.to.OnlinePayTO;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Collection;
import java.util.List;

/**
 * Declares no per-payment fields: the order, the PayOrderContext and the OrderPay travel as
 * arguments, and the view is read through getView2 at every step.
 */
public class ScanPayPresenter extends BasePresenter<ScanPayContract.ScanPayView> implements ScanPayContract.ScanPayPresenter {
    public static final String EMPTY = "";

    /**
     * International scan pay types skip the format check. Any other code must be non-empty,
     * numeric per NumberUtils and at least 16 characters long, so a 15-digit code fails and an
     * 18-digit code passes.
     */
    private boolean isValidAuthCode(String authCode, int payTypeIdInner) {
        if (PayHelper.isInternationalScanOnlineId(payTypeIdInner)) {
            LogHelper.info("", "");
            return true;
        }
        return !(TextUtils.isEmpty(authCode) || !NumberUtils.isNumeric(authCode) || authCode.length() < 16);
    }

    @Override
    public void queryPayResult(final Order order, final String authCode, final Long requestId, final int payTypeIdInner) {
        // validatePayRequest has already shown a message or toast for the failing check, so
        // returning here is enough.
        if (!validatePayRequest(order, authCode, requestId, payTypeIdInner)) {
            return;
        }
        ScanPayMonitor.logBeginPay(order.getOrderId(), 2, requestId);
        getView2().showPayingDialog(CheckoutScanCallback.INSTANCE);
        // Created once per request and shared by the emitting stages and the error logger. Later
        // stages read the SDK parameters and OnlinePayResp that earlier stages store in it.
        final PayOrderContext payOrderContext = new PayOrderContext(order, requestId);
        onChanged(
                OnlinePayFlow.submitOnlinePay(order, requestId, payOrderContext)
                        .flatMap(new PayResultMapper(this, order, requestId, payTypeIdInner))
                        .flatMap(new PayBeanMapper(order, authCode, requestId))
                        .flatMap(new OrderEntityMapper(this, order))
                        .flatMap(ScanPayContextMapper.INSTANCE)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(new PayContextErrorConsumer(this, payOrderContext))
                        .subscribe(new PayStatusConsumer(this), new PollErrorConsumer(this)));
    }

    /**
     * requestId is unboxed to long when it is passed on, so it must be non-null here.
     */
    ObservableSource startOnlinePay(final Order order, final Long requestId, final int payTypeIdInner, final PayOrderContext payOrderContext)
            throws Exception {
        return createOnlinePayObservable(order, payOrderContext, requestId, payTypeIdInner);
    }

    static ObservableSource submitAuthCodePay(Order order, String authCode, Long requestId, PayOrderContext payOrderContext)
            throws Exception {
        return OnlinePayFlow.payOnline(order.getOrderId(), authCode, payOrderContext, requestId);
    }

    ObservableSource toPayStatusObservable(Order order, PayOrderContext payOrderContext) throws Exception {
        return createPayStatusObservable(order, payOrderContext);
    }

    /**
     * Requires getPaySdkParam() to be non-null. It logs the end of the pay with the out order id,
     * trade number and payed amount, then emits that same payed amount as the single value.
     */
    static ObservableSource<Integer> mapToPayedAmount(PayOrderContext payOrderContext)
            throws Exception {
        ScanPayMonitor.logPayEnd(payOrderContext.getPaySdkParam().getOutOrderId(), 2, (payOrderContext.getPaySdkParam().getTradeNo()
                + EMPTY), payOrderContext.getPaySdkParam().getPayed(), null);
        return Observable.just(payOrderContext.getPaySdkParam().getPayed());
    }

    void onPayFlowError(PayOrderContext payOrderContext, Throwable throwable) throws Exception {
        logScanError(throwable, payOrderContext);
    }

    @Override
    public void queryPayResult(final Order order, final long payAmount, final int payTypeIdInner,
                                final boolean isInternational) {
        prepareOrderPay(order, payAmount, payTypeIdInner);
    }

    /**
     * 创建orderPay
     */
     private void prepareOrderPay(Order order, long payAmount, int payTypeIdInner) {

        LogHelper.debug("", "");
        PayConfig payConfig = PayHelper.getPayConfigById(payTypeIdInner);
        OrderPay orderPay = null;
        if (payTypeIdInner == PayTypeEnum.FRONT_DESK_CODE.getTypeId()) {
           orderPay = GroupCouponUtil.findUnsettledPay(order, payTypeIdInner);
        }

        // 无结算串.新建支付串
        if (orderPay == null) {
            orderPay  = GroupCouponUtil.createOrderPay(payConfig, payAmount, null);
            // An id of -1 marks the pay as new: invokePay compares against -1L to tell
            // updatePayState whether to create or update it.
            orderPay .setId(-1L);
        } else {
            // 更新本地已存在支付串实收
            orderPay.setPayed(payAmount);
        }

        // The Observable is lazy, so the pay request starts only at this subscribe, and
        // PayResultHandler receives the result on ThreadUtils' scheduler.
        createPayObservable(order, orderPay).observeOn(ThreadUtils.getScheduler())
                .subscribe(new PayResultHandler(this));
    }

    /**
     *
     * @param payResult 支付结果
     * @throws Exception
     */
    void handlePaySuccess(PayResult payResult) throws Exception {
        boolean success = payResult.getSuccess();
        if (success) {
            showPaySuccess(payResult);
        }
    }

    /**
     * 支付成功
     * @param payResult 支付结果
     */
    private void showPaySuccess(PayResult payResult) {
        getView2().dismissPayingDialog();
        LogHelper.info("", "");
        RxBus.getInstance().post(new PayEvent(payResult.getPaid().longValue(), true));
        getView2().close();
    }

    /**
     * 创建发起支付订阅
     */
    private Observable<PayResult> createPayObservable(final Order order, final OrderPay orderPay) {
        return Observable.create(new OrderPayOnSubscribe(this, order, orderPay));
    }

    /**
     * 发起支付请求
     */
    void subscribePay(Order order, OrderPay orderPay, final ObservableEmitter<PayResult> e) throws Exception {
        doPay(order, orderPay).subscribe(new PayResultConsumer(e, orderPay), new OrderErrorConsumer(e));
    }

    /**
     * Emits exactly one PayResult and then completes; pass is not read.
     */
    static void emitPaySuccess(ObservableEmitter emitter, OrderPay orderPay, Boolean pass) throws Exception {
        SafeEmitter.emitNext(emitter, new PayResult(orderPay.getPayed()));
        emitter.onComplete();
    }

    /**
     * After onError, RxJava's create emitter ignores the following onComplete, so the stream ends
     * with the error.
     */
    static void emitPayError(ObservableEmitter emitter, Throwable throwable) throws Exception {
        SafeEmitter.emitError(emitter, throwable);
        emitter.onComplete();
    }

    /**
     * 扫码支付
     */
    private Observable<Boolean> doPay(final Order order, final OrderPay orderPay) {
        final IPayOperation payOperation = DealOperations.getPayOperation();
        // The loading indicator appears as soon as doPay is called, before the returned Observable
        // is subscribed.
        getView2().showLoading(ResourceUtils.getString(R.string.nw_checkout_paying));
        final long beginTime = ServerClock.currentTimeMillis();
        return RepeatPayHelper.executeWithTry(new PayOperationFetcher(payOperation, orderPay), getView2())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new PresenterFinishAction(this))
                .doOnNext(new PaySuccessReportConsumer(orderPay, order, beginTime))
                .doOnError(new PayErrorConsumer(orderPay, order, beginTime));
    }
    /**
     * The second argument is true only for the fresh OrderPay from prepareOrderPay, whose id was
     * set to -1. The fail value is passed through unchanged.
     */
    static Observable invokePay(IPayOperation payOperation, OrderPay orderPay, int fail) {
        return payOperation.updatePayState(orderPay, orderPay.getId() == -1L, fail);
    }

    final void hideLoading() throws Exception {
        getView2().dismissLoading();
    }
    /**
     * Reports the pay type name, order id, accounting request as JSON and elapsed time since
     * beginTime with a trailing 0; pass is not read.
     */
    static void logPaySuccess(OrderPay orderPay, Order order, long beginTime, Boolean pass) throws Exception {
        CheckoutMonitor.reportOrderPay(orderPay.getPayTypeName() + EMPTY, order.getOrderId(),
                GsonUtils.toJson(GroupCouponUtil.buildAccountingPayReq(orderPay)), EMPTY,
                CheckoutMonitor.elapsedSince(beginTime), 0);
    }
    static void logPayError(OrderPay orderPay, Order order, long beginTime, Throwable throwable) throws Exception {
        CheckoutMonitor.reportOrderPayError(orderPay.getPayTypeName() + EMPTY, order.getOrderId(),
                GsonUtils.toJson(GroupCouponUtil.buildAccountingPayReq(orderPay)),
                CheckoutMonitor.elapsedSince(beginTime), throwable);
    }
    @Override
    public void requestPermission(MobilePermissionCheckInteractor.PermissionCheckCallback callback) {
        if (PermissionChecker2.getInstance().checkPermission(Permissions.Pay.OFFLINE_BSCANC_PAY)) {
            callback.onPermissionGranted();
            LogHelper.debug("", "");
        } else {
            LogHelper.debug("", "");
        }
    }

    /**
     * 上报支付流程异常，取消与结果未知的情况除外
     */
    private void logScanError(Throwable throwable, PayOrderContext payOrderContext) {
        if (throwable instanceof PayFlowCancelException) {
        } else if (throwable instanceof PayUnknownResultException) {
        } else {
            if (!TextUtils.isEmpty(payOrderContext.getOrderId()) && payOrderContext.getPayId() != null &&
                    payOrderContext.getRequestId() != null) {
                ScanPayMonitor.logPayEnd(payOrderContext.getOrderId(), 2,
                        payOrderContext.getPayId() + EMPTY, payOrderContext.getRequestId(), throwable);
            }
        }
    }

    /**
     * The toast is skipped when AppInfo.appCode equals 58. After the PayEvent carrying the amount
     * is posted, a view implementing ScanPayErrorView gets onRetry and then the view closes.
     */
    void handlePayResult(Integer integer) {
        getView2().dismissPayingDialog();
        LogHelper.info("", "");
        if (AppInfo.appCode != 58) {
            ToastUtils.show("");
        }
        RxBus.getInstance().post(new PayEvent(integer.intValue()));
        notifyScanFinished();
        getView2().close();
    }

    /**
     * Checks are ordered: an unknown result goes first and keeps the paying dialog open while the
     * order is re-queried. A cancellation restarts the scan and an online pay error shows a
     * dialog. The remaining cases share the extracted message and are told apart by exception
     * type, with PayBizException checked before ScanPayException and ApiException.
     */
    void handlePayException(Throwable e) {
        LogHelper.info("", "", e.getMessage());
        if (e instanceof PayUnknownResultException) {
            final PayUnknownResultException unknownResultException = (PayUnknownResultException) e;
            // The exception's trade number becomes the payId that queryLastPayResult matches
            // against each OrderPay's trade number.
            queryLastPayResult(unknownResultException.getOrder().getOrderId(), unknownResultException.getTradeNo());
            return;
        }
        getView2().dismissPayingDialog();
        if (e instanceof PayFlowCancelException) {
            getView2().restartScanCode();
            return;
        }
        if (e instanceof PayOnlinePayErrorException) {
            showMessageDialog2("", e.getMessage(), new PresenterStopAction(this));
            return;
        }
        String errorMsg = ThrowableUtils.extractMessage(e);
        if (TextUtils.isEmpty(errorMsg)) {
            errorMsg = "";
        } else if (!errorMsg.contains("")) {
            errorMsg = "" + errorMsg;
        }
        // Business errors show the message without posting a PayEvent; PresenterHideAction handles
        // the dismissal.
        if (e instanceof PayBizException) {
            showMessage2(errorMsg, new PresenterHideAction(this));
            return;
        }
        if (e instanceof ScanPayException) {
            final ScanPayException scanPayException = (ScanPayException) e;
            final String msg = errorMsg;
            // The ScanPayException's own message is shown when it has one, while the extracted
            // message is kept in msg for the action that runs afterwards.
            errorMsg = TextUtils.isEmpty(scanPayException.getErrorMsg()) ? errorMsg : scanPayException.getErrorMsg();
            showMessage2(errorMsg, new ScanPayErrorAction(this, scanPayException, msg));
        } else {
            // Every error that is not a ScanPayException posts an argument-less PayEvent before
            // its message is shown.
            RxBus.getInstance().post(new PayEvent());
            if (e instanceof ApiException) {
                final String msg = errorMsg;
                // The dialog shows the ApiException's own error text, while PresenterSubmitAction
                // receives the message from ThrowableUtils.
                errorMsg = ((ApiException) e).getErrorMsg();
                showMessage2(errorMsg, new PresenterSubmitAction(this, msg));
                return;
            }
            LogHelper.info("", "", e);
            // Errors of no recognised type are reported to a ScanPayErrorView as a PayBizException
            // with both flags true.
            notifyScanError(new PayBizException("", true, true));
            showMessage2("", new PresenterRefreshAction(this));
        }
    }
    /**
     * Closes the screen when AppInfo.appCode equals 58 and restarts scanning otherwise;
     * closeOrRestartScan below branches the same way.
     */
    final void closeOrRestartScanCode() throws Exception {
        if (AppInfo.appCode == 58) {

            getView2().close();
        } else {

            getView2().restartScanCode();
        }
    }
    final void closeOrRestartScan() throws Exception {
        if (AppInfo.appCode == 58) {

            getView2().close();
        } else {

            getView2().restartScanCode();
        }
    }

    /**
     * An exit-flagged exception ends the flow through closePayWithError; any other lets the user
     * scan again.
     */
    void handleScanPayException(ScanPayException e, String msg) throws Exception {
        if (e.isExit()) {
            closePayWithError(msg);
        } else {
            getView2().restartScanCode();
        }
    }
    /**
     * Despite the name, this closes the flow with the message through closePayWithError and starts
     * no new attempt.
     */
    final void retryPay(String msg) throws Exception {
        closePayWithError(msg);
    }

    /**
     * Settles a pay whose result was unknown. It reloads the order, observes it on ThreadUtils'
     * scheduler and looks for the pay whose trade number equals payId. A found pay is resumed
     * through startOrderPay, a missing pay shows a message with PresenterStopAction, and a failed
     * reload closes the flow with the error's message.
     */
    void queryLastPayResult(String orderId, final Long payId) {
        LogHelper.info("", "");
        OnlinePayFlow.getOrder(orderId)
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new Observer<Order>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Order order) {
                        final OrderPay orderPay = findPayByTradeNo(order, payId);
                        if (orderPay == null) {
                            showMessage2("", new PresenterStopAction(ScanPayPresenter.this));
                            return;
                        }
                        final OrderPayBean orderPayBean = GroupCouponUtil.convert2OrderPayBean(orderPay, order);
                        startOrderPay(order, orderPayBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogHelper.info("", "", e);
                        closePayWithError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * PayController needs the view's activity and pay factory. Its Boolean result and errors come
     * back on the main thread to the two consumers, which carry the order and bean.
     */
    void startOrderPay(Order order, OrderPayBean orderPayBean) {
        LogHelper.info("", "");
        onChanged(PayController.startOrderPay(getView2().getFragmentActivity(), orderPayBean,
                getView2().getPayFactory()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PayBeanResultConsumer(this, order, orderPayBean), new PayBeanErrorConsumer(this, order, orderPayBean)));
    }

    /**
     * Success is logged with a null throwable and then reported as a paid amount. A false result
     * is logged with a MonitorError and handled as a PayBizException, which lands in
     * handlePayException's business-error branch.
     */
    void onOrderPayResult(Order order, OrderPayBean orderPayBean, Boolean result) throws Exception {
        LogHelper.info("", "", result);
        if (result) {
            logOrderPayError(order, orderPayBean, (Throwable) null);
            // The long payed amount is cast to int, so 1050 stays 1050 but values above
            // Integer.MAX_VALUE wrap.
            handlePayResult(Integer.valueOf((int) orderPayBean.orderPay.getPayed()));
        } else {
            logOrderPayError(order, orderPayBean, new MonitorError(""));
            handlePayException(new PayBizException("", true, true));
        }
    }

    void onOrderPayError(Order order, OrderPayBean orderPayBean, Throwable e) throws Exception {
        // Online pay errors go to handlePayException, which shows them in a dialog with
        // PresenterStopAction.
        if (e instanceof PayOnlinePayErrorException) {
            logOrderPayError(order, orderPayBean, new MonitorError(""));
            handlePayException(e);
        } else {
            LogHelper.info("", "", e);
            logOrderPayError(order, orderPayBean, e);
            // Business and unknown-result errors end the flow at once: a PayEvent carrying the
            // error is posted, the view is notified and closed, and no message is shown. Any other
            // error is shown with PayErrorAction.
            if ((e instanceof PayBizException) || e instanceof PayUnknownResultException) {
                RxBus.getInstance().post(new PayEvent(e));
                notifyScanError(e);
                getView2().close();
            } else {
                showMessage2(ThrowableUtils.extractMessage(e), new PayErrorAction(this, e));
            }
        }
    }

    private void showErrorMessage(Throwable throwable) throws Exception {
        closePayWithError(throwable.getMessage());
    }

    /**
     * Also used on success with a null throwable, so every settled pay is logged with its trade
     * number and payed amount.
     */
    private void logOrderPayError(Order order, OrderPayBean orderPayBean, Throwable throwable) {
        ScanPayMonitor.logPayEnd(order.getOrderId(), 2,
                orderPayBean.orderPay.getTradeNo(), orderPayBean.orderPay.getPayed(), throwable);
    }

    @Nullable
    OrderPay findPayByTradeNo(Order order, Long requestId) {
        if (order == null) {
            return null;
        }
        List<OrderPay> orderPays = order.getPays();
        if (CollectionUtils.isEmpty((Collection) orderPays)) {
            LogHelper.info("", "");
            return null;
        }
        for (int i = 0; i < orderPays.size(); i ++) {
            final OrderPay orderPay = orderPays.get(i);
            if (TextUtils.equals(orderPay.getTradeNo(), String.valueOf(requestId))) {
                return orderPay;
            }
        }
        return null;
    }

    /**
     * Lazy: OnlinePayEmitter is handed the presenter and request data, and nothing is sent until
     * the Observable is subscribed.
     */
    private Observable<PayOrderContext> createOnlinePayObservable(@NonNull final Order order,
                                                         final PayOrderContext payOrderContext, final long requestId, final int payTypeIdInner) {
        return Observable.create(new OnlinePayEmitter(this, requestId, payOrderContext, order, payTypeIdInner));
    }

    /**
     * The request is built from the request id, the context's pay id, the order and the pay type.
     * It is sent on the io scheduler and its results are observed on the main thread. A response
     * passes through OnlinePayResultMapper to the emitter, and errors reach PayStageErrorConsumer
     * with the same start time for elapsed-time logging.
     */
    void requestOnlinePay(long requestId, PayOrderContext payOrderContext, Order order, int
            payTypeIdInner, ObservableEmitter<PayOrderContext> emitter) throws Exception {
        final long beginHandleReqTime = ServerClock.currentTimeMillis();
        final OnlinePayTO onlinePayTO = OnlinePayRequestUtils.buildOnlinePayTO(requestId, payOrderContext.getPayId(), order, payTypeIdInner);
        LogHelper.info("", "");
        sendOnlinePay(onlinePayTO)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new OnlinePayResultMapper(this, payOrderContext, order, beginHandleReqTime, requestId))
                .subscribe(new ObserverForwarder(emitter), new PayStageErrorConsumer(this, emitter, order, payOrderContext, requestId, beginHandleReqTime));
    }

    /**
     * Storing the response on the context must come first, because queryOnlinePayStatus later
     * builds its request from getOnlinePayResp().
     */
    ObservableSource onOnlinePaySuccess(PayOrderContext payOrderContext, Order order, long beginHandleReqTime, long requestId, OnlinePayResp onlinePayResp) throws Exception {
        LogHelper.info("", "", payOrderContext.getPayId(), onlinePayResp);
        payOrderContext.setOnlinePayResp(onlinePayResp);
        logPayResult(order, beginHandleReqTime, null);
        logPayEvent(order, payOrderContext, requestId, (Throwable) null);
        return Observable.just(payOrderContext);
    }

    /**
     * A cancellation is forwarded unchanged and unlogged, so handlePayException can restart the
     * scan. Any other error is logged and replaced by a ScanPayException with PRE_PAY_ERROR's
     * code, the extracted message and a false flag. When no message can be extracted, the
     * PRE_PAY_ERROR instance itself is emitted.
     */
    final void handleOnlinePayError(ObservableEmitter<PayOrderContext> emitter, Order order, PayOrderContext payOrderContext, long requestId, long beginHandleReqTime, Throwable throwable) throws Exception {
        if (throwable instanceof PayFlowCancelException) {
            SafeEmitter.emitError(emitter, throwable);
            return;
        }
        LogHelper.info("", "", throwable);
        logPayEvent(order, payOrderContext, requestId, throwable);
        logPayResult(order, beginHandleReqTime, throwable);
        final String errorMsg = ThrowableUtils.extractMessage(throwable);
        final ScanPayException prePayError = ScanPayException.PRE_PAY_ERROR;
        SafeEmitter.emitError(emitter, !TextUtils.isEmpty(errorMsg)
                ? new ScanPayException(prePayError.getErrorCode(), errorMsg, Boolean.valueOf(false)) : prePayError);
    }

    /**
     * Goes through RepeatPayHelper with the view, the same helper doPay uses.
     */
    private Observable<OnlinePayResp> sendOnlinePay(OnlinePayTO onlinePayTO) {
        return RepeatPayHelper.executeWithTry(new OnlinePayFetcher(onlinePayTO), getView2());
    }
    static Observable sendOnlinePayWithType(OnlinePayTO onlinePayTO, int payTypeIdInner) {
        return DealDataService.getPayApi().onlinePayWithRetry(onlinePayTO, payTypeIdInner);
    }

    private void logPayResult(Order order, long beginTimestamp, Throwable throwable) {
        if (throwable != null) {
            ScanPayLogger.logPrePayError(order.getOrderId(), throwable, beginTimestamp);
        } else {
            ScanPayLogger.logPrePay(order.getOrderId(), "", beginTimestamp);
        }
    }

    /**
     * Despite its name, this also runs on success with a null throwable, logging the pre-pay stage
     * either way.
     */
    private void logPayEvent(Order order, PayOrderContext payOrderContext, long requestId, Throwable throwable) {
        ScanPayMonitor.logPrePayError(order.getOrderId(), 2, payOrderContext.getPayId()
                + EMPTY, requestId, throwable);
    }

    /**
     * The start time is taken when the Observable is built, not when it is subscribed, so elapsed
     * times include any delay before subscription.
     */
    private Observable<PayOrderContext> createPayStatusObservable(@NonNull final Order order, @NonNull final PayOrderContext payContext) {
        final long beginGetPayStatusTime = ServerClock.currentTimeMillis();
        LogHelper.info("", "");
        return Observable.create(new OrderPayEmitter(this, order, payContext, beginGetPayStatusTime));
    }

    /**
     * 查询订单支付状态
     */
    void queryOnlinePayStatus(Order order, PayOrderContext payOrderContext, long beginGetPayStatusTime, ObservableEmitter<PayOrderContext> emitter) throws Exception {
        final OnlinePayTO onlinePayTO = OnlinePayRequestUtils.buildOnlinePayTOFromResp(order,
                payOrderContext.getPaySdkParam(), payOrderContext.getOnlinePayResp());
        DealDataService.getPayApi().onlinePay(onlinePayTO).subscribe(
                new OnlinePayResultConsumer(this, payOrderContext, order, beginGetPayStatusTime, emitter),
                new OnlinePayErrorConsumer(this, payOrderContext, order, beginGetPayStatusTime, emitter)
        );
    }

    /**
     * 解析扫码支付结果
     */
    void handleQueryResult(PayOrderContext payOrderContext, Order order, long beginGetPayStatusTime, ObservableEmitter<PayOrderContext> emitter,
            OnlinePayResp onlinePayResp) throws Exception {
        LogHelper.info("", "", payOrderContext.getPayId(), onlinePayResp);
        logQueryFailure(order, payOrderContext, null);
        final OnlinePaySdkParam paySdkParam = payOrderContext.getPaySdkParam();
        if (paySdkParam != null) {
            if (paySdkParam.getStatus() == ReturnBackEnum.SUCCESS.getType()) {
                logPayStatus(order, payOrderContext, beginGetPayStatusTime, null);
                SafeEmitter.emitNext(emitter, payOrderContext);
                return;
            } else if (paySdkParam.getStatus() == ReturnBackEnum.FAILED.getType()) {
                logPayStatus(order, payOrderContext, beginGetPayStatusTime, null);
                final String reason = paySdkParam.getFailReason();
                SafeEmitter.emitError(emitter, new PayOnlinePayErrorException(
                        StringUtils.isEmpty((CharSequence) reason) ? "" : reason, true, true));
                return;
            }
        }

        SafeEmitter.emitError(emitter, new PayUnknownResultException("", payOrderContext.getPayId(), payOrderContext.getOrder()));
    }

    /**
     * 查询支付结果异常
     */
    void handleQueryError(PayOrderContext payOrderContext, Order order, long beginGetPayStatusTime, ObservableEmitter<PayOrderContext> emitter, Throwable throwable) throws Exception {
        LogHelper.info("", "", payOrderContext.getPayId(), throwable);
        logPayStatus(order, payOrderContext, beginGetPayStatusTime, throwable);
        logQueryFailure(order, payOrderContext, throwable);
        SafeEmitter.emitError(emitter, new PayUnknownResultException("", payOrderContext.getPayId(), payOrderContext.getOrder()));
    }

    /**
     * Reads the status and total fee from getPaySdkParam(), so that parameter must be set whenever
     * this runs.
     */
    private void logQueryFailure(Order order, PayOrderContext payOrderContext, Throwable throwable) {
        ScanPayMonitor.logSaveResultError(order.getOrderId(), 2,
                payOrderContext.getPaySdkParam().getStatus(), payOrderContext.getPayId() + EMPTY,
                payOrderContext.getPaySdkParam().getTotalFee(), throwable);
    }

    private void logPayStatus(Order order, PayOrderContext payOrderContext, long beginTime, Throwable throwable) {
        if (throwable == null) {
            ScanPayLogger.logUpdateLsPay(order.getOrderId(), payOrderContext.getPayId() + EMPTY, beginTime);
        } else {
            ScanPayLogger.logUpdateLsPayError(order.getOrderId(), payOrderContext.getPayId() + EMPTY, throwable, beginTime);
        }
    }

    /**
     * Returns true when a check fails. Checks run in order: a missing order or order id, then a
     * request id that is not positive, then an empty auth code. Each failure shows its message
     * with its own action. requestId is unboxed for the comparison, so null is not accepted.
     */
    private boolean checkPayParams(Order order, String authCode, Long requestId) {
        if (order == null || TextUtils.isEmpty(order.getOrderId())) {
            showMessage2("", new PresenterCancelAction(this, ""));
            return true;
        }
        if (requestId <= 0L) {
            showMessage2("", new PresenterCloseAction(this, ""));
            return true;
        }
        if (TextUtils.isEmpty(authCode)) {
            showMessage2("", new PresenterResetAction(this, ""));
            return true;
        }
        return false;
    }
    final void closeWithMessage(String msg) throws Exception {
        closePayWithError(msg);
    }
    void dismissWithMessage(String msg) throws Exception {
        closePayWithError(msg);
    }
    private void chooseGoods(String msg) throws Exception {
        closePayWithError(msg);
    }

    void showMessage2(String msg, Action handler) {
        getView2().showMessage(msg, "", handler);
    }
    private void showMessageDialog2(String title, String msg, Action handler) {
        getView2().showMessageDialog(title, msg, "", handler);
    }
    /**
     * The event is posted and the view notified before the view closes. The PayBizException wraps
     * msg with both flags true.
     */
    void closePayWithError(final String msg) {
        final PayBizException payBizException = new PayBizException(msg, true, true);
        RxBus.getInstance().post(new PayEvent(payBizException));
        notifyScanError(payBizException);
        getView2().close();
    }

    final void restartScanCode2() {
        getView2().restartScanCode();
    }

    /**
     * Only views that also implement ScanPayErrorView are told; other views get no callback.
     */
    private void notifyScanFinished() {
        if (getView2() instanceof ScanPayContract.ScanPayErrorView) {
            ((ScanPayContract.ScanPayErrorView) getView2()).onRetry();
        }
    }
    void notifyScanError(Throwable e) {
        if (getView2() instanceof ScanPayContract.ScanPayErrorView) {
            ((ScanPayContract.ScanPayErrorView) getView2()).onPayError(e);
        }
    }

    /**
     * 扫码支付前，校验支付请求
     *
     * @param order        订单对象
     * @param authCode     条码
     * @param requestId    支付请求id
     * @param payTypeIdInner 支付方式PaymentId
     * @return boolean true-校验通过 false-校验失败
     */
    private boolean validatePayRequest(final Order order, String authCode, Long requestId, int payTypeIdInner) {
        // 2,参数基本校验
        if (checkPayParams(order, authCode, requestId)) {
            // order may be null here, hence the empty fallback id in the monitor call.
            LogHelper.info("", "");
            ScanPayMonitor.logPreCheckError(order != null ? order.getOrderId() : "", 2,  requestId, new MonitorError(""));
            return false;
        }

        //3,扫码条码校验
        if (!isValidAuthCode(authCode, payTypeIdInner)) {
            // order is known to be non-null here because checkPayParams passed.
            ScanPayMonitor.logPreCheckError(order.getOrderId(), 2,  requestId, new MonitorError(""));
            LogHelper.info("", "");
            showMessage2("", new PresenterRefreshAction(this));
            return false;
        }

        //4,网络校验
        if (!NetworkUtils.isNetworkAvailable(AppContext.getContext())) {
            // The network check comes last, so a malformed code is reported even when offline, and
            // this case uses a toast rather than a message with an action.
            LogHelper.info("", "");
            ScanPayMonitor.logPreCheckError(order.getOrderId(), 2,  requestId, new MonitorError(""));
            getView2().showToast(ResourceUtils.getString(R.string.nw_checkout_no_network));
            return false;
        }

        return true;
    }

    /**
     * Closes both the paying dialog and the loading indicator, since the auth-code and
     * amount-based paths each open a different one.
     */
    final void dismissPayingAndLoading() {
        getView2().dismissPayingDialog();
        getView2().dismissLoading();
    }




}
