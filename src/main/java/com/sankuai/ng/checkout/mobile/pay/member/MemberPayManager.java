/*
 * Handles member payments at checkout: paying, checking member trade status, and cancelling a
 * member payment. Paying either hands the whole order to the view or turns the view's benefit
 * query into a PayResult. Status checks map the query state to true or false. When the outcome is
 * unknown, the base confirmation is shown, and if it emits true the whole query runs again.
 * Cancelling runs a confirm dialog, a permission check, the cancel request and error mapping, then
 * reports the result or error to the view. All steps share the view and the current order held by
 * BasePayPresenter, and each network step shows a loading indicator that every outcome path hides.
 */
package com.sankuai.ng.checkout.mobile.pay.member;

import android.util.Log;

import com.meituan.android.time.ServerClock;
import com.sankuai.ng.business.common.util.PermissionChecker2;
import com.sankuai.ng.checkout.mobile.R;
import com.sankuai.ng.checkout.mobile.pay.base.BasePayPresenter;
import com.sankuai.ng.checkout.mobile.pay.rx.SafeEmitter;
import com.sankuai.ng.checkout.mobile.util.CheckoutMonitor;
import com.sankuai.ng.checkout.mobile.util.MobilePayHelper;
import com.sankuai.ng.checkout.service.common.bean.OrderPayBean;
import com.sankuai.ng.checkout.service.common.bean.PayResult;
import com.sankuai.ng.checkout.service.common.exception.NotHavePayingException;
import com.sankuai.ng.checkout.service.common.exception.PayBaseException;
import com.sankuai.ng.checkout.service.common.exception.cancel.PayCancelBizException;
import com.sankuai.ng.checkout.service.common.exception.cancel.PayCancelFlowCancelException;
import com.sankuai.ng.checkout.service.common.exception.pay.PayUnknownResultException;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.utils.AppContext;
import com.sankuai.ng.common.utils.NetworkUtils;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.config.sdk.pay.PayConfig;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;
import com.sankuai.ng.deal.data.sdk.transfer.PayHelper;
import com.sankuai.ng.deal.order.sdk.OrderFacade;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.ng.permission.Permissions;
import com.sankuai.sjst.rms.ls.order.to.PayQueryResp;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class MemberPayManager extends BasePayPresenter<PaymentView.Dialog2> {


    /**
     * Tag for info logs; error logs in this class use "PAY_PRESENTER" instead.
     */
    private static final String TAG = "MEMBER";

    public MemberPayManager(MemberPayView view, PayConfig payConfig) {
        super(view, payConfig);
    }

    @Override
    public Observable<PayResult> pay() {
        // With a discount-coupon config the view pays by the whole order. Otherwise the amount
        // emitted by the benefit query becomes the PayResult, and errors are shown by the view but
        // still reach the subscriber.
        if (PayHelper.isDiscountCouponConfig(getPayConfig())) {
            return getView().payByOrder(getOrder());
        } else {
            return getView().queryBenefit()
                    .flatMap(MemberPayManager::buildNoPayingResult)
                    .doOnError(this::handlePayError);
        }
    }

    /**
     * Static so pay can use it as a method reference; the emitted Long becomes the amount, with
     * both boolean flags false.
     */
    static Observable<PayResult> buildNoPayingResult(Long payed) throws Exception {
        return Observable.just(new PayResult(false, payed, false));
    }

    /**
     * Side effect only; the error keeps flowing down the stream after the view is told.
     */
    private void handlePayError(Throwable throwable) throws Exception {
        getView().onPayError(throwable);
    }

    /**
     * 查询会员支付结果
     *
     * @param tradeNos 会员流水号
     * @return 返回是否支付成功
     */
    private Observable<Boolean> queryMemberTrades(List<String> tradeNos) {
        // Entry point for every status query, including each retry, so each retry logs, restarts
        // the timer and shows loading again.
        LogHelper.info(TAG, "查询支付结果,tradeNos={}", tradeNos);
        final long startTime = ServerClock.currentTimeMillis();
        // The loading indicator appears when this method is called, not when the returned
        // Observable is subscribed.
        getView().showLoading(ResourceUtils.getString(R.string.nw_checkout_querying));

        // onErrorResumeNext sits after flatMap, so it catches errors from the network query and
        // also errors raised while handling the response, such as a declined retry.
        return Observable.<PayQueryResp>create(emitter -> queryTrades(tradeNos, emitter))
                .flatMap(response -> onQueryResponse(tradeNos, startTime, response))
                .onErrorResumeNext((Throwable throwable) -> onQueryError(tradeNos, throwable));
    }

    /**
     * Items and errors from the member query are forwarded to the wrapping emitter; the query's
     * completion only hides the loading indicator.
     */
    void queryTrades(List<String> tradeNos, ObservableEmitter<PayQueryResp> emitter) throws Exception {
        Observable<PayQueryResp> query = DealOperations.getMemberOperation().queryPayByIds(tradeNos);
        query.subscribe(emitter::onNext, emitter::onError, getView()::hideLoading);
    }

    /**
     * Loading is hidden before handling because handling may open the confirmation prompt or
     * refresh the order.
     */
    Observable<Boolean> onQueryResponse(List<String> tradeNos, long startTime, PayQueryResp response) throws Exception {
        getView().hideLoading();
        LogHelper.info(TAG, "支付查询结果：{}", response);
        return handleQueryResult(response, tradeNos, startTime);
    }

    /**
     * Three outcomes. NotHavePayingException means no trade is in progress, so the result is
     * treated as success (true). PayUnknownResultException is passed through, so a declined retry
     * does not prompt again. Any other error opens the base confirmation.
     */
    Observable<Boolean> onQueryError(List<String> tradeNos, Throwable throwable) throws Exception {
        getView().hideLoading();
        if (throwable instanceof NotHavePayingException) {
            LogHelper.info(TAG, "查询成功，没有支付中的流水");
            return Observable.just(true);
        }
        if (throwable instanceof PayUnknownResultException) {
            return Observable.error(throwable);
        }
        LogHelper.info(TAG, "支付结果查询失败");
        return queryPayResult().flatMap(confirm -> retryAfterQueryError(tradeNos, confirm));
    }

    /**
     * True starts a fresh query with new loading and timing. False ends with
     * PayUnknownResultException, which the enclosing onQueryError rethrows unchanged.
     */
    Observable<Boolean> retryAfterQueryError(List<String> tradeNos, Boolean confirm) throws Exception {
        if (confirm) {
            return queryMemberTrades(tradeNos);
        }
        return Observable.error(new PayUnknownResultException("查询支付结果失败"));
    }

    /**
     * Maps the query state to the emitted Boolean. States 2 (success) and 3 (partial failure) emit
     * true, and 4 (failure) emits false. State 1 (query failed) refreshes and asks for
     * confirmation. An empty payList takes the same refresh-and-confirm path before any state is
     * read. Any other state emits false.
     */
    private Observable<Boolean> handleQueryResult(PayQueryResp response, List<String> tradeNos, long startTime) {
        if (CollectionUtils.isEmpty(response.payList)) {
            return refreshOrderIfChanged(response, tradeNos).flatMap(confirm -> retryAfterEmptyPayList(tradeNos, confirm));
        }
        // The state is recomputed for each branch; with state 3 the caller sees true, the same as
        // a full success.
        if (MobilePayHelper.getPayQueryState(response) == 2) {
            LogHelper.info(TAG, "支付查询结果：支付成功");
            CheckoutMonitor.reportMemberPay("会员支付查询结果-支付成功",
                    this.getOrder().getOrderId(), GsonUtils.toJson(tradeNos), "",
                    CheckoutMonitor.elapsedSince(startTime), 0);
            return Observable.just(true);
        } else if (MobilePayHelper.getPayQueryState(response) == 4) {
            LogHelper.info(TAG, "支付查询结果：支付失败");
            CheckoutMonitor.reportMemberPay("会员支付查询结果-支付失败",
                    this.getOrder().getOrderId(), GsonUtils.toJson(tradeNos), "",
                    CheckoutMonitor.elapsedSince(startTime), 0);
            return Observable.just(false);
        } else if (MobilePayHelper.getPayQueryState(response) == 3) {
            LogHelper.info(TAG, "支付查询结果：部分支付失败");
            CheckoutMonitor.reportMemberPay("会员支付查询结果-部分支付失败",
                    this.getOrder().getOrderId(), GsonUtils.toJson(tradeNos), "",
                    CheckoutMonitor.elapsedSince(startTime), 0);
            return Observable.just(true);
        } else if (MobilePayHelper.getPayQueryState(response) == 1) {
            LogHelper.info(TAG, "支付结果查询失败");
            CheckoutMonitor.reportMemberPay("会员支付查询结果-支付结果查询失败",
                    this.getOrder().getOrderId(), GsonUtils.toJson(tradeNos), GsonUtils.toJson(response),
                    CheckoutMonitor.elapsedSince(startTime), 1);
            // Only this failure report carries the response JSON and a final argument of 1 instead
            // of 0.
            return refreshOrderIfChanged(response, tradeNos).flatMap(confirm -> retryAfterQueryFailed(tradeNos, confirm));
        } else {
            return Observable.just(false);
        }
    }

    /**
     * Same outcome as the other retry handlers: true queries again, false fails with
     * PayUnknownResultException.
     */
    Observable<Boolean> retryAfterEmptyPayList(List<String> tradeNos, Boolean confirm) throws Exception {
        if (confirm) {
            return queryMemberTrades(tradeNos);
        }
        return Observable.error(new PayUnknownResultException("查询支付结果失败"));
    }

    Observable<Boolean> retryAfterQueryFailed(List<String> tradeNos, Boolean confirm) throws Exception {
        if (confirm) {
            return queryMemberTrades(tradeNos);
        }
        return Observable.error(new PayUnknownResultException("查询支付结果失败"));
    }

    /**
     * 根据支付流水查询会员支付结果
     *
     * @param payBean 订单流水
     * @return 查询结果
     */
    @Override
    public Observable<Boolean> queryPayResult(OrderPayBean payBean) {
        // Without a trade number an empty list is queried; the log states this covers all
        // in-progress member trades of the order.
        List<String> tradeNos = new ArrayList<>();
        if (payBean == null || payBean.orderPay == null || payBean.orderPay.getTradeNo() == null) {
            LogHelper.info(TAG, "没有传入支付流水，查询订单中所有支付中的会员流水:{}", payBean);
        } else {
            tradeNos.add(payBean.orderPay.getTradeNo());
        }
        return queryMemberTrades(tradeNos);
    }

    /**
     * 会员撤销流程
     */
    @Override
    public Observable<PayResult> cancelPay(OrderPayBean payBean) {
        // payBean and its orderPay are dereferenced without a null check. Only CRM or
        // discount-coupon pay types may use this flow; others fail at once with
        // PayCancelBizException.
        if (!PayHelper.isCrmPayType(payBean.orderPay.getPayType()) && !PayHelper.isDiscountCouponType(payBean.orderPay.getPayType())) {
            LogHelper.error("PAY_PRESENTER", "非会员支付，不能使用会员撤销流程,pay={}", payBean);
            return Observable.error(new PayCancelBizException("非会员支付，不能使用会员撤销流程", false, false));
        }

        // The network is checked before the confirm dialog, so an offline device never shows the
        // dialog.
        if (!NetworkUtils.isNetworkAvailable(AppContext.getContext())) {
            LogHelper.info(TAG, "会员撤销-网络不可用");
            return Observable.error(new PayCancelBizException(ResourceUtils.getString(R.string.nw_checkout_network_not_available_check), false, false));
        }

        // Order matters. doOnNext and doOnError come after onErrorResumeNext, so the view receives
        // the mapped error, not the raw one.
        return Observable.<Boolean>create(emitter -> cancelWithEmitter(payBean, emitter))
                .flatMap(MemberPayManager::checkCancelPermission)
                .flatMap(confirm -> payByOrderPay(payBean, confirm))
                .onErrorResumeNext((Throwable throwable) -> handleCancelError(payBean, throwable))
                .doOnNext(this::onRefundResult)
                .doOnError(this::onCancelError);
    }

    /**
     * The dialog callback only emits onNext with the user's choice; the third argument is false.
     */
    void cancelWithEmitter(OrderPayBean payBean, ObservableEmitter<Boolean> emitter) throws Exception {
        showDeleteConfirmDialog(payBean, emitter::onNext, false);
    }

    /**
     * A decline fails with PayCancelFlowCancelException. A missing MEMBER_PAY permission fails
     * with PayBaseException. Only when both checks pass does true continue to the cancel request.
     */
    static Observable<Boolean> checkCancelPermission(Boolean cancelAble) throws Exception {
        if (!cancelAble) {
            return Observable.error(new PayCancelFlowCancelException("用户取消撤销", false, true));
        }
        if (!PermissionChecker2.getInstance().checkPermission(Permissions.Pay.MEMBER_PAY)) {
            LogHelper.error("PAY_PRESENTER", "[method = cancel] do not have permission ");
            return Observable.error(new PayBaseException("权限校验不通过", false, true));
        }
        return Observable.just(true);
    }

    /**
     * Starts the cancel request for the pay in payBean.
     */
    Observable<PayResult> payByOrderPay(OrderPayBean payBean, Boolean onlyCancel) throws Exception {
        return cancelPayRequest(payBean.orderPay);
    }

    /**
     * Branches are checked in order. A user's decline passes unchanged, before loading was ever
     * shown. An ApiException with code 402 hides loading and is rethrown. A PayBaseException
     * becomes an ApiException with the same message and handled flag. Any other Exception becomes
     * an ApiException with its message only.
     */
    Observable<PayResult> handleCancelError(OrderPayBean payBean, Throwable throwable) throws Exception {
        if (throwable instanceof PayCancelFlowCancelException) {
            return Observable.error(throwable);
        }
        if ((throwable instanceof ApiException) && ((ApiException) throwable).getErrorCode() == 402) {
            getView().hideLoading();
            return Observable.error(throwable);
        }
        if ((throwable instanceof PayBaseException)) {
            getView().hideLoading();
            ApiException apiException = ApiException.builder().errorMsg(throwable.getMessage());
            apiException.setHandle(((PayBaseException) throwable).isHasBeenHandle());
            return Observable.error(apiException);
        }
        if ((throwable instanceof Exception)) {
            getView().hideLoading();
            return Observable.error(ApiException.builder().errorMsg(throwable.getMessage()));
        }
        // Reached only by a Throwable that is not an Exception; the order is refreshed and its
        // pays decide the result.
        return this.refreshOrder(getOrder().getOrderId())
                .flatMap(refreshedOrder -> handleRefundOrder(payBean, refreshedOrder))
                .flatMap(confirm -> buildRefundResult(payBean, confirm));
    }

    /**
     * The refreshed order decides the outcome. If the trade is gone, the refund succeeded (true).
     * If it is still present with no refund pays, the refund failed (false). Otherwise the cancel
     * result is queried with the refund pays attached. A null trade number is matched as the
     * string "null".
     */
    Observable<Boolean> handleRefundOrder(OrderPayBean payBean, Order refreshedOrder) throws Exception {
        OrderPay targetPay = MobilePayHelper.findPayByTradeNo(String.valueOf(payBean.orderPay.getTradeNo()), refreshedOrder);

        if (targetPay == null) {
            LogHelper.info(TAG, "[会员退款]没有支付流水，说明已经成功退款");
            getView().hideLoading();
            return Observable.just(true);
        }
        List<OrderPay> refundPays = MobilePayHelper.findRefundPays(String.valueOf(payBean.orderPay.getTradeNo()), refreshedOrder);
        if (CollectionUtils.isEmpty(refundPays)) {
            LogHelper.info(TAG, "[会员退款] 有支付流水，没有退款流水，说明退款失败");
            getView().hideLoading();
            return Observable.just(false);
        }
        OrderPayBean targetPayBean = new OrderPayBean(targetPay);
        targetPayBean.relatedRefundsPays = refundPays;
        //根据支付流水，查询结果
        return queryCancelResult(targetPayBean);
    }

    /**
     * Static helper for handleCancelError: builds the PayResult from the confirmation flag and the
     * original pay's paid amount.
     */
    static Observable<PayResult> buildRefundResult(OrderPayBean payBean, Boolean confirm) throws Exception {
        return Observable.just(new PayResult(confirm, Long.valueOf(payBean.orderPay.getPayed())));
    }

    /**
     * Side effect only; the result still reaches the subscriber.
     */
    void onRefundResult(PayResult payResult) throws Exception {
        getView().onCancelResult(payResult);
    }

    void onCancelError(Throwable it) throws Exception {
        getView().onCancelError(it);
    }

    private Observable<PayResult> cancelPayRequest(OrderPay orderPay) {
        // Deferred, so the cancel request and its loading indicator start only on subscription.
        return Observable.<PayResult>create(emitter -> doCancelPay(orderPay, emitter));
    }

    /**
     * The timer starts before the request so the monitor reports the full cancel duration.
     */
    private void doCancelPay(OrderPay orderPay, ObservableEmitter<PayResult> emitter) throws Exception {
        final long startTime = ServerClock.currentTimeMillis();
        getView().showLoading("撤销中...");
        DealOperations.getMemberOperation().checkPay(orderPay)
                .subscribe(status -> onCancelSuccess(orderPay, startTime, emitter, status),
                        throwable -> onCancelFailure(orderPay, startTime, emitter, throwable));
    }

    /**
     * 撤销成功
     */
    void onCancelSuccess(OrderPay orderPay, long startTime, ObservableEmitter<PayResult> emitter, Integer status) throws Exception {
        // Loading is hidden before reporting, and the emitted PayResult is built from the paid
        // amount of the cancelled pay.
        getView().hideLoading();
        CheckoutMonitor.reportMemberPay("撤销会员支付", this.getOrder().getOrderId(),
                GsonUtils.toJson(orderPay), "",
                CheckoutMonitor.elapsedSince(startTime), 0);
        SafeEmitter.emitNext(emitter, new PayResult(Long.valueOf(orderPay.getPayed())));
    }

    /**
     * 撤销失败
     */
    void onCancelFailure(OrderPay orderPay, long startTime, ObservableEmitter<PayResult> emitter, Throwable throwable) throws Exception {
        // The full stack trace is logged, and the same error is passed to the monitor and then to
        // the emitter.
        LogHelper.error("PAY_PRESENTER", "会员反核销 遇到错误:{}", Log.getStackTraceString(throwable));
        CheckoutMonitor.reportMemberPayError("撤销会员支付", this.getOrder().getOrderId(),
                GsonUtils.toJson(orderPay),
                CheckoutMonitor.elapsedSince(startTime),
                throwable);
        SafeEmitter.emitError(emitter, throwable);
    }

    /**
     * Loading is shown at call time; handleRefundOrder hides it in its first two outcomes.
     */
    private Observable<Order> refreshOrder(String orderId) {
        getView().showLoading(ResourceUtils.getString(R.string.nw_checkout_querying));
        LogHelper.info(TAG, "[会员支付]刷新订单");
        return Observable.<Order>create(emitter -> completeOrder(orderId, emitter));
    }

    /**
     * deleteOrder is used when the order facade reports a changed order, finishOrder otherwise.
     * The result is observed on the main thread and relayed to the emitter item by item, including
     * completion.
     */
    void completeOrder(String orderId, ObservableEmitter<Order> emitter) throws Exception {
        OrderFacade orderFacade = DealOperations.getOrderOperation();
        (orderFacade.isOrderChanged()
                ? orderFacade.deleteOrder(orderId) : orderFacade.finishOrder(orderId))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<Order>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onNext(Order order) {
                        emitter.onNext(order);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        emitter.onError(throwable);
                    }

                    @Override
                    public void onComplete() {
                        emitter.onComplete();
                    }
                });
    }

    @Override
    public Observable<Boolean> queryCancelResult(OrderPayBean payBean) {
        // Uses the trade number of the first refunding pay, or an empty string when there is none,
        // and hands the decision to MemberPayResultHelper with the current order and view.
        List<OrderPayBean> payBeanList = MobilePayHelper.getRefundingPays(payBean);
        String tradeNo = !CollectionUtils.isEmpty(payBeanList) ? payBeanList.get(0).orderPay.getTradeNo() : "";
        return MemberPayResultHelper.confirmPayResult(getOrder(), tradeNo, getView());
    }

    /**
     * Versions are compared directly. For example, order version 5 with response version 6
     * triggers a refresh on the main thread first. A failed refresh falls back to the current
     * order, and in either case the base confirmation follows.
     */
    private Observable<Boolean> refreshOrderIfChanged(PayQueryResp response, List<String> tradeNos) {
        Order order = this.getOrder();
        if (order == null || response == null || order.getOrderVersion() == response.orderVersion) {
            // A null order or response, or equal versions, skips the refresh and goes straight to
            // the base confirmation.
            return super.queryPayResult();
        }
        // 订单版本变化时先刷新订单，刷新失败则沿用当前订单
        return Observable.just(order.getOrderId())
                .flatMap(orderId -> refreshOrder(order.getOrderId()))
                .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())

                .onErrorReturn(throwable -> order)
                .flatMap(refreshedOrder -> super.queryPayResult());
    }
}
