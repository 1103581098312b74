/*
 * Queries the result of a group-coupon verification or cancellation and reduces it to an
 * Observable<Boolean> for the caller. queryPayResult and queryCancelResult each subscribe to a
 * create block that shows loading, collects ids from the OrderPayBean and runs a query built by
 * flatMapPayQuery: an order lookup, a GroupCouponService.queryPay call answered through a callback
 * that holds the emitter, then a second lookup that passes the response through. handlePayResp or
 * handleCancelResp then reads the PayResult statuses, shows a toast and emits true, false or an
 * error. Any error goes to onErrorResumeNext, which shows a confirm dialog through the same
 * operations object and, depending on the Boolean it yields, starts the whole query again or ends
 * with false. Nothing is shared between calls except the LOG_TAG constant.
 */
package com.sankuai.ng.checkout.mobile.pay.group;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.View;

import com.meituan.android.time.ServerClock;
import com.sankuai.ng.checkout.mobile.R;
import com.sankuai.ng.checkout.mobile.pay.group.callback.GroupCouponQueryPayCallback;
import com.sankuai.ng.checkout.mobile.pay.group.callback.GroupCouponQueryPayV2Callback;
import com.sankuai.ng.checkout.mobile.pay.rx.SafeEmitter;
import com.sankuai.ng.checkout.mobile.util.CheckoutMonitor;
import com.sankuai.ng.checkout.mobile.util.MobilePayHelper;
import com.sankuai.ng.checkout.service.common.bean.OrderPayBean;
import com.sankuai.ng.checkout.service.common.exception.PayCodeException;
import com.sankuai.ng.checkout.service.common.exception.cancel.PayCancelBizException;
import com.sankuai.ng.checkout.service.common.exception.pay.PayUnknownResultException;
import com.sankuai.ng.checkout.service.common.interfaces.PayContract;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.common.utils.AppContext;
import com.sankuai.ng.common.utils.NetworkUtils;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.widget.mobile.DebouncedClickListener;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;
import com.sankuai.ng.deal.data.sdk.transfer.PayHelper;
import com.sankuai.ng.deal.order.sdk.OrderFacade;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.ng.kmp.business.payability.groupCouponInterface.GroupCouponService;
import com.sankuai.ng.sdk.groupcoupon.service.GroupCouponPayService;
import com.sankuai.sjst.rms.ls.order.common.OrderPayStatusEnum;
import com.sankuai.sjst.rms.ls.order.to.PayQueryReq;
import com.sankuai.sjst.rms.ls.order.to.PayQueryResp;
import com.sankuai.sjst.rms.ls.order.to.PayResult;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 团购券支付/退款通用流程
 */
public class GroupCouponPayFlow {

    /**
     * Tag used by most log calls here; the KMP request-builder guards log under a separate literal
     * tag.
     */
    private static final String LOG_TAG = "GROUP_PAY_FLOW";

    /**
     * 查询团购券支付结果
     *
     * @param order      支付订单
     * @param orderPay   支付汇总
     * @param operations {@link GroupPayContract.GroupPayOperations}
     * @return 返回true代表支付成功，false代表支付失败
     */
    @SuppressLint("CheckResult")
    public static Observable<Boolean> queryPayResult(@NonNull Order order, @NonNull OrderPayBean orderPay, @NonNull final GroupPayContract.GroupPayOperations operations) {
        LogHelper.info(LOG_TAG, "查询团购支付结果");
        // Each subscription runs one query round; every error, including the
        // PayUnknownResultException raised for a still-PAYING coupon, is turned into the retry
        // dialog, so the returned Observable can go through as many rounds as the user keeps
        // choosing to query, and ends with false when the user declines.
        return Observable.<Boolean>create(emitter -> runPayQuery(operations, orderPay, order, emitter)) //发起查询
                .onErrorResumeNext((Throwable throwable) -> fallbackPayQuery(operations, order, orderPay, throwable));
    }


    /**
     * 查询团购券退款结果
     *
     * @param order      支付订单
     * @param orderPay   支付汇总
     * @param operations {@link GroupPayContract.GroupPayOperations}
     * @return 返回true代表退款成功，false代表退款失败
     */
    @SuppressLint("CheckResult")
    public static Observable<Boolean> queryCancelResult(@NonNull Order order, @NonNull OrderPayBean orderPay, @NonNull final GroupPayContract.GroupPayOperations operations) {
        // Same retry loop as queryPayResult, but ids come from relatedRefundsPays and the success
        // status checked later is CANCEL rather than PAID.
        return Observable.<Boolean>create(
                emitter -> runCancelQuery(operations, orderPay, order, emitter))//发起查询
                .onErrorResumeNext((Throwable throwable) -> fallbackCancelQuery(operations, order, orderPay, throwable));
    }


    /**
     * 构造查询退款结果网络请求Observable
     */
    private static Observable<PayQueryResp> requestCancelQuery(Order order, OrderPayBean orderPay, List<String> payIds) {
        // A null order or no related refund pays fails at once with PayCancelBizException, before
        // any order lookup; in queryCancelResult this error still leads to the retry dialog.
        if (order == null || CollectionUtils.isEmpty(orderPay.relatedRefundsPays)) {
            return Observable.error(new PayCancelBizException("团购撤销查询数据错误，请重试"));
        }
        // Wrapped in a Function so the cancel query is built only after queryOrderById has
        // emitted; the emitted order, not the outer one, is what the query uses.
        return flatMapPayQuery(order, new Function<Order, ObservableSource<PayQueryResp>>() {
                    @Override
                    public ObservableSource<PayQueryResp> apply(@NonNull Order order) throws Exception {
                        return queryCancelResultObservable(order, orderPay, payIds);
                    }
                }
        );
    }

    /**
     * 构造查询支付结果网络请求Observable
     */
    private static Observable<PayQueryResp> requestPayQuery(Order order, OrderPayBean orderPay, List<String> tradeNos) {
        // An empty list, for example a single-channel bean whose trade number is empty, fails with
        // PayCodeException without touching the network.
        if (order == null || CollectionUtils.isEmpty(tradeNos)) {
            return Observable.error(new PayCodeException("数据错误，请刷新后重试"));
        }

        // Same deferral as requestCancelQuery, so the pay query uses the order emitted by the
        // first lookup.
        return flatMapPayQuery(order, new Function<Order, ObservableSource<PayQueryResp>>() {
                    @Override
                    public ObservableSource<PayQueryResp> apply(@NonNull Order order) throws Exception {
                        return queryPayResultObservable(order, orderPay, tradeNos);
                    }
                }
        );
    }

    /**
     * @param transFunc 这里一般是查询支付结果或者查询退款结果
     */
    public static Observable<PayQueryResp> flatMapPayQuery(Order order, Function<Order, ObservableSource<PayQueryResp>> transFunc) {
        // The order is reloaded before the query and again after it, in mergePayResp. The work
        // subscribes on the io scheduler, and results arrive on ThreadUtils's scheduler, where
        // handlePayResp and handleCancelResp touch the UI.
        return queryOrderById(order.getOrderId())
                .flatMap(transFunc)
                .<PayQueryResp>flatMap(payQueryResp -> mergePayResp(order, payQueryResp))
                .observeOn(ThreadUtils.getScheduler())
                .subscribeOn(Schedulers.io());
    }

    // 先重新查询订单，再原样返回查询结果
    static ObservableSource mergePayResp(final Order order, final PayQueryResp payQueryResp) throws Exception {
        // The order emitted by this second lookup is handed to wrapPayQueryResp, which ignores it;
        // the effect is that the response is emitted only after the lookup succeeds, and a failed
        // lookup fails the whole query even if the coupon query succeeded.
        return queryOrderById(order.getOrderId()).flatMap(latestOrder -> wrapPayQueryResp(payQueryResp, latestOrder));
    }

    /**
     * Returns the response unchanged; the order parameter is not read.
     */
    static ObservableSource wrapPayQueryResp(PayQueryResp payQueryResp, Order order) throws Exception {
        return Observable.just(payQueryResp);
    }
    public static Observable<Order> queryOrderById(@NonNull String orderId) {
        OrderFacade orderFacade = DealOperations.getOrderOperation();
        // Picks finishOrder when the facade reports no change through isOrderChanged and
        // deleteOrder otherwise; either way the caller gets the Observable<Order> that method
        // returns.
        if (!orderFacade.isOrderChanged()) {
            return orderFacade.finishOrder(orderId);
        } else {
            return orderFacade.deleteOrder(orderId);
        }
    }

    private static Observable<PayQueryResp> queryCancelResultObservable(Order order, OrderPayBean orderPay, List<String> payIds) {
        // The service is created before the ability null check because its order field is what the
        // callback receives later in dispatchKmpCancelQuery.
        GroupCouponPayService payService = GroupCouponManager.getInstance().createGroupCouponService(order, orderPay.orderPay.getPayType());
        GroupCouponService groupCouponPayAbility = GroupCouponManager.getInstance().createPayabilityInterface();
        if (groupCouponPayAbility == null) {
            LogHelper.error(LOG_TAG, "[method = getQueryCancelResultObservable]: groupCouponPayAbility is null");
            // A missing ability surfaces as a plain Throwable, which still reaches the retry
            // dialog in the outer flow.
            return Observable.error(new Throwable("payAbility 为空"));
        }

        LogHelper.info(LOG_TAG, "走支付下沉新逻辑");
        return queryCancelResultWithKmp(groupCouponPayAbility, payService, order, payIds);
    }

    @Deprecated
    private static Observable<PayQueryResp> queryCancelResultWithNative(@NonNull final GroupCouponPayService payService, List<String> payIds) {
        // Older path that queries by pay numbers directly on GroupCouponPayService and applies
        // ErpObservableTransformer; the public flows in this class route through
        // queryCancelResultWithKmp instead.
        LogHelper.info(LOG_TAG, "[method = queryCancelResultWithNative]: start query coupon cancel result with Native");
        return payService.queryPayByPayNos(payIds)
                .compose(ErpObservableTransformer.transform());
    }

    /**
     * 通过支付能力查询撤销结果
     */
    private static Observable<PayQueryResp> queryCancelResultWithKmp(@NonNull final GroupCouponService ability, @NonNull final GroupCouponPayService payService, final Order order, @NonNull List<String> payIds) {
        // The builder may return null, for example when it cannot form a request from these ids
        // and this order; that case becomes a PayCodeException instead of a call with no request.
        final PayQueryReq payQueryReq = GroupPayQueryReqBuilder.buildCancelQueryReq(payIds, order);
        if (payQueryReq == null) {
            LogHelper.info("KMP_PAY_GROUP_PAY_FLOW", "团购-查询核销-保护[PayQueryReq == null]");
            return Observable.error(new PayCodeException("请求参数错误，请刷新后重试"));
        }
        LogHelper.info(LOG_TAG, "[method = queryCancelResultWithKMP]: start query coupon cancel result with KMP");
        // The create block only hands the emitter to the ability; values and errors come from the
        // callback, and disposing the subscription runs CouponPayabilityRunnable with the same
        // ability instance.
        return Observable.<PayQueryResp>create(emitter -> dispatchKmpCancelQuery(ability, payQueryReq, payService, emitter))
                .doOnDispose(new CouponPayabilityRunnable(ability));
    }

    static void dispatchKmpCancelQuery(GroupCouponService ability, PayQueryReq payQueryReq, GroupCouponPayService payService, ObservableEmitter<PayQueryResp> emitter) throws Exception {
        // Passes payService.order, the bo.Order type, not the deal-side Order, because the
        // callback constructors take the bo.Order.
        sendKmpCancelQuery(ability, payQueryReq, payService.order, emitter);
    }

    // 查询撤销结果
    public static void sendKmpCancelQuery(@NonNull GroupCouponService ability, @NonNull PayQueryReq payQueryReq, com.sankuai.sjst.rms.ls.order.bo.Order swiftOrder, ObservableEmitter<PayQueryResp> emitter) {
        // Cancel queries use the V2 callback, while sendKmpPayQuery uses
        // GroupCouponQueryPayCallback; the two callbacks are not interchangeable here.
        ability.queryPay(payQueryReq, new GroupCouponQueryPayV2Callback(swiftOrder, emitter));
    }

    /**
     * 构造查询支付结果网络请求Observable
     */
    public static Observable<PayQueryResp> queryPayResultObservable(Order order, OrderPayBean orderPay, List<String> payNos) {
        GroupCouponPayService payService = GroupCouponManager.getInstance().createGroupCouponService(order, orderPay.orderPay.getPayType());
        GroupCouponService groupCouponPayAbility = GroupCouponManager.getInstance().createPayabilityInterface();
        if (groupCouponPayAbility == null) {
            LogHelper.error(LOG_TAG, "[method = getQueryPayResultObservable]: groupCouponPayAbility is null");
            return Observable.error(new Throwable("payAbility 为空"));
        }

        LogHelper.info(LOG_TAG, "走支付下沉新逻辑");
        return queryPayResultWithKmp(groupCouponPayAbility, payService, order, payNos);
    }

    @Deprecated
    private static Observable<PayQueryResp> queryPayResultWithNative(@NonNull final GroupCouponPayService payService, List<String> payNos) {
        // Older pay path that queries by trade numbers on GroupCouponPayService;
        // queryPayResultObservable goes to queryPayResultWithKmp instead.
        LogHelper.info(LOG_TAG, "[method = queryPayResultWithNative]: start query coupon pay result with Native");
        return payService.queryPayByTradeNos(payNos)
                .compose(ErpObservableTransformer.transform());
    }

    /**
     * 通过支付能力查询支付结果
     */
    private static Observable<PayQueryResp> queryPayResultWithKmp(@NonNull final GroupCouponService ability, @NonNull final GroupCouponPayService payService, final Order order, @NonNull List<String> payNos) {
        // Same null-request guard as the cancel path, with the pay-query builder.
        final PayQueryReq payQueryReq = GroupPayQueryReqBuilder.buildPayQueryReq(payNos, order);
        if (payQueryReq == null) {
            LogHelper.info("KMP_PAY_GROUP_PAY_FLOW", "团购-查询核销-保护[PayQueryReq == null]");
            return Observable.error(new PayCodeException("请求参数错误，请刷新后重试"));
        }
        LogHelper.info(LOG_TAG, "[method = queryPayResultWithKMP]: start query coupon pay result with KMP");
        // As with the cancel path, the emitter is completed by the callback, and disposal runs
        // CouponPayabilityRunnable on the ability.
        return Observable.<PayQueryResp>create(emitter -> dispatchKmpPayQuery(ability, payQueryReq, payService, emitter))
                .doOnDispose(new CouponPayabilityRunnable(ability));
    }

    static void dispatchKmpPayQuery(@NonNull GroupCouponService ability, @NonNull PayQueryReq payQueryReq, GroupCouponPayService payService, ObservableEmitter<PayQueryResp> emitter) throws Exception {
        sendKmpPayQuery(ability, payQueryReq, payService.order, emitter);
    }

    //查询支付结果
    private static void sendKmpPayQuery(@NonNull GroupCouponService ability, @NonNull PayQueryReq payQueryReq, com.sankuai.sjst.rms.ls.order.bo.Order swiftOrder, ObservableEmitter<PayQueryResp> emitter) {
        ability.queryPay(payQueryReq, new GroupCouponQueryPayCallback(swiftOrder, emitter));
    }

    private static void handlePayResp(@NonNull ObservableEmitter<Boolean> emitter, @NonNull OrderPayBean orderPay, @NonNull GroupPayContract.GroupPayOperations operations, PayQueryResp response) {
        // Hidden first so that the loading view closes on every branch below, including the error
        // branches.
        operations.hideLoading();
        // A null response or an empty pay list counts as failure, not as an unknown result, so it
        // emits false and does not open the retry dialog.
        if (null == response || CollectionUtils.isEmpty(response.getPayList())) {
            ToastUtils.show("消费失败，请检查网络后重试");
            SafeEmitter.emitNext(emitter, false);
            return;
        }
        // For the payment types matched by isDyOrZfbGroupType every result is inspected; for other
        // types only the first result decides.
        if (PayHelper.isDyOrZfbGroupType(orderPay.orderPay.getPayType())) {
            PayResult payResult = response.payList.get(0);
            // Only the first result's PAYING status is checked here; the error it emits goes to
            // onErrorResumeNext and opens the retry dialog.
            if (payResult.status == OrderPayStatusEnum.PAYING.getStatus()) {//正在核销中
                SafeEmitter.emitError(emitter, new PayUnknownResultException("未查询到核销结果，请手动查询核销结果"));
                return;
            }
            // Example: three results with statuses PAID, PAID, PAY_FAIL give a count of 2, which
            // is not 3, so the coupon list is shown instead of a success toast.
            int successPayCount = 0;
            for (PayResult pay : response.payList) {
                if (pay.status == OrderPayStatusEnum.PAID.getStatus()) {
                    successPayCount++;
                }
            }
            if (successPayCount == response.payList.size()) {
                ToastUtils.show("团购券核销成功");
                SafeEmitter.emitNext(emitter, true);
            } else {
                List<GroupResultItemVO> itemVOList = new ArrayList<>();
                for (PayResult pay : response.payList) {
                    itemVOList.add(GroupResultItemVO.fromPayResult(pay));
                }
                // On partial success nothing is emitted until the user clicks the list's button,
                // which emits false; until then the caller's Observable stays pending.
                operations.showCouponList(itemVOList, new DebouncedClickListener() {
                    @Override
                    public void onSafeClick(View v) {
                        SafeEmitter.emitNext(emitter, false);
                    }
                });
            }
        } else {
            // Single-result handling for other types: PAYING gives an error and a retry prompt,
            // PAY_FAIL gives false, PAID gives true.
            PayResult pay = response.payList.get(0);
            if (pay.status == OrderPayStatusEnum.PAYING.getStatus()) {//正在核销中
                SafeEmitter.emitError(emitter, new PayUnknownResultException("未查询到核销结果，请手动查询核销结果"));
            } else if (pay.status == OrderPayStatusEnum.PAY_FAIL.getStatus()) {//核销失败
                ToastUtils.show("核销失败");
                SafeEmitter.emitNext(emitter, false);
            } else if (pay.status == OrderPayStatusEnum.PAID.getStatus()) {//核销成功
                ToastUtils.show("团购券核销成功");
                SafeEmitter.emitNext(emitter, true);
            } else {
                ToastUtils.show("消费失败，请检查网络后重试");
                SafeEmitter.emitNext(emitter, false);
            }
        }
    }

    /**
     * 收集需要查询/退款的渠道流水
     * <p>
     * 查询“payTradeNo” 字段，如果是多渠道做数据筛选，会将 OrderPayBean引用关系里的payTradeNo为空的子类排除，只带上payTradeNo非空的子类
     */
    private static List<String> collectTradeNos(OrderPayBean orderPayBean) {
        // Returns a new list each call; a null bean gives an empty list, which requestPayQuery
        // rejects.
        List<String> payTradeNos = new ArrayList<>();
        if (orderPayBean == null) {
            return payTradeNos;
        }
        // A non-empty split list means a multi-channel payment, so the trade numbers come from the
        // split beans instead of the parent.
        List<OrderPayBean> tempPays = MobilePayHelper.getSplitPayBeans(orderPayBean);
        if (CollectionUtils.isEmpty(tempPays)) {
            //说明是单渠道的数据，那么直接用 orderPayBean.orderPay.payTradeNo 字段即可
            String tradeNo = orderPayBean.orderPay.getTradeNo();
            if (!StringUtils.isEmpty(tradeNo)) {
                payTradeNos.add(tradeNo);
            }
        } else {
            // 多渠道的数据，需要取 OrderPayBean引用关系里的payTradeNo字段
            for (OrderPayBean temp : tempPays) {
                // Null split beans and empty trade numbers are dropped, so the result may hold
                // fewer entries than there are split beans, or none.
                if (temp == null) {
                    continue;
                }
                String tradeNo = temp.orderPay.getTradeNo();
                if (!StringUtils.isEmpty(tradeNo)) {
                    payTradeNos.add(tradeNo);
                }
            }
        }
        return payTradeNos;
    }

    /**
     * 收集需要查询/退款的支付流水
     * <p>
     * 查询“payNo” 字段，如果是多渠道做数据筛选，会将 OrderPayBean引用关系里的payNo为空的子类排除，只带上payNo非空的子类
     */
    private static List<String> collectPayNos(OrderPayBean orderPayBean) {
        // Same single- or multi-channel selection as collectTradeNos, but reads
        // MobilePayHelper.getPayNo instead of the trade number.
        List<String> payNos = new ArrayList<>();
        if (orderPayBean == null) {
            return payNos;
        }
        List<OrderPayBean> tempPays = MobilePayHelper.getSplitPayBeans(orderPayBean);
        // Single-channel case: only the parent's pay number is used, and an empty one leaves the
        // list empty.
        if (CollectionUtils.isEmpty(tempPays)) {
            //说明是单渠道的数据，那么直接用
            String payNo = MobilePayHelper.getPayNo(orderPayBean.orderPay);
            if (!StringUtils.isEmpty(payNo)) {
                payNos.add(payNo);
            }
        } else {
            // 多渠道的数据，需要取 OrderPayBean引用关系里的payNo
            for (OrderPayBean temp : tempPays) {
                if (temp == null) {
                    continue;
                }
                String payNo = MobilePayHelper.getPayNo(temp.orderPay);
                if (!StringUtils.isEmpty(payNo)) {
                    payNos.add(payNo);
                }
            }
        }
        return payNos;
    }

    /**
     * 收集需要查询/退款的渠道流水
     */
    private static List<String> collectRefundTradeNos(OrderPayBean orderPayBean) {
        // Iterates relatedRefundsPays directly, so the bean and that list must be non-null before
        // this is called.
        List<String> payTradeNos = new ArrayList<>();
        List<OrderPay> relatedPays = orderPayBean.relatedRefundsPays;
        for (OrderPay pay : relatedPays) {

            String payNo = MobilePayHelper.getPayNo(pay);
            // Only a null pay number is skipped; unlike collectPayIds, an empty string is kept in
            // the list.
            if (null == payNo) {
                continue;
            }
            payTradeNos.add(payNo);
        }
        return payTradeNos;
    }

    /**
     * 收集需要查询/退款的支付流水
     */
    private static List<String> collectPayIds(OrderPayBean orderPayBean) {
        // Same selection logic as collectPayNos: split beans if MobilePayHelper returns any,
        // otherwise the parent's pay number, with empty values skipped.
        List<String> payIds = new ArrayList<>();
        if (orderPayBean == null) {
            return payIds;
        }

        List<OrderPayBean> tempPays = MobilePayHelper.getSplitPayBeans(orderPayBean);
        if (CollectionUtils.isEmpty(tempPays)) {
            //如果是不需要拆串的支付方式，则直接按照普通方式获取支付id即可
            String payId = MobilePayHelper.getPayNo(orderPayBean.orderPay);
            if (!StringUtils.isEmpty(payId)) {
                payIds.add(payId);
            }
        } else {
            for (OrderPayBean temp : tempPays) {
                if (temp == null) {
                    continue;
                }
                String payId = MobilePayHelper.getPayNo(temp.orderPay);
                if (!StringUtils.isEmpty(payId)) {
                    payIds.add(payId);
                }
            }
        }
        return payIds;
    }

    /**
     * 收集需要查询/退款的支付流水
     */
    private static List<String> collectRefundPayIds(OrderPayBean orderPayBean) {
        // Gives the ids for runCancelQuery; relatedRefundsPays must be non-null because it is
        // iterated directly, before requestCancelQuery checks it.
        List<String> payIds = new ArrayList<>();
        List<OrderPay> relatedPays = orderPayBean.relatedRefundsPays;
        for (OrderPay pay : relatedPays) {
            String payId = MobilePayHelper.getPayNo(pay);
            // Skips only null ids, so an empty string would still be sent in the cancel request.
            if (null == payId) {
                continue;
            }
            payIds.add(payId);
        }
        return payIds;
    }


    static void runPayQuery(final GroupPayContract.GroupPayOperations operations, OrderPayBean orderPayBean, Order order, final ObservableEmitter<Boolean> emitter) {
        // Loading is shown before ids are collected; handlePayResp and handlePayQueryError both
        // hide it, so it closes once per round.
        operations.showLoading("查询中...");
        List<String> payTradeNos = collectTradeNos(orderPayBean);
        // Trade numbers are sent as the payNos argument of the KMP request builder; results arrive
        // on the ThreadUtils scheduler set by flatMapPayQuery.
        requestPayQuery(order, orderPayBean, payTradeNos)
                .subscribe(payQueryResp -> dispatchPayQueryResult(emitter, orderPayBean, operations, payQueryResp),
                        throwable -> handlePayQueryError(operations, emitter, throwable));
    }

    static void dispatchPayQueryResult(@NonNull ObservableEmitter<Boolean> emitter, @NonNull OrderPayBean orderPayBean, @NonNull GroupPayContract.GroupPayOperations operations, PayQueryResp payQueryResp) throws Exception {
        // Thin forward so the subscribe lambda stays short.
        handlePayResp(emitter, orderPayBean, operations, payQueryResp);
    }


    static void handlePayQueryError(@NonNull final GroupPayContract.GroupPayOperations operations, ObservableEmitter<Boolean> emitter, Throwable throwable) throws Exception {
        // Hides loading before the error is emitted, because the retry dialog that follows would
        // otherwise appear over a loading view.
        operations.hideLoading();
        LogHelper.error(LOG_TAG, "团购查询支付结果遇到错误:{}", Log.getStackTraceString(throwable));
        // Forwards the original throwable, which onErrorResumeNext in queryPayResult turns into
        // the retry dialog.
        SafeEmitter.emitError(emitter, throwable);
    }

    @NonNull
    static ObservableSource fallbackPayQuery(@NonNull final GroupPayContract.GroupPayOperations operations, Order order, OrderPayBean orderPayBean, Throwable throwable) throws Exception {
        // The throwable is not inspected: every error kind leads to the same dialog, and only the
        // network state chooses its message.
        return promptPayQuery(operations)
                .flatMap(needQuery -> continuePayQuery(order, orderPayBean, operations, needQuery));
    }

    @NonNull
    static ObservableSource continuePayQuery(final Order order, final OrderPayBean orderPay, final GroupPayContract.GroupPayOperations operations, final Boolean needQuery) throws Exception {
        // A true answer starts a fresh queryPayResult, which shows loading again and has its own
        // error fallback; false ends the flow with a single false.
        if (needQuery) {
            return queryPayResult(order, orderPay, operations);
        } else {
            return Observable.just(false);
        }
    }


    static void runCancelQuery(@NonNull final GroupPayContract.GroupPayOperations operations, OrderPayBean orderPayBean, final Order order, final ObservableEmitter<Boolean> emitter) {
        // Unlike runPayQuery, the loading text comes from a string resource.
        operations.showLoading(ResourceUtils.getString(R.string.nw_checkout_querying));
        List<String> payNos = collectRefundPayIds(orderPayBean);
        // Start time from ServerClock, used only to report elapsed time when the cancel query
        // fails.
        final long start = ServerClock.currentTimeMillis();
        requestCancelQuery(order, orderPayBean, payNos).subscribe(payQueryResp -> dispatchCancelQueryResult(emitter, orderPayBean, operations, payQueryResp),
                throwable -> handleCancelQueryError(operations, emitter, order, start, throwable));
    }

    static void dispatchCancelQueryResult(@NonNull ObservableEmitter<Boolean> emitter, @NonNull OrderPayBean orderPayBean, @NonNull GroupPayContract.GroupPayOperations operations, PayQueryResp payQueryResp) throws Exception {
        // Thin forward to handleCancelResp.
        handleCancelResp(emitter, orderPayBean, operations, payQueryResp);
    }

    static void handleCancelQueryError(@NonNull final GroupPayContract.GroupPayOperations operations, ObservableEmitter<Boolean> emitter, Order order, final long start, Throwable throwable) throws Exception {
        operations.hideLoading();
        LogHelper.error(LOG_TAG, "团购查询撤销结果遇到错误:{}", Log.getStackTraceString(throwable));
        // The error is emitted before the monitor report, so the retry dialog is requested before
        // the failure is reported with the order id and the elapsed time since start.
        SafeEmitter.emitError(emitter, throwable);
        CheckoutMonitor.reportGroupCoupon("查询团购撤销结果失败", order.getOrderId(), "", "查询团购撤销结果失败", CheckoutMonitor.elapsedSince(start), 1000);
    }

    @NonNull
    static ObservableSource fallbackCancelQuery(@NonNull final GroupPayContract.GroupPayOperations operations, final Order order, final OrderPayBean orderPayBean, Throwable throwable) throws Exception {
        // Same pattern as fallbackPayQuery: the error is ignored and the user's choice decides
        // whether to query again.
        return promptCancelQuery(operations).flatMap(result -> continueCancelQuery(order, orderPayBean, operations, result));
    }

    @NonNull
    static ObservableSource continueCancelQuery(final Order order, final OrderPayBean orderPay, final GroupPayContract.GroupPayOperations operations, final Boolean result) throws Exception {
        // True re-enters queryCancelResult with the same order and bean; false completes with
        // false.
        if (result) {
            return queryCancelResult(order, orderPay, operations);
        } else {
            return Observable.just(false);
        }
    }

    private static void handleCancelResp(ObservableEmitter<Boolean> emitter, @NonNull OrderPayBean orderPayBean, @NonNull GroupPayContract.GroupPayOperations operations, PayQueryResp response) {
        //查询一次，这个视图就要隐藏
        operations.hideLoading();
        // As on the pay side, an empty or null response emits false and shows no retry prompt.
        if (null == response || CollectionUtils.isEmpty(response.getPayList())) {
            ToastUtils.show("查询撤销结果异常");
            LogHelper.error(LOG_TAG, "onNext: ", response);
            SafeEmitter.emitNext(emitter, false);
            return;
        }

        // With more than one result, types matched by isDyOrZfbGroupType check every status, while
        // other types report success without reading any status.
        if (response.payList.size() > 1) {
            if (PayHelper.isDyOrZfbGroupType(orderPayBean.orderPay.getPayType())) {
                handleMultiCancelResult(emitter, operations, response);
            } else {
                ToastUtils.show("查询撤销结果成功");
                SafeEmitter.emitNext(emitter, true);
            }
        } else {
            // Single result: CANCEL gives true, REFUNDING gives an error that opens the retry
            // dialog, any other status gives false.
            if (response.payList.get(0).status == OrderPayStatusEnum.CANCEL.getStatus()) {
                ToastUtils.show("团购券撤销成功");
                SafeEmitter.emitNext(emitter, true);
            } else if (response.payList.get(0).status == OrderPayStatusEnum.REFUNDING.getStatus()) {
                SafeEmitter.emitError(emitter, new PayUnknownResultException("未查询到撤销结果，请手动查询撤销结果"));
            } else {
                ToastUtils.show("撤销失败");
                SafeEmitter.emitNext(emitter, false);
            }
        }
    }

    private static void handleMultiCancelResult(ObservableEmitter<Boolean> emitter, @NonNull GroupPayContract.GroupPayOperations operations, PayQueryResp response) {
        // Example: results CANCEL, REFUNDING give a count of 1, which is not 2, so the list is
        // refreshed and the REFUNDING coupon does not trigger the retry prompt here.
        int successCancelCount = 0;
        for (PayResult pay : response.payList) {
            if (pay.status == OrderPayStatusEnum.CANCEL.getStatus()) {
                successCancelCount++;
            }
        }
        if (successCancelCount == response.payList.size()) {
            ToastUtils.show("团购券撤销成功");
            SafeEmitter.emitNext(emitter, true);
        } else {
            final List<GroupResultItemVO> itemVOList = new ArrayList<>();
            for (PayResult pay : response.payList) {
                itemVOList.add(GroupResultItemVO.fromPayResult(pay));
            }
            // Uses refreshCouponList, while the pay side uses showCouponList; false is emitted
            // only when the user clicks.
            operations.refreshCouponList(itemVOList, new DebouncedClickListener() {
                @Override
                public void onSafeClick(View v) {
                    SafeEmitter.emitNext(emitter, false);
                }
            });
        }
    }

    protected static Observable<Boolean> promptPayQuery(PayContract.PayView payView) {
        // The network check runs when the error reaches the fallback, so the message matches
        // connectivity at that moment, not when the query started.
        final String message = NetworkUtils.isNetworkAvailable(AppContext.getContext()) ? "暂未查询到支付结果，请点击查询按钮进行查询"
                : "网络连接失败，请检查网络后点击查询按钮查询支付结果";
        // The Boolean that the dialog's EmitNextConsumer pushes into this emitter is what
        // continuePayQuery reads as needQuery.
        return Observable.<Boolean>create(emitter -> showPayErrorDialog(payView, message, emitter));
    }

    protected static Observable<Boolean> promptCancelQuery(PayContract.PayView payView) {
        final String message = NetworkUtils.isNetworkAvailable(AppContext.getContext()) ? "暂未查询到撤销结果，请点击查询按钮进行查询"
                : "网络连接失败，请检查网络后点击查询按钮查询退款结果";
        return Observable.<Boolean>create(emitter -> showCancelErrorDialog(payView, message, emitter));
    }

    static void showPayErrorDialog(@NonNull final PayContract.PayView payView, final String message, final ObservableEmitter<Boolean> emitter) throws Exception {
        // Title, message and two button labels for the pay case; the consumer receives the emitter
        // so the user's choice becomes this Observable's value.
        payView.showConfirmWithCallback("支付异常", message, "暂不处理", "查询支付结果", new EmitNextConsumer(emitter), false);
    }

    static void showCancelErrorDialog(@NonNull final PayContract.PayView payView, final String message, final ObservableEmitter<Boolean> emitter) throws Exception {
        // Same dialog as showPayErrorDialog with cancel wording; its Boolean is read by
        // continueCancelQuery.
        payView.showConfirmWithCallback("撤销异常", message, "暂不处理", "查询撤销结果", new EmitNextConsumer(emitter), false);
    }
}
