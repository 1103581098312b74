/*
 * Asks whether a member payment was cancelled and turns the answer into an Observable<Boolean>.
 * The stream emits true when the first pay record shows CANCEL, false when it shows REFUND_FAIL or
 * no record exists, and an error otherwise. cancelMemberPay builds the stream from small callback
 * classes that call back into the static methods here: subscribeQueryCancel starts the query, and
 * handleQueryResult or handleQueryError settles the emitter. Any error goes to retryCancelQuery,
 * which reloads the order and shows a confirm dialog. If the dialog callback passes true, a fresh
 * cancelMemberPay is subscribed; otherwise the stream fails with PayCancelUnknownResultException.
 */
package com.sankuai.ng.checkout.mobile.pay.member;

import android.util.Log;

import com.meituan.android.time.ServerClock;
import com.sankuai.ng.checkout.mobile.R;
import com.sankuai.ng.checkout.mobile.pay.rx.SafeEmitter;
import com.sankuai.ng.checkout.mobile.util.CheckoutMonitor;
import com.sankuai.ng.checkout.service.common.exception.cancel.PayCancelBizException;
import com.sankuai.ng.checkout.service.common.exception.cancel.PayCancelUnknownResultException;
import com.sankuai.ng.checkout.service.common.interfaces.PayContract;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.utils.AppContext;
import com.sankuai.ng.common.utils.NetworkUtils;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.deal.data.sdk.DealInitializer;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.order.sdk.OrderFacade;
import com.sankuai.ng.deal.order.sdk.OrderOptions;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.sjst.rms.ls.order.common.OrderPayStatusEnum;
import com.sankuai.sjst.rms.ls.order.to.PayQueryResp;
import com.sankuai.sjst.rms.ls.order.to.PayResult;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

public class MemberPayFlow {

    private static final String TAG = "MEMBER_PAY_FLOW";

    /**
     * Every failure goes through CancelErrorMapper, including the unknown-status error from
     * handleQueryResult and failures of a retried query. So the user is prompted again after each
     * failed attempt, until they decline or a true/false result arrives.
     */
    public static Observable<Boolean> cancelMemberPay(final Order order, final String orderNo, final PayContract.PayView view) {
        return Observable.create(new CancelQuerySubscriber(view, orderNo, order))
                .onErrorResumeNext(new CancelErrorMapper(view, order, orderNo));
    }

    /**
     * Loading is shown before the query and hidden by whichever of QueryResultConsumer or
     * CancelErrorConsumer runs. startTime is taken from the server clock just before the request,
     * so both callbacks report the same elapsed base.
     */
    static void subscribeQueryCancel(final PayContract.PayView view, String orderNo, final Order order, final ObservableEmitter<Boolean> emitter) throws Exception {
        view.showLoading(ResourceUtils.getString(R.string.nw_checkout_querying));
        final long startTime = ServerClock.currentTimeMillis();
        DealOperations.getMemberOperation().queryPayByOrderId(orderNo).subscribe(new QueryResultConsumer(view, order, orderNo, startTime, emitter),
                new CancelErrorConsumer(view, emitter, order, orderNo, startTime)
        );
    }

    /**
     * Loading is hidden before any branch, so the view is idle whether the result is true, false
     * or an error.
     */
    static void handleQueryResult(PayContract.PayView view, Order order, String orderNo, long startTime, ObservableEmitter<Boolean> emitter, PayQueryResp queryResp) throws Exception {
        view.hideLoading();
        // an empty pay list counts as a failed cancel
        if (CollectionUtils.isEmpty(queryResp.payList)) {
            CheckoutMonitor.reportMemberPay("查询会员撤销结果成功-流水为空，退款失败",
                    order.getOrderId(), orderNo,
                    "", CheckoutMonitor.elapsedSince(startTime), 0);
            SafeEmitter.emitNext(emitter, false);
            return;
        }

        // Only the first entry decides the outcome: a list whose first record is CANCEL yields
        // true even if later records differ.
        int status = ((PayResult) queryResp.getPayList().get(0)).getStatus();
        CheckoutMonitor.reportMemberPay("查询会员撤销结果成功:status=" + status,
                order.getOrderId(), orderNo,
                "", CheckoutMonitor.elapsedSince(startTime), 0);
        // For example, a status equal to CANCEL emits true and one equal to REFUND_FAIL emits
        // false. Any other status becomes PayCancelUnknownResultException, which cancelMemberPay's
        // error handler turns into the retry prompt.
        if (status == OrderPayStatusEnum.CANCEL.getStatus()) {
            SafeEmitter.emitNext(emitter, true);
        } else if (status == OrderPayStatusEnum.REFUND_FAIL.getStatus()) {
            SafeEmitter.emitNext(emitter, false);
        } else {
            SafeEmitter.emitError(emitter, new PayCancelUnknownResultException("没有查询到撤销结果"));
        }
    }

    /**
     * The error reaches downstream, and so the retry prompt, before the failure is reported to the
     * monitor.
     */
    static void handleQueryError(PayContract.PayView view, ObservableEmitter<Boolean> emitter, Order order, String orderNo, long startTime, Throwable throwable) throws Exception {
        view.hideLoading();
        LogHelper.error(TAG, "会员查询撤销结果遇到错误:{}", Log.getStackTraceString(throwable));
        SafeEmitter.emitError(emitter, throwable);
        CheckoutMonitor.reportMemberPayError("查询会员撤销结果失败",
                order.getOrderId(), orderNo,
                CheckoutMonitor.elapsedSince(startTime), throwable);
    }


    /**
     * The throwable is not inspected, so every kind of failure takes the same reload-and-prompt
     * path.
     */
    static ObservableSource<Boolean> retryCancelQuery(PayContract.PayView view, Order order, String orderNo, Throwable throwable) throws Exception {
        return checkRefundPrompt(view, order).flatMap(new CancelContinueFunction(order, orderNo, view));
    }

    /**
     * On true, a brand-new cancelMemberPay with its own error handler is returned, so retries can
     * repeat. On false, the error is raised after the outer onErrorResumeNext has already switched
     * to this source, so it propagates to the caller.
     */
    static ObservableSource<Boolean> continueCancelQuery(Order order, String orderNo, PayContract.PayView view, Boolean continueOrCancel) throws Exception {
        if (continueOrCancel) {
            return cancelMemberPay(order, orderNo, view);
        }
        return Observable.error(new PayCancelUnknownResultException("暂未获取到撤销结果"));
    }

    /**
     * Network state is read once, when the prompt stream is built, and decides which tips text the
     * dialog shows. The dialog only appears after fetchOrder emits an order.
     */
    private static Observable<Boolean> checkRefundPrompt(final PayContract.PayView view, final Order order) {
        boolean networkAvailable = NetworkUtils.isNetworkAvailable(AppContext.getContext());
        final String tips = ResourceUtils.getString(networkAvailable ? R.string.ck_pay_refund_tips : R.string.ck_pay_refund_network_tips);
        return fetchOrder(order).flatMap(new Function<Order, ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> apply(Order order) throws Exception {
                // The PublishSubject bridges the dialog callback into the stream: the Boolean
                // passed to SubjectNextConsumer is what flatMap hands on to
                // CancelContinueFunction.
                final PublishSubject<Boolean> subject = PublishSubject.create();
                view.showConfirmWithCallback(
                        ResourceUtils.getString(R.string.ck_pay_refund_error),
                        tips,
                        ResourceUtils.getString(R.string.nw_pay_later),
                        ResourceUtils.getString(R.string.ck_pay_refund_query),
                        new SubjectNextConsumer(subject), false);
                return subject;
            }
        });
    }

    /**
     * Each subscription runs queryCancelStatus for the given order through OrderCancelSubscriber.
     */
    private static Observable<Order> fetchOrder(final Order order) {
        return Observable.create(new OrderCancelSubscriber(order));
    }

    /**
     * Non-POS devices load the order detail and POS devices query the order. Results are observed
     * on the scheduler from ThreadUtils.
     */
    static void queryCancelStatus(final Order order, final ObservableEmitter<Order> emitter) throws Exception {
        OrderFacade orderFacade = DealOperations.getOrderOperation();
        Observable<Order> observable;
        if (!DealInitializer.getInstance().isPosDevice()) {
            observable = orderFacade.loadOrderDetail(order.getOrderId());
        } else {
            observable = orderFacade.queryOrder(new OrderOptions(order.getOrderId()));
        }
        observable.observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<Order>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Order queryResp) {
                        //订单为空
                        if (queryResp == null) {
                            // A null order fails the prompt stream with PayCancelBizException,
                            // which passes through retryCancelQuery's flatMap to the caller
                            // without the dialog being shown.
                            SafeEmitter.emitError(emitter, new PayCancelBizException("数据错误"));
                            return;
                        }
                        SafeEmitter.emitNext(emitter, queryResp);
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        // falls back to the order that was passed in
                        SafeEmitter.emitNext(emitter, order);
                    }
                });
    }

}
