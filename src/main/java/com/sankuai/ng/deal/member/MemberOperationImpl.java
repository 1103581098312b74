/*
 * Implements member operations for the order currently held by OrderDataCenter. It reads the
 * member card ids from the order base and sends pay-back, pay-query, login, lock/unlock and
 * used-limit requests through DealDataService. It also loads card and member info through
 * MemberInfoApi and stores the results in OrderDataCenter and CampaignProvider. After reset
 * subscribes to OpResultEvent, each UPDATE runs refreshVipCard. That method compares the cached
 * card with the order's card and, when they differ, clears the cache and reloads along the chain
 * queryCardInfo, selectCardInfo, setCardInfo, queryUsedLimit, then queryMemberInfo. Most returned
 * Observables can optionally be passed through orderReloadTransformer(false) and moved to the
 * ThreadUtils scheduler.
 */
package com.sankuai.ng.deal.member;

import android.support.annotation.Nullable;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Predicate;
import com.google.common.collect.Sets;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.consants.enums.PayTypeEnum;
import com.sankuai.ng.consants.enums.campain.DiscountMode;
import com.sankuai.ng.consants.enums.campain.MemberDiscountType;
import com.sankuai.ng.deal.common.events.EventTypeEnum;
import com.sankuai.ng.deal.common.events.FlagEvent;
import com.sankuai.ng.deal.common.events.OpResultEvent;
import com.sankuai.ng.deal.common.sdk.member.MemberContext;
import com.sankuai.ng.deal.common.sdk.member.MemberDiscountHelper;
import com.sankuai.ng.deal.common.sdk.utils.OperationLogUtils;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.api.MemberInfoApi;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignProvider;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.ng.deal.data.sdk.converter.campaign.CampaignConverterHelper;
import com.sankuai.ng.deal.data.sdk.converter.discount.DiscountLimitConverter2;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;
import com.sankuai.ng.deal.data.sdk.transfer.PayHelper;
import com.sankuai.ng.member.bean.result.CompleteCardInfosResp;
import com.sankuai.ng.member.verification.sdk.to.CampaignRuleDTO;
import com.sankuai.ng.member.verification.sdk.to.CompleteCardInfoDTO;
import com.sankuai.ng.member.verification.sdk.to.CompleteMemberInfoResp;
import com.sankuai.ng.member.verification.sdk.to.MemberInfoAndCardInfoDTO;
import com.sankuai.ng.rxbus.RxBus;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.limit.LimitQueryTime;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.limit.MultiPurchaseLimitUtil;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.detail.CouponDetail;
import com.sankuai.sjst.rms.ls.discount.controller.model.DiscountUsedLimitQueryReq;
import com.sankuai.sjst.rms.ls.discount.controller.model.DiscountUsedLimitQueryResp;
import com.sankuai.sjst.rms.ls.discount.to.DiscountLimitUsedTO;
import com.sankuai.sjst.rms.ls.discount.to.DiscountUsedLimitQueryTO;
import com.sankuai.sjst.rms.ls.discount.to.UserIdentifyTO;
import com.sankuai.sjst.rms.ls.order.common.OrderPayStatusEnum;
import com.sankuai.sjst.erp.ordercenter.thrift.enums.OrderPayTypeEnum;
import com.sankuai.sjst.rms.ls.order.to.CouponBackItem;
import com.sankuai.sjst.rms.ls.order.to.PayQueryReq;
import com.sankuai.sjst.rms.ls.order.to.PayQueryResp;
import com.sankuai.sjst.rms.ls.order.to.VipLoginReq;
import com.sankuai.sjst.rms.ls.order.to.VipLoginResp;
import com.sankuai.sjst.rms.ls.order.to.VipPayBackItem;
import com.sankuai.sjst.rms.ls.order.to.VipPayBackReq;
import com.sankuai.sjst.rms.ls.order.to.VipPayBackResp;
import com.sankuai.sjst.rms.order.calculator.util.OrderGoodsUtils;
import com.sankuai.sjst.rms.promotioncenter.base.bo.limit.DiscountLimitUsed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * 会员相关操作实现
 */
public class MemberOperationImpl implements VipService {
    /**
     * Log tag shared by every LogHelper call in this class.
     */
    private static final String TAG = "MemberOperationImpl";

    /**
     * The only work is subscribing to OpResultEvent. The Disposable from subscribe is not kept, so
     * each call adds one more listener and one more refreshVipCard run per event.
     */
    @Override
    public void reset() {
        subscribeOpResultEvents();
    }

    private void subscribeOpResultEvents() {
        // Events are handled on the ThreadUtils scheduler, not on the poster's thread. Only UPDATE
        // events act; every other event type is ignored.
        RxBus.getInstance().observe(OpResultEvent.class).observeOn(ThreadUtils.getScheduler()).subscribe(new Consumer<OpResultEvent>() {
            @Override
            public void accept(OpResultEvent opResultEvent) throws Exception {
                LogHelper.info(TAG, "[method = accept] params: opResultEvent = " + opResultEvent);
                EventTypeEnum eventType = opResultEvent.getEventType();
                switch (eventType) {
                    case UPDATE:
                        refreshVipCard();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * 当order或cardInfo发生变化时，更新cardInfo和campaigns的数据
     */
    private void refreshVipCard() {
        // 比较前后的会员是否发生变化，变化了则重新查询cardInfo等信息并保存
        long cachedCardId = 0;
        // cachedCardId stays 0 when nothing is cached or the cached DTO lacks its card part; 0 is
        // treated as "no card", the same as latestCardId below.
        MemberInfoAndCardInfoDTO memberCardInfo = OrderDataCenter.getInstance().getMemberCardInfo();
        if (memberCardInfo != null) {
            if (memberCardInfo.cardInfo != null && memberCardInfo.cardInfo.getCardInfo() != null)
                cachedCardId = memberCardInfo.cardInfo.getCardInfo().getId();
        }
        long latestCardId = 0;
        // Any order card id of 0 or less is read as "no member", so latestCardId stays 0 for a
        // missing order, a missing base or an id of 0 or less.
        Order order = OrderDataCenter.getInstance().getOrder();
        if (order != null && order.getBase() != null && order.getBase().getVipCardId() > 0) {
            latestCardId = order.getBase().getVipCardId();
        }
        // This clearing runs whenever the order has no member, even when the cache was already
        // empty. Example: cached 0 and latest 0 clears here, the ids are equal, and no FlagEvent
        // is posted.
        if (latestCardId <= 0) {
            OrderDataCenter.getInstance().setMemberCardInfo((MemberInfoAndCardInfoDTO) null);
            CampaignProvider.getInstance().updateMemberCampaigns(null);
        }
        LogHelper.info(TAG, "UPDATE, cachedCardId = " + cachedCardId + " latestCardId =" + latestCardId);
        // Reloading happens only when the card changed. Example: cached 5 and latest 7 clears the
        // cache, queries card 7, then queries its member. Cached 5 and latest 0 clears the cache
        // and only posts a FlagEvent.
        if (latestCardId != cachedCardId) {
            OrderDataCenter.getInstance().setMemberCardInfo((MemberInfoAndCardInfoDTO) null);
            CampaignProvider.getInstance().updateMemberCampaigns(null);
            if (latestCardId > 0) {
                // Order matters: queryCardInfo emits only after selectCardInfo has stored the card
                // and its campaigns. The member id is then taken from the returned card, and
                // queryMemberInfo stores the member info in its own doOnNext.
                queryCardInfo(latestCardId).flatMap(new Function<CompleteCardInfoDTO, ObservableSource<CompleteMemberInfoResp>>() {
                    @Override
                    public ObservableSource<CompleteMemberInfoResp> apply(@io.reactivex.annotations.NonNull CompleteCardInfoDTO dto) throws Exception {
                        return queryMemberInfo(dto.getCardInfo().getMemberId());
                    }
                }).subscribe(new ApiSingleObserver<CompleteMemberInfoResp>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull CompleteMemberInfoResp resp) {
                        // A FlagEvent is posted from onNext and again from onApiError, so
                        // listeners get a signal after a reload whether the member query succeeded
                        // or failed with an ApiException.
                        RxBus.getInstance().post(new FlagEvent());
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        LogHelper.error(TAG, "refreshMemberInfo:" + StringUtils.getStackTraceString(e));
                        RxBus.getInstance().post(new FlagEvent());
                    }

                });
            } else
                RxBus.getInstance().post(new FlagEvent());
        }
    }

    @Override
    public boolean isMemberLoaded() {
        Order order = OrderDataCenter.getInstance().getOrder();
        if (order == null || order.getBase() == null) {
            return false;
        }
        return order.getBase().getVipCardId() > 0 || !StringUtils.isEmpty(order.getBase().getThirdVipCardId());
    }

    @Override
    public boolean isMemberValid() {
        Order order = OrderDataCenter.getInstance().getOrder();
        if (order == null || order.getBase() == null) {
            return false;
        }
        return (order.getBase().getVipCardId() > 0 || !StringUtils.isEmpty(order.getBase().getThirdVipCardId())) && order.getBase().getExtra().isMemberLoginSilently();
    }

    @Override
    public void setMemberId(long memberId) {
        Order order = OrderDataCenter.getInstance().getOrder();
        if (order != null && order.getBase() != null) {
            order.getBase().setVipCardId(memberId);
        }
    }

    @Override
    public void setCardNo(String cardNo) {
        Order order = OrderDataCenter.getInstance().getOrder();
        if (order != null && order.getBase() != null) {
            order.getBase().setThirdVipCardId(cardNo);
        }
    }

    @Override
    public long getMemberId() {
        Order order = OrderDataCenter.getInstance().getOrder();
        if (order != null && order.getBase() != null) {
            return order.getBase().getVipCardId();
        }
        return 0;
    }

    @Override
    public String getCardNo() {
        Order order = OrderDataCenter.getInstance().getOrder();
        if (order != null && order.getBase() != null) {
            return order.getBase().getThirdVipCardId();
        }
        return null;
    }

    @Override
    public boolean isCardBound() {
        Order order = OrderDataCenter.getInstance().getOrder();
        if (order == null) {
            return false;
        }
        //会员支付
        List<OrderPay> pays = getPaidPays(order);
        // getPaidPays has already dropped refunded trades, so only live member payments can make
        // this return true.
        for (OrderPay order_pay : pays) {
            // 储值支付和积分支付
            if (order_pay.getType() == OrderPayTypeEnum.PAY
                    && order_pay.getStatus() == OrderPayStatusEnum.PAID
                    && (order_pay.getPayType() == PayTypeEnum.CRM_STORE_PAY.getTypeId()
                    || order_pay.getPayType() == PayTypeEnum.CRM_POINT_PAY.getTypeId())) {
                return true;
            }
        }
        // Discounts are checked only when no member payment matched; a null or empty list falls
        // through to false.
        List<OrderDiscount> discounts = order.getDiscounts();
        if (!CollectionUtils.isEmpty(discounts)) {
            for (OrderDiscount discount : discounts) {
                DiscountMode discountMode = discount.getDiscountMode();
                if (discountMode == DiscountMode.COUPON) {
                    if (!PayHelper.isAnonymousCouponDiscount(discount)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public Observable<Integer> checkPay(OrderPay pay) {
        return checkPay(pay, true);
    }


    @Override
    public Observable<Integer> checkPay(OrderPay pay, boolean showErrorToast) {
        Order order = OrderDataCenter.getInstance().getOrder();
        if (order == null || pay == null) {
            return Observable.error(new Exception("订单数据错误"));
        }
        VipPayBackReq paybackVip = new VipPayBackReq();
        paybackVip.orderId = order.getOrderId();
        paybackVip.orderVersion = order.getOrderVersion();
        paybackVip.payList = new ArrayList<>();
        VipPayBackItem payBackItem = new VipPayBackItem();
        payBackItem.payId = String.valueOf(pay.getTradeNo());
        // An empty reason is sent for every item built in this class.
        payBackItem.reason = "";
        paybackVip.payList.add(payBackItem);


        Observable<Integer> checkPayResp = DealDataService.getInstance().payBackVip(paybackVip);
        if (showErrorToast) {
            checkPayResp = checkPayResp.compose(OperationLogUtils.<Integer>orderReloadTransformer(false)).observeOn(ThreadUtils.getScheduler());
        }
        return checkPayResp;
    }

    @Override
    public Observable<Integer> verifyDiscountUsage(Order order, List<Long> couponIds) {
        return verifyDiscountUsage(order, couponIds, true);
    }

    @Override
    public Observable<Integer> verifyDiscountUsage(Order order, List<Long> couponIds, boolean showErrorToast) {
        if (order == null) {
            return Observable.error(new Exception("订单数据错误"));
        }

        VipPayBackReq paybackVip = new VipPayBackReq();
        paybackVip.orderId = order.getOrderId();
        paybackVip.orderVersion = order.getOrderVersion();
        paybackVip.couponList = buildCouponBackItems(order, couponIds);
        Observable<Integer> checkPayResp = DealDataService.getInstance().payBackVip(paybackVip);
        if (showErrorToast) {
            checkPayResp = checkPayResp.compose(OperationLogUtils.<Integer>orderReloadTransformer(false)).observeOn(ThreadUtils.getScheduler());
        }
        return checkPayResp;
    }

    @Override
    public Observable<VipPayBackResp> payBackVip(List<OrderDiscount> discounts, boolean showErrorToast) {
        Order order = OrderDataCenter.getInstance().getOrder();
        if (order == null) {
            return Observable.error(new Exception("订单数据错误"));
        }

        if (CollectionUtils.isEmpty(discounts)) {
            return Observable.error(new Exception("券列表为空"));
        }

        VipPayBackReq paybackVip = new VipPayBackReq();
        paybackVip.orderId = order.getOrderId();
        paybackVip.orderVersion = order.getOrderVersion();
        paybackVip.couponList = Stream.of(discounts).map(new com.annimon.stream.function.Function<OrderDiscount, CouponBackItem>() {
            @Override
            public CouponBackItem apply(OrderDiscount discount) {
                return MemberDiscountHelper.toCouponBackItem(discount);
            }
        }).toList();
        Observable<VipPayBackResp> checkPayResp = DealDataService.getInstance().payBackVipCoupons(paybackVip);
        if (showErrorToast) {
            checkPayResp = checkPayResp.compose(OperationLogUtils.<VipPayBackResp>orderReloadTransformer(false)).observeOn(ThreadUtils.getScheduler());
        }
        return checkPayResp;
    }

    @Override
    public Observable<PayQueryResp> queryPayByIds(List<String> tradeNos) {
        Order order = OrderDataCenter.getInstance().getOrder();
        if (order == null) {
            return Observable.error(new Exception("订单数据错误"));
        }
        PayQueryReq payQueryReq = new PayQueryReq();
        payQueryReq.tradeNoList = tradeNos;
        payQueryReq.orderId = order.getOrderId();
        payQueryReq.orderVersion = order.getOrderVersion();
        return DealDataService.getInstance().queryPay(payQueryReq);
    }

    @Override
    public Observable<PayQueryResp> queryPayByOrderId(String tradeNo) {
        // Wraps the single trade number in an immutable list; the name notwithstanding, the
        // argument is used as a trade number.
        return queryPayByIds(Collections.singletonList(tradeNo));
    }

    @Override
    public Observable<PayQueryResp> queryPayByOrderIds(List<String> tradeNos) {
        Order order = OrderDataCenter.getInstance().getOrder();
        if (order == null) {
            return Observable.error(new Exception("订单数据错误"));
        }
        PayQueryReq payQueryReq = new PayQueryReq();
        payQueryReq.tradeNoList = tradeNos;
        payQueryReq.orderId = order.getOrderId();
        payQueryReq.orderVersion = order.getOrderVersion();
        return DealDataService.getInstance().queryPay(payQueryReq);
    }

    @Override
    public Observable<PayQueryResp> queryPayByTradeNo(String tradeNo) {
        // Single-trade-number form of queryPayByOrderIds.
        return queryPayByOrderIds(Collections.singletonList(tradeNo));
    }

    private List<CouponBackItem> buildCouponBackItems(Order order, List<Long> couponIds) {
        // Null or empty ids give an empty list rather than null, so the request still carries a
        // list.
        if (CollectionUtils.isEmpty(couponIds)) {
            return new ArrayList<>();
        }
        // The set gives constant-time lookups in the filter and collapses duplicate ids;
        // ofNullable tolerates a null discount list.
        final Set<Long> couponIdSet = Sets.newHashSet(couponIds);
        return Stream.ofNullable(order.getDiscounts())
                .filter(new Predicate<OrderDiscount>() {
                    @Override
                    public boolean test(OrderDiscount discount) {
                        return discount.getDiscountMode() == DiscountMode.COUPON;
                    }
                })
                .filter(new Predicate<OrderDiscount>() {
                    @Override
                    public boolean test(OrderDiscount discount) {
                        // Keeps only coupons whose detail is a CouponDetail with coupon info and a
                        // listed id. Example: ids [11, 11, 12] against discounts {coupon 11,
                        // coupon 13, VIP} yield one item, for coupon 11.
                        return discount.getDetail() instanceof CouponDetail && ((CouponDetail) discount.getDetail()).getCouponInfo() != null
                                && couponIdSet.contains(((CouponDetail) discount.getDetail()).getCouponInfo().getCouponId());
                    }
                })
                .map(new com.annimon.stream.function.Function<OrderDiscount, CouponBackItem>() {
                    @Override
                    public CouponBackItem apply(OrderDiscount discount) {
                        return MemberDiscountHelper.toCouponBackItem(discount);
                    }
                })
                .toList();
    }

    @Override
    public Observable<VipLoginResp> queryVipLogin(final long vipCardId) {
        // defer postpones reading the order until subscription, so the request uses the order id
        // and version current at that moment, not at call time.
        return Observable.defer(new Callable<ObservableSource<VipLoginResp>>() {
            @Override
            public ObservableSource<VipLoginResp> call() throws Exception {
                Order order = OrderDataCenter.getInstance().getOrder();
                if (order == null) {
                    return Observable.error(new Exception("订单数据错误"));
                }
                final VipLoginReq vipLoginReq = new VipLoginReq();
                vipLoginReq.orderId = order.getOrderId();
                vipLoginReq.orderVersion = order.getOrderVersion();
                vipLoginReq.vipCardId = vipCardId;
                // Monitoring starts before the call and ends in exactly one of the doOnError or
                // doOnNext hooks. A null response is reported as an exception, but it is still
                // passed downstream.
                MemberMonitorHelper.loginLsMemberBegin(vipLoginReq);
                return DealDataService.getInstance().loginVip(vipLoginReq)
                        .doOnError(new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                MemberMonitorHelper.loginLsMemberException(vipLoginReq, throwable);
                            }
                        }).doOnNext(new Consumer<VipLoginResp>() {
                            @Override
                            public void accept(VipLoginResp vipLoginResp) throws Exception {
                                if (vipLoginResp != null) {
                                    MemberMonitorHelper.loginLsMemberSuccess(vipLoginReq, vipLoginResp.orderVersion);
                                } else {
                                    MemberMonitorHelper.loginLsMemberException(vipLoginReq, new Throwable("登陆接口返回数据为空"));
                                }
                            }
                        })
                        .compose(OperationLogUtils.<VipLoginResp>orderReloadTransformer(false))
                        .observeOn(ThreadUtils.getScheduler());
            }
        });
    }

    private List<OrderPay> getPaidPays(Order order) {
        // Keeps PAY records in PAID status whose trade number has no cancelled or refunding refund
        // record. Example: pay T1 PAID with refund T1 REFUNDING leaves T1 out, and pay T2 PAID
        // stays in.
        List<OrderPay> orderPays = order.getPays();
        List<OrderPay> res = new ArrayList<>();
        if (null == orderPays || orderPays.isEmpty()) {
            return res;
        }
        Set<String> refundedTradeNos = getRefundedTradeNos(order);
        for (OrderPay orderPay : orderPays) {
            if (orderPay.getType() == OrderPayTypeEnum.PAY && orderPay.getStatus() == OrderPayStatusEnum.PAID) {
                if (!refundedTradeNos.contains(orderPay.getTradeNo())) {
                    res.add(orderPay);
                }
            }
        }
        return res;
    }

    /**
     * Collects trade numbers of REFUND records whose status is CANCEL or REFUNDING; a null order
     * or empty pay list gives an empty set.
     */
    private Set<String> getRefundedTradeNos(Order order) {
        Set<String> res = new HashSet<>();
        if (order == null) {
            return res;
        }
        List<OrderPay> orderPays = order.getPays();
        if (CollectionUtils.isEmpty(orderPays)) {
            return res;
        }
        for (OrderPay orderPay : orderPays) {
            if (orderPay.getType() == OrderPayTypeEnum.REFUND &&
                    (orderPay.getStatus() == OrderPayStatusEnum.CANCEL || orderPay.getStatus() == OrderPayStatusEnum.REFUNDING)) {
                res.add(orderPay.getTradeNo());
            }
        }
        return res;
    }

    @Override
    public Observable<VipPayBackResp> payBack(boolean showErrorToast) {
        Order order = OrderDataCenter.getInstance().getOrder();
        if (order == null) {
            return Observable.error(new Exception("订单数据错误"));
        }
        // isCardBound reads OrderDataCenter again rather than using the order fetched above.
        if (!MemberOperationImpl.this.isCardBound()) {
            return Observable.error(new Exception("没有使用会员资产"));
        }
        VipPayBackReq paybackVip = new VipPayBackReq();
        paybackVip.orderId = order.getOrderId();
        paybackVip.orderVersion = order.getOrderVersion();
        paybackVip.couponList = MemberDiscountHelper.getCouponBackItems(order);
        List<OrderPay> payList = getPaidPays(order);
        List<VipPayBackItem> payBackItemList = new ArrayList<>();
        VipPayBackItem vipPayBackItem;
        // Other paid payment types are left out; with no matching payments, payList is an empty
        // list rather than null.
        for (int i = 0; i < payList.size(); i++) {
            if (payList.get(i).getPayType() == PayTypeEnum.CRM_POINT_PAY.getTypeId() ||
                    payList.get(i).getPayType() == PayTypeEnum.CRM_STORE_PAY.getTypeId()) {
                vipPayBackItem = new VipPayBackItem();
                vipPayBackItem.payId = String.valueOf(payList.get(i).getTradeNo());
                vipPayBackItem.reason = "";
                payBackItemList.add(vipPayBackItem);
            }
        }
        paybackVip.payList = payBackItemList;

        Observable<VipPayBackResp> payBackResp = DealDataService.getInstance().payBackVipPays(paybackVip);
        if (showErrorToast) {
            payBackResp = payBackResp.compose(OperationLogUtils.<VipPayBackResp>orderReloadTransformer(false))
                    .observeOn(ThreadUtils.getScheduler());
        }
        return payBackResp;
    }

    @Override
    public Observable<Integer> checkVipCode(final String vipCode, int initiative, boolean showErrorToast) {
        TimeManager2.getInstance().now();
        Observable<Integer> logoutResp = DealDataService.getVipPaymentService().lockOrder(vipCode, initiative)
                .doOnNext(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        TimeManager2.getInstance().now();
                        MemberMonitorHelper.logoutSuccess(vipCode, integer);
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        MemberMonitorHelper.logoutException(vipCode, throwable);
                    }
                });
        if (showErrorToast) {
            logoutResp = logoutResp.compose(OperationLogUtils.<Integer>orderReloadTransformer(false)).observeOn(ThreadUtils.getScheduler());
        }
        return logoutResp;
    }

    @Override
    public Observable<Integer> queryBalance() {
        Order order = OrderDataCenter.getInstance().getOrder();
        if (order == null) {
            return Observable.error(new NullPointerException("订单数据异常，请稍后重试"));
        }
        return DealDataService.getVipPaymentService().queryOrderFlag(order.getOrderId(), order.getOrderVersion())
                .compose(OperationLogUtils.<Integer>orderReloadTransformer(false))
                .observeOn(ThreadUtils.getScheduler());
    }

    @Override
    public boolean isPointsEnabled() {
        Order order = OrderDataCenter.getInstance().getOrder();
        if (order == null) {
            return false;
        }
        com.sankuai.sjst.rms.ls.order.bo.Order lsOrder = ConverterFactory.getOrderConverter().to(order).getOrder();
        if (null != lsOrder) {
            if(null != lsOrder .getBase()){
                if(!StringUtils.isEmpty(lsOrder.getBase().getExtra())) {
                    return OrderGoodsUtils.isMemberPriceUsed(ConverterFactory.getOrderConverter().to(order).getOrder());
                }
            }
        }
        return false;
    }

    @Override
    public boolean isCouponUsed() {
        Order order = OrderDataCenter.getInstance().getOrder();
        if (order == null) {
            return false;
        }
        List<OrderDiscount> discounts = order.getDiscounts();
        if (CollectionUtils.isEmpty(discounts)) {
            return false;
        }
        for (OrderDiscount discount : discounts) {
            if (discount.getDiscountMode() == DiscountMode.VIP && discount.getSubModeValue() == MemberDiscountType.DISCOUNT.getValue()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isVipDiscount() {
        Order order = OrderDataCenter.getInstance().getOrder();
        if (order == null) {
            return false;
        }
        List<OrderDiscount> discounts = order.getDiscounts();
        if (CollectionUtils.isEmpty(discounts)) {
            return false;
        }
        for (OrderDiscount discount : discounts) {
            if (discount.getDiscountMode() == DiscountMode.VIP) {
                if (discount.getCampaignDetail() instanceof AbstractCampaignDetail) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public Long getVipCardId() {
        Order order = OrderDataCenter.getInstance().getOrder();
        if (order == null || order.getBase() == null) {
            return null;
        }
        if (order.getBase().getVipCardId() > 0) {
            return order.getBase().getVipCardId();
        }
        return null;
    }

    @Override
    public boolean isMemberOrder() {
        // Unlike isMemberLoaded, a third-party card number alone does not make this true.
        Long vipCardId = getVipCardId();
        return vipCardId != null;
    }

    /**
     * The response is stored in OrderDataCenter before it reaches the subscriber. The request is
     * subscribed on Schedulers.io() and delivered on the ThreadUtils scheduler.
     */
    @Override
    public Observable<CompleteMemberInfoResp> queryMemberInfo(long memberId) {
        Map<String, String> queries = new HashMap<>();
        queries.put("memberId", Long.toString(memberId));
        // Both queries are sent as strings; supportFirstCharge is always 1.
        queries.put("supportFirstCharge", Integer.toString(1));
        return NetworkManager.getService(MemberInfoApi.class).queryMemberInfo(queries)
                .compose(ErpObservableTransformer.<CompleteMemberInfoResp>transform())
                .doOnNext(new Consumer<CompleteMemberInfoResp>() {
                    @Override
                    public void accept(CompleteMemberInfoResp completeMemberInfoResp) throws Exception {
                        // The stored value is the one produced by ErpObservableTransformer,
                        // because that transformer is composed before this hook.
                        OrderDataCenter.getInstance().setMemberInfo(completeMemberInfoResp);
                    }
                })
                .subscribeOn(Schedulers.io()).observeOn(ThreadUtils.getScheduler());
    }

    @Override
    public Observable<CompleteCardInfoDTO> queryCardInfo(long cardId) {
        Map<String, String> queries = new HashMap<>();
        queries.put("cardId", Long.toString(cardId));
        queries.put("supportFirstCharge", Integer.toString(1));
        return NetworkManager.getService(MemberInfoApi.class).queryCardInfos(queries)
                .compose(ErpObservableTransformer.<CompleteCardInfosResp>transform())
                .flatMap(new Function<CompleteCardInfosResp, ObservableSource<CompleteCardInfoDTO>>() {
                    @Override
                    public ObservableSource<CompleteCardInfoDTO> apply(@io.reactivex.annotations.NonNull CompleteCardInfosResp resp) throws Exception {
                        return selectCardInfo(resp);
                    }
                })
                .subscribeOn(Schedulers.io()).observeOn(ThreadUtils.getScheduler());
    }

    @Override
    public Observable<CompleteCardInfoDTO> selectCardInfo(CompleteCardInfosResp resp) {
        return Observable.just(resp).flatMap(new Function<CompleteCardInfosResp, ObservableSource<DiscountUsedLimitQueryResp>>() {
            @Override
            public ObservableSource<DiscountUsedLimitQueryResp> apply(@io.reactivex.annotations.NonNull CompleteCardInfosResp resp) throws Exception {
                setCardInfo(resp.card);
                Order order = OrderDataCenter.getInstance().getOrder();
                MemberContext.Builder2 builder = new MemberContext.Builder2();
                builder.setDealOrder(order)
                        .setMemberId(resp.card.getCardInfo().getId())
                        .setCampaigns(convertCampaignsNullable(resp.card)).setEnabled(true);
                return queryUsedLimit(builder.build()).onErrorReturn(new Function<Throwable, DiscountUsedLimitQueryResp>() {
                    @Override
                    public DiscountUsedLimitQueryResp apply(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        return new DiscountUsedLimitQueryResp();
                    }
                });
            }
        }).map(new Function<DiscountUsedLimitQueryResp, CompleteCardInfoDTO>() {
            @Override
            public CompleteCardInfoDTO apply(@io.reactivex.annotations.NonNull DiscountUsedLimitQueryResp resp) throws Exception {
                // The limit response is dropped; its data already went to CampaignProvider in
                // queryMemberLimitUsed. The value emitted is the card stored by setCardInfo.
                return OrderDataCenter.getInstance().getMemberCardInfo().cardInfo;
            }
        }).subscribeOn(Schedulers.io()).observeOn(ThreadUtils.getScheduler());
    }

    @Override
    public CompleteCardInfoDTO getCardInfo() {
        // Null-safe read of the cached card; returns null when no member card info is cached.
        if (OrderDataCenter.getInstance().getMemberCardInfo() == null) {
            return null;
        }
        return OrderDataCenter.getInstance().getMemberCardInfo().cardInfo;
    }

    @Override
    public void setCardInfo(CompleteCardInfoDTO cardInfo) {
        // Stores the card and replaces the member campaigns in the same call. A null card gives an
        // empty campaign list, which clears the member campaigns.
        OrderDataCenter.getInstance().setCardInfo(cardInfo);
        List<AbstractCampaign> campaigns = getCardCampaigns(cardInfo);
        CampaignProvider.getInstance().updateMemberCampaigns(campaigns);
    }

    @Override
    public void setMemberInfo(CompleteMemberInfoResp resp) {
        OrderDataCenter.getInstance().setMemberInfo(resp);
    }

    @Override
    public List<AbstractCampaign> getCardCampaigns(CompleteCardInfoDTO cardInfo) {
        // An empty list, never null, is returned when the card, its right or its rules are missing
        // or empty.
        if (cardInfo == null || cardInfo.getRight() == null || CollectionUtils.isEmpty(cardInfo.getRight().getCampaignRules())) {
            LogHelper.info(TAG, "缺少会员方案折规则");
            return Collections.emptyList();
        }
        List<AbstractCampaign> memberCampaigns = new ArrayList<>();
        for (CampaignRuleDTO campaignRule : cardInfo.getRight().getCampaignRules()) {
            // Rules that convert to null are dropped, and each kept campaign inherits the right's
            // shared-with-member-price flag. Example: three rules with one unconvertible yield two
            // campaigns.
            AbstractCampaign campaign = CampaignConverterHelper.convertCampaign(campaignRule);
            if (campaign != null) {
                campaign.setSharedWithMemberPrice(cardInfo.getRight().isVipPriceDiscountTogether());
                memberCampaigns.add(campaign);
            }
        }
        return memberCampaigns;
    }

    @Override
    public Observable<Order> queryOrder() {
        // Requires a loaded order, because Observable.just rejects null. The map re-reads
        // OrderDataCenter, so subscribers get the order as it stands after the reload transformer
        // ran, not the instance captured here.
        return Observable.just(OrderDataCenter.getInstance().getOrder()).compose(OperationLogUtils.<Order>orderReloadTransformer(false))
                .observeOn(ThreadUtils.getScheduler())
                .map(new Function<Order, Order>() {
                    @Override
                    public Order apply(@io.reactivex.annotations.NonNull Order order) throws Exception {
                        return OrderDataCenter.getInstance().getOrder();
                    }
                });
    }

    @Override
    public Observable<DiscountUsedLimitQueryResp> queryUsedLimit(MemberContext memberContext) {
        // Either order model is enough. When both are present, the deal order wins and the ls
        // order is ignored.
        if (memberContext.getOrder() == null && memberContext.getDealOrder() == null) {
            LogHelper.info(TAG, "method = queryMemberSpecialsLimitUsed,LsOrder && order 为空");
            return Observable.error(new NullPointerException("LsOrder && order 为空"));
        }

        // Open and order times are set only when a base exists; apply time and campaign are filled
        // per campaign later in queryDiscountLimits.
        LimitQueryTime limitQueryTime = new LimitQueryTime();
        List<AbstractDiscountDetail> discountDetails = new ArrayList<>();

        String orderId;
        Order order = memberContext.getDealOrder();
        if (order != null) {
            orderId = order.getOrderId();
            LogHelper.info(TAG, "order not null " + orderId);
            if (order.getBase() != null) {
                //开单时间
                limitQueryTime.setOpenTime(order.getBase().getCreatedTime());
                //点单时间
                limitQueryTime.setOrderTime(order.getBase().getOrderTime());
            }
            discountDetails = order.getMemberDiscountDetails();
        } else {
            com.sankuai.sjst.rms.ls.order.bo.Order lsOrder = memberContext.getOrder();
            orderId = lsOrder.orderId;
            LogHelper.info(TAG, "lsOrder not null " + orderId);
            if (lsOrder.getBase() != null) {
                limitQueryTime.setOpenTime(lsOrder.getBase().getCreatedTime());
                limitQueryTime.setOrderTime(lsOrder.getBase().getOrderTime());
            }
            // For the ls order, only discounts passing VipDiscountPredicate are converted to
            // discount details, matching getMemberDiscountDetails on the deal order path.
            discountDetails = Stream.ofNullable(lsOrder.discounts).filter(VipDiscountPredicate.getInstance()).map(DiscountTransformFunction.getInstance()).toList();
        }
        // The context's enabled flag is sent as the request's online flag.
        return queryMemberLimitUsed(orderId, memberContext.getMemberId(), discountDetails, memberContext.getCampaigns(), limitQueryTime, memberContext.isEnabled());
    }

    private Observable<DiscountUsedLimitQueryResp> queryMemberLimitUsed(String orderId, final long memberId, @Nullable List<AbstractDiscountDetail> situations, @Nullable List<AbstractCampaign> vipCampaigns,
                                                               LimitQueryTime limitQueryTime, boolean memberLoaded) {
        // With no limited VIP campaigns, an empty response returns without a network call, and
        // CampaignProvider's used-limit data is not touched in that case.
        List<DiscountUsedLimitQueryTO> disUsedQueryTos = queryDiscountLimits(memberId, situations, vipCampaigns, limitQueryTime);
        if (CollectionUtils.isEmpty(disUsedQueryTos)) {
            LogHelper.info(TAG, "method = queryMemberSpecialsLimitUsed,无限购活动,不进行接口调用");
            return Observable.just(new DiscountUsedLimitQueryResp());
        }
        DiscountUsedLimitQueryReq usedLimitQueryReq = new DiscountUsedLimitQueryReq();
        usedLimitQueryReq.setOrderId(orderId);
        usedLimitQueryReq.setOnline(memberLoaded);
        usedLimitQueryReq.setUsedlimitQueryTO(disUsedQueryTos);
        return DealDataService.getInstance().queryDiscountUsedLimit(usedLimitQueryReq)
                .doOnNext(new Consumer<DiscountUsedLimitQueryResp>() {
                    @Override
                    public void accept(DiscountUsedLimitQueryResp discountUsedLimitQueryResp) throws Exception {
                        Stream.ofNullable(discountUsedLimitQueryResp.getDiscountLimitUsedTO()).map(new com.annimon.stream.function.Function<DiscountLimitUsedTO, DiscountLimitUsed>() {
                            @Override
                            public DiscountLimitUsed apply(DiscountLimitUsedTO discountLimitUsedTO) {
                                return DiscountLimitConverter2.toDiscountLimitUsed(discountLimitUsedTO);
                            }
                        }).toList();
                        // Results are cached per member id, so later limit checks for this member
                        // can read them without another request.
                        CampaignProvider.getInstance().setMemberLimitUsedByTO(memberId, discountUsedLimitQueryResp.getDiscountLimitUsedTO());
                    }
                });
    }

    @Override
    public List<DiscountUsedLimitQueryTO> queryDiscountLimits(long memberId, List<AbstractDiscountDetail> situations, List<AbstractCampaign> vipCampaigns, LimitQueryTime limitQueryTime) {
        List<DiscountUsedLimitQueryTO> queries = new ArrayList<>();
        // Insertion order is kept, and the set stops a campaign applied several times from
        // producing several queries.
        Set<Long> queriedCampaignIds = new LinkedHashSet<>();
        if (!CollectionUtils.isEmpty(situations)) {
            for (AbstractDiscountDetail situation : situations) {
                if (!(situation instanceof AbstractCampaignDetail)) {
                    continue;
                }
                AbstractCampaignDetail discountDetail = (AbstractCampaignDetail) situation;
                if (!VipDiscountUtils.isVipDiscount(discountDetail)) {
                    continue;
                }
                //去掉不限活动查询
                if (discountDetail.getCampaignRule().getDiscountLimit() == null) {
                    continue;
                }

                if (!queriedCampaignIds.contains(discountDetail.getCampaignId())) {
                    // limitQueryTime is one shared object that is changed before each build.
                    // buildLimitQuery reads it at once, so setting the fields before the build
                    // matters and each query gets its own target time.
                    limitQueryTime.setApplyTime(discountDetail.getApplyTime());
                    limitQueryTime.setAbstractCampaign(discountDetail.getCampaignRule());
                    queries.add(buildLimitQuery(memberId, discountDetail.getCampaignRule(), limitQueryTime));
                    queriedCampaignIds.add(discountDetail.getCampaignId());
                }
            }
        }

        if (!CollectionUtils.isEmpty(vipCampaigns)) {
            for (AbstractCampaign abstractCampaign : vipCampaigns) {
                // Card campaigns skip only ids seen in the first loop; ids from this loop are not
                // added to the set, so a campaign listed twice here yields two queries.
                if (abstractCampaign == null || queriedCampaignIds.contains(abstractCampaign.getCampaignId())) {
                    continue;
                }
                if (!VipDiscountUtils.isVipCampaign(abstractCampaign)) {
                    continue;
                }
                //去掉不限活动查询
                if (abstractCampaign.getDiscountLimit() == null) {
                    continue;
                }
                // Card campaigns are not yet applied, so the current time stands in as their apply
                // time.
                limitQueryTime.setApplyTime(TimeManager2.getInstance().now());
                limitQueryTime.setAbstractCampaign(abstractCampaign);
                queries.add(buildLimitQuery(memberId, abstractCampaign, limitQueryTime));
            }
        }
        return queries;
    }

    /**
     * 构建查询对象
     */
    private DiscountUsedLimitQueryTO buildLimitQuery(long memberId, AbstractCampaign abstractCampaign, LimitQueryTime limitQueryTime) {
        // The limit is converted from the campaign's discount limit, which queryDiscountLimits has
        // already checked to be non-null.
        DiscountUsedLimitQueryTO discountUsedLimitQueryTO = new DiscountUsedLimitQueryTO();
        discountUsedLimitQueryTO.setDiscountLimitTO(DiscountLimitConverter2.toDiscountLimitTO(abstractCampaign.getDiscountLimit()));

        UserIdentifyTO userIdentifyTO = new UserIdentifyTO();
        // The member id is sent as its decimal string.
        userIdentifyTO.userIdentify = String.valueOf(memberId);
        // 用户标识类型：1 表示会员ID
        userIdentifyTO.userIdentifyType = 1;
        discountUsedLimitQueryTO.setUserIdentifyTo(userIdentifyTO);

        // The target time is whatever MultiPurchaseLimitUtil derives from the open, order and
        // apply times and the campaign set on limitQueryTime.
        Long laterTime = MultiPurchaseLimitUtil.findLimitUsedQueryTime(limitQueryTime);
        discountUsedLimitQueryTO.setTargetDateTime(laterTime);
        return discountUsedLimitQueryTO;
    }

    @Nullable
    private List<AbstractCampaign> convertCampaignsNullable(CompleteCardInfoDTO cardInfo) {
        if (cardInfo == null || cardInfo.getRight() == null || cardInfo.getRight().getCampaignRules() == null) {
            LogHelper.info(TAG, "缺少会员方案折规则");
            return null;
        }
        List<AbstractCampaign> memberCampaigns = new ArrayList<>();
        for (CampaignRuleDTO campaignRule : cardInfo.getRight().getCampaignRules()) {
            AbstractCampaign campaign = CampaignConverterHelper.convertCampaign(campaignRule);
            if (campaign != null) {
                campaign.setSharedWithMemberPrice(cardInfo.getRight().isVipPriceDiscountTogether());
                memberCampaigns.add(campaign);
            }
        }
        return memberCampaigns;
    }

    @Override
    public Observable<Integer> bindVipCode(final String vipCode, int vipBindType) {
        return DealDataService.getVipPaymentService().unlockOrder(vipCode, vipBindType)
                .doOnNext(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        MemberMonitorHelper.logoutSuccess(vipCode, integer);
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        MemberMonitorHelper.logoutException(vipCode, throwable);
                    }
                });
    }
}
