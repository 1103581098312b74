/*
 * Runs member payment for an order as one RxJava chain. A pre-verification call first returns
 * trade numbers, and a verification call is then sent with those numbers. If the verification
 * fails with an unclear error, the order is fetched again to see whether those trades are still
 * paying. prePayWithDiscounts can first return coupons and query member discounts through
 * vipPayWithDiscount before it reaches prePay. It writes the newest order version back into the
 * same request object so that each later step sends it. Work is subscribed on the io scheduler and
 * observed on ThreadUtils' scheduler. getPayingTradeNos and intersectTradeNos together pick out
 * the request's trade numbers that the refreshed order still shows as paying.
 */
package com.sankuai.ng.business.mobile.member.pay.operation.impl;

import com.sankuai.ng.business.mobile.member.pay.operation.VipPrePayOperation;
import com.sankuai.ng.business.mobile.member.pay.utils.MobileMemberPayMonitorHelper;
import com.sankuai.ng.checkout.service.common.ICkCommonMobileService;
import com.sankuai.ng.checkout.service.common.exception.PayTimeoutException;
import com.sankuai.ng.checkout.service.common.interfaces.ResultProvider;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.exception.ErrorType;
import com.sankuai.ng.common.network.rx.ErrorConsumer;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.consants.enums.PayTypeEnum;
import com.sankuai.ng.deal.common.sdk.member.MemberDiscountHelper;
import com.sankuai.ng.deal.common.sdk.order.OrderManager;
import com.sankuai.ng.deal.common.sdk.utils.OperationLogUtils;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.order.common.OrderDiscountStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderPayStatusEnum;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sankuai.sjst.rms.ls.order.to.VipDiscountItem;
import com.sankuai.sjst.rms.ls.order.to.VipDiscountReq;
import com.sankuai.sjst.rms.ls.order.to.VipDiscountResp;
import com.sankuai.sjst.rms.ls.order.to.VipPayReqV2;
import com.sankuai.sjst.rms.ls.order.to.VipPrePayReq;
import com.sankuai.sjst.rms.ls.order.to.VipPrePayResp;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

/**
 * @Desc 会员支付逻辑中心
 */
public class MemberPayOperationImpl implements VipPrePayOperation {

    private static final String TAG = "MemberPayOperationImpl";

    @Override
    public Observable<Integer> prePay(VipPrePayReq req) {
        MobileMemberPayMonitorHelper.preVerifyMemberPropertyModelBegin2(req);
        // doOnError only observes the failure for monitoring, so a pre-pay error still reaches the
        // subscriber and the flatMap below is skipped.
        return vipPrePayWithRetry(req)
                .doOnError(new ErrorConsumer() {
                    @Override
                    public void onApiError(ApiException types) {
                        MobileMemberPayMonitorHelper.preVerifyMemberPropertyModelFailed2(req, types);
                    }
                })
                .flatMap(new Function<VipPrePayResp, ObservableSource<Integer>>() {
                    @Override
                    public ObservableSource<Integer> apply(VipPrePayResp vipPrePayResp) throws Exception {
                        MobileMemberPayMonitorHelper.reportPrePayResp(vipPrePayResp);
                        // A pre-pay response with null or empty tradeNos has nothing to verify, so
                        // its order version is the final result and no vipPay call is made.
                        if (CollectionUtils.isEmpty(vipPrePayResp.tradeNos)) {
                            LogHelper.info("vipPay", "没有tradeNos，表示不需要进行核销");
                            return Observable.just(vipPrePayResp.getOrderVersion());
                        } else {
                            LogHelper.info("vipPay", "会员预核销成功，马上进行核销请求");
                            // The verification request takes order id, version and trade numbers
                            // from the pre-pay response, not from the caller's request, because
                            // pre-pay may have changed the order version.
                            final VipPayReqV2 payReq = new VipPayReqV2();
                            payReq.setOrderId(vipPrePayResp.getOrderId());
                            payReq.setOrderVersion(vipPrePayResp.getOrderVersion());
                            payReq.setTradeNos(vipPrePayResp.getTradeNos());
                            LogHelper.info("vipPay", "VipPayReqV2:" + payReq.toString());
                            MobileMemberPayMonitorHelper.verifyMemberPropertyModelBegin2(payReq);
                            return DealDataService.getInstance().vipPay(payReq)
                                    .doOnNext(new Consumer<Integer>() {
                                        @Override
                                        public void accept(Integer newVersion) throws Exception {
                                            MobileMemberPayMonitorHelper.verifyMemberPropertySuccess2(req, payReq, newVersion);
                                        }
                                    })
                                    .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends Integer>>() {
                                        @Override
                                        public ObservableSource<? extends Integer> apply(Throwable throwable) throws Exception {
                                            // Failures are classified in this order. An
                                            // ApiException with code 402 or already marked handled
                                            // is rethrown. The cloud business error code is
                                            // rethrown with a replaced message. BUSINESS or
                                            // NETWORK error types are rethrown. Anything else,
                                            // including non-ApiException throwables, falls through
                                            // to an order query that decides the outcome.
                                            MobileMemberPayMonitorHelper.verifyMemberPropertyModelFailed2(req, payReq, throwable);
                                            // 处理核销请求的异常
                                            if (throwable instanceof ApiException
                                                    && (((ApiException) throwable).getErrorCode() == 402
                                                    || ((ApiException) throwable).isHandle())) {
                                                // 支付异常，抛错给外层
                                                LogHelper.error("vipPay", "支付异常：" + StringUtils.getStackTraceString(throwable));
                                                return Observable.error(throwable);
                                            } else if (throwable instanceof ApiException
                                                    && ((ApiException) throwable).getErrorCode() == ExceptionCode.ORDER_VIP_PAY_CLOUD_BUSINESS_ERROR.getCode()) {
                                                // 抛错，这种情况下不确定是否有会员支付
                                                LogHelper.error("vipPay", "支付异常：" + StringUtils.getStackTraceString(throwable));
                                                return Observable.error(((ApiException) throwable).errorMsg("核销结果查询异常，请以结账页流水展示为准"));
                                            } else if (throwable instanceof ApiException
                                                    && (((ApiException) throwable).getErrorType() == ErrorType.BUSINESS
                                                    || ((ApiException) throwable).getErrorType() == ErrorType.NETWORK)) {
                                                // 业务或网络异常，抛错给外层
                                                LogHelper.error("vipPay", "支付异常：" + StringUtils.getStackTraceString(throwable));
                                                return Observable.error(throwable);
                                            }
                                            // 其余异常：拉取最新订单，检查本次流水是否仍在支付中
                                            return DealOperations.getMemberOperation().queryOrder()
                                                    .compose(new ObservableTransformer<Order, Order>() {
                                                        @Override
                                                        public ObservableSource<Order> apply(Observable<Order> orderObservable) {
                                                            // The recovery query gets at most 10 seconds. On
                                                            // timeout a TimeoutException is emitted, and it goes
                                                            // straight to the subscriber because this chain is
                                                            // already inside onErrorResumeNext.
                                                            return orderObservable.timeout(10L, TimeUnit.SECONDS);
                                                        }
                                                    })
                                                    .flatMap(new Function<Order, ObservableSource<Integer>>() {
                                                        @Override
                                                        public ObservableSource<Integer> apply(Order order) throws Exception {
                                                            // The refreshed order is stored locally before the
                                                            // decision, so local order state matches the server
                                                            // whether this ends in success or error.
                                                            OrderManager.getInstance().saveOrder(order);
                                                            List<String> latestTradeNo = getPayingTradeNos(order);
                                                            // Example: the refreshed order still has paying
                                                            // trades [A, B], and this request sent [B, C]. The
                                                            // intersection is [B], so B is treated as unresolved
                                                            // and a timeout error is raised. An empty
                                                            // intersection means none of the sent trades are
                                                            // still paying, and the query's order version is
                                                            // emitted as success.
                                                            List<String> failedTradeNoList = intersectTradeNos(latestTradeNo, payReq.tradeNos);
                                                            if (CollectionUtils.isEmpty(failedTradeNoList)) {
                                                                LogHelper.info("vipPay 没有失败的支付流水号");
                                                                return Observable.just(order.getOrderVersion());
                                                            } else {
                                                                LogHelper.error("vipPay", "支付异常：未能获取到支付结果");
                                                                // The exception carries the unresolved trade numbers
                                                                // and the cloud-timeout code, so the subscriber can
                                                                // tell which trades have no known result.
                                                                PayTimeoutException timeoutException = new PayTimeoutException();
                                                                timeoutException.setTradeNos(failedTradeNoList);
                                                                timeoutException.errorCode(ExceptionCode.ORDER_PAY_CLOUD_TIMEOUT.getCode());
                                                                timeoutException.errorMsg("未能获取到支付结果");
                                                                return Observable.error(timeoutException);
                                                            }
                                                        }
                                                    });
                                        }
                                    });
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(ThreadUtils.getScheduler());
    }

    /**
     * @param preVipPayReq
     * @param discountList             {@link VipDiscountItem} 需要核销的优惠
     * @param needBackCouponIds        需要进行优惠券退券的优惠券id
     * @param withdrawEveryCampaignIds 为 true 时结果再经过 {@link OperationLogUtils#orderReloadTransformer} 处理
     */
    @Override
    public Observable<Integer> prePayWithDiscounts(VipPrePayReq preVipPayReq, List<VipDiscountItem> discountList, List<Long> needBackCouponIds, boolean withdrawEveryCampaignIds) {
        // Either goes straight to the discount query, or first returns the coupons in
        // needBackCouponIds and then runs the discount query with the version that the return
        // produced.
        LogHelper.info(TAG, "vipPayBackAndPay: req=>" + preVipPayReq.toString());
        Observable<Integer> vipObservable;
        if (CollectionUtils.isEmpty(needBackCouponIds)) {
            LogHelper.info(TAG, "vipPayBackAndPay: unSelectedCoupons为空");
            vipObservable = vipPayWithDiscount(preVipPayReq, discountList);
        } else {
            // verifyDiscountUsage takes the client Order model, so the request's transfer-object
            // order is converted first.
            Order order = ConverterFactory.getOrderConverter().from(new OrderTO().setOrder(preVipPayReq.getOrder()));
            // 先进行批量退券，之后进入vipPayWithDiscount
            vipObservable = DealOperations.getMemberOperation()
                    .verifyDiscountUsage(order, needBackCouponIds, false)
                    .flatMap(new Function<Integer, ObservableSource<Integer>>() {
                        @Override
                        public ObservableSource<Integer> apply(Integer newVersion) throws Exception {
                            // The coupon return bumps the order version, and the request is
                            // updated in place so the discount query and the later pre-pay send
                            // the current version.
                            preVipPayReq.order.setOrderVersion(newVersion);
                            return vipPayWithDiscount(preVipPayReq, discountList);
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(ThreadUtils.getScheduler());
        }

        if (withdrawEveryCampaignIds) {
            // The reload transformer is applied after whichever branch was chosen, and the result
            // is re-observed on ThreadUtils' scheduler.
            return vipObservable.compose(OperationLogUtils.orderReloadTransformer(false))
                    .observeOn(ThreadUtils.getScheduler());
        }

        return vipObservable;
    }

    /**
     * Collects trade numbers whose outcome is still pending. Coupon discounts in PLACE_PAYING
     * status with a non-empty extra trade number come first. Then come pays of type CRM_STORE_PAY
     * or CRM_POINT_PAY in PAYING status, whose trade numbers are added without an emptiness check.
     * A null order yields an empty list.
     */
    public static List<String> getPayingTradeNos(Order order) {
        List<String> payingTradeNos = new ArrayList<>();
        if (order == null) return payingTradeNos;

        // 优惠券流水号回收
        List<OrderDiscount> orderDiscounts = MemberDiscountHelper.getCouponDiscounts(order);
        for (int i = 0; i < orderDiscounts.size(); i++) {
            OrderDiscount item = orderDiscounts.get(i);

            if (item.getStatus() == OrderDiscountStatusEnum.PLACE_PAYING && item.getExtra() != null) {
                String tradeNo = item.getExtra().getTradeNo();
                if (!StringUtils.isEmpty(tradeNo)) {
                    payingTradeNos.add(tradeNo);
                }
            }
        }

        // 会员流水号回收
        List<OrderPay> pays = order.getPays();
        // With no pays, only the coupon trade numbers gathered above are returned.
        if (CollectionUtils.isEmpty(pays)) {
            return payingTradeNos;
        }

        for (int i = 0; i < pays.size(); i ++) {
            OrderPay item = pays.get(i);
            // MT_GROUP pays are skipped before the member pay-type checks.
            if (item.getPayType() == PayTypeEnum.MT_GROUP.getTypeId()) {
                continue;
            }
            // VIP 预付款
            if (item.getPayType() == PayTypeEnum.CRM_STORE_PAY.getTypeId() && item.getStatus() == OrderPayStatusEnum.PAYING) {
                payingTradeNos.add(item.getTradeNo());
            }
            // VIP 积分
            if (item.getPayType() == PayTypeEnum.CRM_POINT_PAY.getTypeId() && item.getStatus() == OrderPayStatusEnum.PAYING) {
                payingTradeNos.add(item.getTradeNo());
            }
        }
        return payingTradeNos;
    }

    /**
     * 带优惠的会员预核销
     */
    private Observable<Integer> vipPayWithDiscount(final VipPrePayReq req, List<VipDiscountItem> discountList) {
        // Sends the order and the chosen discounts for a discount query, then continues into
        // prePay with the updated request, so a discounted payment ends with the same pre-pay and
        // verification steps as a plain one.
        final VipDiscountReq discountReq = new VipDiscountReq();
        discountReq.order = req.order;
        discountReq.discountList = discountList;
        MobileMemberPayMonitorHelper.verifyMemberEquityModelBegin2(discountReq);
        return DealDataService.getVipPaymentService().queryVipDiscount(discountReq)
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        MobileMemberPayMonitorHelper.verifyMemberEquityModelException2(discountReq, throwable);
                    }
                }).flatMap(new Function<VipDiscountResp, ObservableSource<Integer>>() {
                    @Override
                    public ObservableSource<Integer> apply(@NotNull VipDiscountResp vipDiscountResp) throws Exception {
                        // When placeOrder is true, the response's whole order replaces the
                        // request's order. Otherwise only its order version is copied, so the rest
                        // of the request's order stays as it was.
                        if (vipDiscountResp.placeOrder) {
                            req.setOrder(vipDiscountResp.order);
                            LogHelper.info(TAG, "Method = vipPayWithDiscount，vipDiscountResp.placeOrder" + vipDiscountResp.placeOrder + "更新订单数据");
                        } else {
                            req.order.setOrderVersion(vipDiscountResp.order.orderVersion);
                            LogHelper.info(TAG, "Method = vipPayWithDiscount, 不更新订单数据");
                        }
                        MobileMemberPayMonitorHelper.verifyMemberDiscountEnd2(discountReq, vipDiscountResp == null ? false : vipDiscountResp.placeOrder);
                        LogHelper.info(TAG, "vipPayWithDiscount:新订单版本=>" + req.order.orderVersion);
                        // The mutated request, carrying the new version or the new order, is what
                        // prePay sends to pre-verification.
                        return prePay(req);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(ThreadUtils.getScheduler());
    }

    /**
     * Keeps the elements of queryTradeNos that also appear in originTradeNo, in queryTradeNos
     * order, with duplicates from the first list kept. Example: [A, B, B] against [B] gives [B,
     * B]. If either list is null or empty, the result is an immutable empty list.
     */
    private List<String> intersectTradeNos(List<String> queryTradeNos, List<String> originTradeNo) {
        if (CollectionUtils.isEmpty(queryTradeNos)
                || CollectionUtils.isEmpty(originTradeNo)) {
            return Collections.emptyList();
        }

        List<String> intersection = new ArrayList<>();
        for (int i = 0; i < queryTradeNos.size(); i++) {
            String tradeNo = queryTradeNos.get(i);
            if (originTradeNo.contains(tradeNo)) {
                intersection.add(tradeNo);
            }
        }

        return intersection;
    }

    /**
     * 会员预核销
     */
    private Observable<VipPrePayResp> vipPrePayWithRetry(final VipPrePayReq req) {
        // The common service is looked up at call time. When it is absent, the failure is returned
        // as an error Observable rather than thrown, so callers handle it in the same stream.
        ICkCommonMobileService service = ServiceLocator.getService(ICkCommonMobileService.class);
        if (service == null) {
            LogHelper.error(TAG, "iCkCommonMobileService == null");
            return Observable.error(new NullPointerException("数据异常，请稍后再试"));
        }
        return service.execute(new ResultProvider<VipPrePayResp>() {
            @Override
            public Observable<VipPrePayResp> provide(int force) {
                LogHelper.info(TAG, "vipPrePayWithRetry:force=>" + force);
                // service.execute decides when provide runs and with which force value. Only a
                // force of 1 turns on the force flag of vipPrePay, and any other value sends
                // false.
                return DealDataService.getInstance().vipPrePay(req, force == 1);
            }
        });
    }
}
