/*
 * Records offline bookkeeping payments against the current order and revokes them. pay() reports a
 * statistics bid for the pay type, then turns each amount from the view into a pay. payWithAmount
 * reuses an unsettled pay of the same type or creates one marked with id -1. Subscribing runs
 * doOfflinePay, which writes the pay state through RepeatPayHelper and payOperation, logs via
 * CheckoutMonitor and hides loading. Revoking goes through a confirm dialog, a refundable check
 * and a pending-flag fetch before it reports the revoked amount.
 */
package com.sankuai.ng.checkout.mobile.pay.mark;

import com.sankuai.ng.checkout.helper.CheckoutStatistics;
import com.sankuai.ng.checkout.mobile.pay.base.BasePayPresenter;
import com.sankuai.ng.checkout.mobile.pay.base.RepeatPayHelper;
import com.sankuai.ng.checkout.mobile.pay.helper.GroupCouponUtil;
import com.sankuai.ng.checkout.mobile.pay.rx.SafeEmitter;
import com.sankuai.ng.checkout.mobile.util.CheckoutMonitor;
import com.sankuai.ng.checkout.mobile.util.PayTypeEnum;
import com.sankuai.ng.checkout.service.common.bean.OrderPayBean;
import com.sankuai.ng.checkout.service.common.bean.PayResult;
import com.sankuai.ng.checkout.service.common.exception.PayUnSupportPayTypeException;
import com.sankuai.ng.checkout.service.common.exception.cancel.PayCancelFlowCancelException;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.config.sdk.pay.PayConfig;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.ng.deal.data.sdk.transfer.PayHelper;
import com.sankuai.sjst.rms.ls.order.to.AccountingPayReq;

import java.util.ArrayList;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

/**
 * @description 离线记账支付presenter
 */

public class OfflinePayPresenter extends BasePayPresenter<MarkPayContract.MarkPayView> {

    public OfflinePayPresenter(MarkPayContract.MarkPayView view, PayConfig payConfig) {
        super(view, payConfig);
    }

    @Override
    public Observable<PayResult> pay() {
        // Statistics only: WEIXIN_CHARGE and ALIPAY_CHARGE each report a failure bid and a bid,
        // cashier pays report a single bid, and other types report nothing.
        if (getPayConfig().getNo().intValue() == PayTypeEnum.WEIXIN_CHARGE.getTypeId()) {
            CheckoutStatistics.getInstance().reportBidFailure("b_eco_vzz454ws_mv");
            CheckoutStatistics.getInstance().reportBid("b_eco_vzz454ws_mc");
        } else if (getPayConfig().getNo().intValue() == PayTypeEnum.ALIPAY_CHARGE.getTypeId()) {
            CheckoutStatistics.getInstance().reportBidFailure("b_eco_dkzx1asb_mv");
            CheckoutStatistics.getInstance().reportBid("b_eco_dkzx1asb_mc");
        } else if (PayHelper.isCashierPay(getPayConfig())) {
            CheckoutStatistics.getInstance().reportBid("b_eco_gv5uprzl_mc");
        }
        // Each amount the view emits starts its own payWithAmount flow. The order comes from
        // getOrder().
        return getView().createPayObservable(getOrder()).flatMap(new PayAmountFunction(this));
    }

    @Override
    public Observable<Boolean> queryPayResult(OrderPayBean orderPayBean) {
        // Always an error observable; its message says bookkeeping pay needs no result query and
        // the order is refreshed instead.
        return Observable.error(new PayUnSupportPayTypeException("记账支付无需查询支付结果，刷新订单即可"));
    }

    @Override
    public Observable<PayResult> cancelPay(OrderPayBean bean) {
        // Each subscription runs the whole cancel flow afresh, starting with the confirm dialog in
        // cancelPayment.
        return Observable.create(new CancelOnSubscribe(this, bean));
    }

    void cancelPayment(OrderPayBean bean, ObservableEmitter emitter) throws Exception {
        // Only shows the dialog; the emitter stays open until CancelResultConsumer passes the
        // answer to onCancelConfirmed.
        getView().showDeleteConfirm(bean, new CancelResultConsumer(this, emitter, bean));
    }

    void onCancelConfirmed(ObservableEmitter emitter, OrderPayBean bean, Boolean confirmed) throws Exception {
        // A declined dialog ends the flow with a cancel-flow exception and touches neither loading
        // nor the server.
        if (!confirmed) {
            SafeEmitter.emitError(emitter, new PayCancelFlowCancelException("用户取消撤销", false, true));
            return;
        }
        getView().showLoading("撤销中...");
        long startTime = com.meituan.android.time.ServerClock.currentTimeMillis();
        // Two steps in order: check that the pay can be refunded, and only if that is true fetch
        // the pending flag. A false check throws an ApiException, which becomes an error on the
        // stream.
        payOperation.checkPayRefundable(bean.orderPay)
                .flatMap(new Function<Boolean, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(Boolean refundResult) throws Exception {
                        if (!refundResult) {
                            throw ApiException.builder().errorMsg("退款失败，请重试");
                        }
                        return orderOperations.getPendingFlag();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSingleObserver<Boolean>() {

                    @Override
                    public void onNext(Boolean refreshResult) {
                        onCancelSuccess(refreshResult);
                    }

                    public void onCancelSuccess(Boolean refreshResult) {
                        getView().hideLoading();
                        SafeEmitter.emitNext(emitter, new PayResult(bean.orderPay.getPayed()));
                        // The log's order id comes from the order snapshot, while the request body
                        // uses getOrder(); both are read at callback time.
                        CheckoutMonitor.reportOrderPay("撤销离线支付", orderOperations.getOrderSnapshot().getOrderId(),
                                GsonUtils.toJson(buildRefundPayReq(bean.orderPay)), "",
                                CheckoutMonitor.elapsedSince(startTime), 0);
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        // Errors hide loading too, then pass the ApiException to the emitter and
                        // log it with the same request body as success.
                        getView().hideLoading();
                        SafeEmitter.emitError(emitter, e);
                        CheckoutMonitor.reportOrderPayError("撤销离线支付", orderOperations.getOrderSnapshot().getOrderId(),
                                GsonUtils.toJson(buildRefundPayReq(bean.orderPay)), CheckoutMonitor.elapsedSince(startTime), e);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }

    /**
     * Same request shape as buildRefundPayReq: order id and version read now from getOrder(), plus
     * this one converted pay.
     */
    private AccountingPayReq buildAccountingPayReq(OrderPay orderPay) {
        AccountingPayReq accountingPayReq = new AccountingPayReq();
        accountingPayReq.orderId = getOrder().getOrderId();
        accountingPayReq.orderVersion = getOrder().getOrderVersion();
        accountingPayReq.orderPays = new ArrayList<>();
        accountingPayReq.orderPays.add(ConverterFactory.getPayConverter().to(orderPay));

        return accountingPayReq;
    }

    /**
     * 复用订单中未结算的同类支付，没有则新建一笔，再按该金额支付
     */
    public Observable<PayResult> payWithAmount(long payMoney) {
        PayConfig payConfig = getPayConfig();
        // An unsettled pay of the same type is reused. For example, an unsettled pay of 500 with
        // payMoney 800 keeps its id and has payed overwritten to 800; if none is found, a new pay
        // of 800 gets id -1.
        OrderPay unSettledOrderPay = GroupCouponUtil.findUnsettledPay(getOrder(), payConfig.getNo().intValue());
        OrderPay orderPay;
        if (unSettledOrderPay == null) {
            orderPay = GroupCouponUtil.createOrderPay(payConfig, payMoney, null);
            // The -1 id is how createOfflinePay tells updatePayState that this pay is new.
            orderPay.setId(-1L);
        } else {
            orderPay = unSettledOrderPay;
            orderPay.setPayed(payMoney);
        }
        return payWithOrderPay(orderPay);
    }

    protected Observable<PayResult> payWithOrderPay(OrderPay orderPay) {
        // Deferred, so the server write happens only on subscription, once for each subscriber.
        return Observable.create(new PayOnSubscribe(this, orderPay));
    }

    void payAndNotify(OrderPay orderPay, ObservableEmitter emitter) throws Exception {
        // The two consumers carry the inner stream's success and error into the outer emitter.
        doOfflinePay(orderPay)
                .subscribe(new OfflinePayResultConsumer(emitter, orderPay), new PayErrorEmitterConsumer(emitter));
    }

    static void onPaySuccess(ObservableEmitter emitter, OrderPay orderPay, Boolean success) throws Exception {
        SafeEmitter.emitNext(emitter, new PayResult(orderPay.getPayed()));
        emitter.onComplete();
    }

    static void onPayError(ObservableEmitter emitter, Throwable error) throws Exception {
        SafeEmitter.emitError(emitter, error);
        emitter.onComplete();
    }

    protected Observable<Boolean> doOfflinePay(OrderPay offlineOrderPay) {
        getView().showPayingMessage();
        // Taken at subscription time, since doOfflinePay runs inside payAndNotify; both log paths
        // report elapsed time from here.
        long startTime = com.meituan.android.time.ServerClock.currentTimeMillis();
        // observeOn puts the hide step and both log steps on the main thread. doAfterTerminate
        // sits upstream of the logging steps, so loading is hidden after they have seen the
        // terminal event.
        return executeOfflinePay(offlineOrderPay)
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new HideLoadingRunnable(this))
                .doOnNext(new PaySuccessConsumer(this, offlineOrderPay, startTime))
                .doOnError(new PayErrorConsumer2(this, offlineOrderPay, startTime));
    }

    final void hideLoading() throws Exception {
        getView().hideLoading();
    }

    void logPaySuccess(OrderPay orderPay, long startTime, Boolean success) throws Exception {
        CheckoutMonitor.reportOrderPay("离线支付-" + getPayConfig().getName(), getOrder().getOrderId(),
                GsonUtils.toJson(buildAccountingPayReq(orderPay)), "",
                CheckoutMonitor.elapsedSince(startTime), 0);
    }

    void logPayError(OrderPay orderPay, long startTime, Throwable error) throws Exception {
        CheckoutMonitor.reportOrderPayError("离线支付-" + getPayConfig().getName(), getOrder().getOrderId(),
                GsonUtils.toJson(buildAccountingPayReq(orderPay)),
                CheckoutMonitor.elapsedSince(startTime), error);
    }

    private AccountingPayReq buildRefundPayReq(OrderPay orderPay) {
        AccountingPayReq accountingPayReq = new AccountingPayReq();
        accountingPayReq.orderId = getOrder().getOrderId();
        accountingPayReq.orderVersion = getOrder().getOrderVersion();
        accountingPayReq.orderPays = new ArrayList<>();
        accountingPayReq.orderPays.add(ConverterFactory.getPayConverter().to(orderPay));

        return accountingPayReq;
    }

    // id 为 -1 表示本次新建的支付
    Observable createOfflinePay(OrderPay pay, int orderVersion) {
        // The version is the one passed in through PayItemCreator.provide, not read from
        // getOrder().
        return payOperation.updatePayState(pay, pay.getId() == -1L, orderVersion);
    }

    private Observable<Boolean> executeOfflinePay(OrderPay orderPay) {
        // PayItemCreator is the ResultProvider handed to RepeatPayHelper; its
        // provide(orderVersion) calls createOfflinePay with this pay.
        return RepeatPayHelper.executeWithTry(new PayItemCreator(this, orderPay), getView());
    }

}
