/*
 * Exposes coupon work as RxJava Observables: listing which of a member's coupons fit the current
 * order, applying one coupon, and cancelling coupons by id. Applying a coupon runs in a fixed
 * order: recalculate the order, match the single coupon against it at the apply time, batch-apply
 * it with a use count of one, then recalculate again. Every change ends in calculateOrder, which
 * sets the order's oddment before running the order calculator. Failures are reported as Result2
 * codes (501 for missing input, 502 for a rejected apply), and stream errors are sent to the
 * monitor helper before they propagate.
 */
package com.sankuai.ng.business.mobile.member.pay.operation.impl;

import com.sankuai.ng.business.mobile.member.pay.bean.MemberBenefitCacheCenter;
import com.sankuai.ng.business.mobile.member.pay.bean.UsableCouponsComputeParams;
import com.sankuai.ng.business.mobile.member.pay.converter.CouponRuleUtils;
import com.sankuai.ng.business.mobile.member.pay.operation.CouponOperation;
import com.sankuai.ng.business.mobile.member.pay.utils.MemberCalculateUtils;
import com.sankuai.ng.business.mobile.member.pay.utils.MobileMemberPayMonitorHelper;
import com.sankuai.ng.business.mobile.member.pay.utils.OrderDiscountFilter;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.ng.deal.data.sdk.util.CalculateUtils2;
import com.sankuai.ng.deal.data.sdk.util.OrderDiscountUtils;
import com.sankuai.ng.deal.member.Result2;
import com.sankuai.ng.member.bean.result.MemberCouponDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CampaignUnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.CouponInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.result.MatchCouponResult;
import com.sankuai.sjst.erp.marketing.coupon.app.commons.coupon.model.to.CouponSummaryTO;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateResult;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.CouponBatchApplyParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountApplyResult;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.MatchCouponParam;
import com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountCalculator;
import com.sankuai.sjst.rms.order.calculator.util.OrderGoodsUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * @Description: 优惠券相关接口实现类
 */

public class MemberCouponsOperationImpl implements CouponOperation {

    private static final String TAG = "MemberCouponsOperationImpl";

    /**
     * The work runs only on subscription and emits one Result2 before completing. An exception
     * thrown inside subscribe reaches the subscriber through onError.
     */
    @Override
    public Observable<Result2<List<CouponInfo>>> getUsableCoupons(final UsableCouponsComputeParams params) {
        return Observable.create(new ObservableOnSubscribe<Result2<List<CouponInfo>>>() {
            @Override
            public void subscribe(
                    @NotNull
                            ObservableEmitter<Result2<List<CouponInfo>>> emitter) throws Exception {
                Result2<List<CouponInfo>> data = new Result2<>();

                // The null check reads params' order, but the match below converts the order held
                // by MemberBenefitCacheCenter, so both must be set.
                if (params.getOrder() == null) {
                    data.setCode(501);
                    data.setMessage("订单数据为空");
                    LogHelper.info(TAG, "订单数据为空");

                    emitter.onNext(data);
                    emitter.onComplete();
                    return;
                }

                if (CollectionUtils.isEmpty(params.getAllCoupons())) {
                    data.setCode(501);
                    data.setMessage("暂无优惠券");
                    LogHelper.info(TAG, "暂无优惠券");
                    emitter.onNext(data);
                    emitter.onComplete();
                    return;
                }

                MatchCouponParam matchCouponParam = new MatchCouponParam();
                matchCouponParam.setOrder(ConverterFactory.getOrderConverter().to(MemberBenefitCacheCenter.ins().getOrder()).getOrder());
                // The coupon list is copied into a new ArrayList, so the calculator is not handed
                // the caller's own collection.
                matchCouponParam.setCouponList(new ArrayList<>(params.getAllCoupons()));
                matchCouponParam.setCheckTime(new Date(TimeManager2.getInstance().now()));

                // Only the usable list is emitted. The unusable list and its reasons are dropped
                // here, and an empty usable list still counts as success.
                MatchCouponResult matchCouponResult = DiscountCalculator.getInstance().matchCouponWithSharedRelation(matchCouponParam);

                data.setData(matchCouponResult.getUsableCouponList());
                data.setSuccess();
                emitter.onNext(data);
                emitter.onComplete();

            }
        });
    }

    /**
     * If detail's origin is null, the filter drops the item and the Observable completes without
     * emitting any Result2. Otherwise it emits one Result2.
     */
    @Override
    public Observable<Result2<Order>> applyCoupon(final Order order, final MemberCouponDetail detail, final long couponId,
                                         final boolean force, final long applyTime, final CouponSummaryTO.CouponItem item) {


        return Observable.just(detail).filter(new Predicate<MemberCouponDetail>() {
            @Override
            public boolean test(@NonNull MemberCouponDetail memberCouponDetail) throws Exception {
                return memberCouponDetail.getOrigin() != null;
            }
        }).flatMap(new io.reactivex.functions.Function<MemberCouponDetail, ObservableSource<CouponInfo>>() {
            @Override
            public ObservableSource<CouponInfo> apply(
                    @NonNull
                            MemberCouponDetail memberCouponDetail) throws Exception {
                return Observable.just(CouponRuleUtils.toCouponInfo(detail.getOrigin(), couponId));
            }
        }).flatMap(new io.reactivex.functions.Function<CouponInfo, ObservableSource<Result2<Order>>>() {
            @Override
            public ObservableSource<Result2<Order>> apply(
                    @NonNull
                            CouponInfo couponInfo) throws Exception {
                Result2<Order> result2 = new Result2<Order>();
                // applyCouponDiscount checks the coupon again at applyTime against the given order
                // before applying it. It returns a failed result if the coupon does not match.
                DiscountApplyResult applyResult = applyCouponDiscount(order, detail, couponId, applyTime, item);
                if (applyResult.isSuccess()) {
                    result2.setSuccess();
                    // The order returned by the calculator is recalculated again. If that gives
                    // null, the result is still marked success but carries no data.
                    OrderCalculateResult calculateResult = calculateOrder(applyResult.getOrder());
                    if (calculateResult != null) {
                        result2.setData(calculateResult.getOrder());
                    }
                } else {
                    result2.setCode(502);
                    // When no conflicting discount names can be built, the fixed fallback message
                    // is used instead.
                    String error = MemberCalculateUtils.buildConflictDiscountNames(applyResult.getHandleResult(), order);
                    result2.setMessage(StringUtils.isEmpty(error) ? "已使用优惠" : error);
                }

                return Observable.just(result2);
            }
        }).doOnError(new Consumer<Throwable>() {

            // Only reports the error; it still reaches the subscriber afterwards.
            @Override
            public void accept(Throwable e) throws Exception {
                MobileMemberPayMonitorHelper.applyCouponFailure2(order, couponId, e);
            }
        });
    }

    /**
     * Starts from a failed result, so every early return means not applied. The order is
     * recalculated first so the match sees current oddment and totals. Only one coupon id is sent,
     * with a use count of one.
     */
    private DiscountApplyResult applyCouponDiscount(final Order order, final MemberCouponDetail detail,
                                                    final long couponId,
                                                    final long applyTime, final CouponSummaryTO.CouponItem item) {
        DiscountApplyResult result = new DiscountApplyResult();
        result.setSuccess(false);
        calculateOrder(order);
        if (detail == null || detail.getOrigin()==null ) {
            return result;
        }

        CouponSummaryTO origin = detail.getOrigin();

        if (!checkCouponUsable(order, CouponRuleUtils.toCouponInfo(detail.getOrigin(), couponId), detail, applyTime)) {
            return result;
        }

        CouponBatchApplyParam applyParam = new CouponBatchApplyParam();
        applyParam.setApplyTime(applyTime);
        applyParam.setOrder(order);
        List<Long> couponIds = new ArrayList<>();
        couponIds.add(couponId);
        applyParam.setUseCount(1);
        applyParam.setCouponIdList(couponIds);
        // A missing coupon type is sent as 0.
        applyParam.setCouponType(origin.getType() == null ? 0 : origin.getType());

        MatchCouponResult.UsableCouponInfo usableCouponInfo = null;
        try {
            // A clone is passed, so any change the calculator makes to it leaves detail's own
            // UsableCouponInfo as it was. If cloning fails, the error is logged and null is passed
            // on.
            usableCouponInfo = detail.getUsableCouponInfo() == null ? null : detail.getUsableCouponInfo().clone();
        } catch (CloneNotSupportedException e) {
            LogHelper.error(TAG, e.getMessage());
        }
        applyParam.setUsableCouponInfo(usableCouponInfo);
        // The shared-group rules are built from the order's member card type, the same way as in
        // the member discount path.
        applyParam.setAllSharedGroupParam(OrderDiscountUtils.buildShareGroupParam(MemberCalculateUtils.getVipCardTypeId2(order)));
        applyParam.setCouponItemInfos(CouponRuleUtils.toCouponItemInfos(detail.getOrigin(), item));
        MobileMemberPayMonitorHelper.reportCouponBatchApply(applyParam);
        result = DiscountCalculator.getInstance().batchApplyCoupon(applyParam);
        MobileMemberPayMonitorHelper.reportCouponBatchApplyResult(applyParam, result);

        // Recalculates the passed order after the batch apply, whether it succeeded or not.
        calculateOrder(order);

        return result;
    }

    /**
     * Returns null for a null order. Otherwise it writes the computed oddment into the order's
     * base before calculating, which changes the order itself.
     */
    private OrderCalculateResult calculateOrder(Order order) {
        if (order == null) {
            return null;
        }
        OrderTO orderTO = new OrderTO().setOrder(order);
        List<OrderDiscount> couponDiscounts = OrderDiscountFilter.getCouponDiscounts(order, false);
        long oddment = computeOddment(order, couponDiscounts);
        orderTO.getOrder().getBase().setOddment(oddment);
        // The flag is true only when the oddment is 0, which happens whenever any member price,
        // member discount or coupon discount is on the order.
        return CalculateUtils2.calculate(orderTO, oddment == 0);
    }

    /**
     * Keeps an oddment only when the order has no member price, no member discount and no coupon
     * discount. That oddment is read from OrderDataCenter's current order, not from the argument.
     * For example, an order with one coupon discount gets 0, while a plain order takes
     * OrderDataCenter's oddment value.
     */
    private long computeOddment(Order order, List<OrderDiscount> couponDiscounts) {
        if (!OrderGoodsUtils.isMemberPriceUsed(order) && !MemberCalculateUtils.hasMemberDiscount(order)
                && CollectionUtils.isEmpty(couponDiscounts)) {
            return OrderDataCenter.getInstance().getOrder().getBase().getOddment();
        }
        return 0L;
    }

    /**
     * Returns true only when the calculator lists the coupon as usable and the coupon summary has
     * no unusable statuses of its own. Every other path returns false, and when there are reasons
     * it also appends them to detail's unavailable message as a side effect.
     */
    private boolean checkCouponUsable(final Order order, final CouponInfo couponInfo,
                                      final MemberCouponDetail detail, long time) {
        if (order == null || couponInfo == null || detail == null) {
            return false;
        }
        MatchCouponParam matchCouponParam = new MatchCouponParam();
        matchCouponParam.setOrder(order);

        List<CouponInfo> couponList = new ArrayList<>();
        couponList.add(couponInfo);
        matchCouponParam.setCouponList(couponList);
        matchCouponParam.setCheckTime(new Date(time));
        // The match result is reported to the monitor before the null check, so null results are
        // reported too.
        MatchCouponResult matchCouponResult = DiscountCalculator.getInstance().matchCouponWithSharedRelation(matchCouponParam);
        MobileMemberPayMonitorHelper.reportMatchCoupon(matchCouponParam, matchCouponResult);
        if (matchCouponResult == null) {
            return false;
        }
        // A usable match is still refused if origin's unusableStatusList has any entry.
        if (!CollectionUtils.isEmpty(matchCouponResult.getUsableCouponList()) && detail.getOrigin() != null && CollectionUtils.isEmpty(detail.getOrigin().unusableStatusList)) {
            return true;
        }

        //记录不可用原因
        if (CollectionUtils.isEmpty(matchCouponResult.getUnusableCouponInfoList())) {
            return false;
        }

        List<MatchCouponResult.UnusableCouponInfo> unusableCouponInfoList = matchCouponResult.getUnusableCouponInfoList();
        for (MatchCouponResult.UnusableCouponInfo info : unusableCouponInfoList) {

            if (!CollectionUtils.isEmpty(info.getUnusableReasonList())) {

                for (MatchCouponResult.UnusableReason unusableReason : info.getUnusableReasonList()) {
                    //过滤前置互斥策略
                    if (unusableReason.getCode() == CampaignUnusableReason.PAY_DISCOUNT_ERROR.getCode()) {
                        continue;
                    }
                    detail.appendUnavailableMsg(unusableReason.getMsg());
                }
                // This message is built from the full reason list, including the
                // PAY_DISCOUNT_ERROR entries skipped in the loop above.
                detail.appendUnavailableMsg(MemberCalculateUtils.buildPayDiscountConflictMessage(info.getUnusableReasonList()));
            }

        }
        return false;
    }

    /**
     * Cancels the given coupon ids on the order and emits the recalculated order. The begin report
     * runs when the Observable is built, before anyone subscribes.
     */
    @Override
    public Observable<Order> applyCouponIds(final Order order, final List<Long> ids) {
        MobileMemberPayMonitorHelper.cancelCouponBegin2(order.orderId, ids);

        return Observable.just(ids).flatMap(new io.reactivex.functions.Function<List<Long>, ObservableSource<Order>>() {
            @Override
            public ObservableSource<Order> apply(List<Long> longs) throws Exception {
                if (CollectionUtils.isEmpty(longs)) {
                    // A null or empty id list emits the order unchanged, with no cancel and no end
                    // report.
                    return Observable.just(order);
                }
                DiscountCalculator.getInstance().batchCancelCoupon(order, ids);
                MobileMemberPayMonitorHelper.cancelCouponEnd2(order.orderId, ids);
                // calculateOrder only returns null for a null order, and order is already
                // dereferenced at assembly, so getOrder is reached here.
                return Observable.just(calculateOrder(order).getOrder());
            }
        }).doOnError(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                MobileMemberPayMonitorHelper.cancelCouponFailure2(order, ids, throwable);
            }
        });
    }

}
