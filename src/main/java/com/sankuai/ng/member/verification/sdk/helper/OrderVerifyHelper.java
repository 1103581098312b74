/*
 * Static helpers for member verification of an order. They classify pays and discounts as member
 * or third-party member entries using pay type, mode, coupon type and status. They also copy
 * discount amounts back onto coupon items, toggle coupon check marks for conflicts, judge rollback
 * and refund query responses, and build identity-check and recharge objects from a member balance
 * parameter. The small predicates feed hasMemberVerified and hasThirdMemberVerified, which scan
 * pays first, then discounts, and stop at the first match. No state is kept between calls.
 */
package com.sankuai.ng.member.verification.sdk.helper;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.consants.enums.PayTypeEnum;
import com.sankuai.ng.member.to.IdentityCheckParam;
import com.sankuai.ng.member.to.MemberRechargeTO;
import com.sankuai.ng.member.verification.common.UseMemberBalanceParam;
import com.sankuai.ng.member.verification.common.to.PointsPayRule;
import com.sankuai.ng.member.verification.sdk.vo.CouponInfo;
import com.sankuai.ng.member.verification.sdk.vo.CouponVO;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.CouponType;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.detail.CouponDetail;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.bo.OrderPay;
import com.sankuai.sjst.rms.ls.order.common.OrderDiscountStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderPayStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.VipLoginSource;
import com.sankuai.sjst.rms.ls.order.to.CouponBackResultItem;
import com.sankuai.sjst.rms.ls.order.to.CouponItem;
import com.sankuai.sjst.rms.ls.order.to.PayQueryResp;
import com.sankuai.sjst.rms.ls.order.to.PayResult;
import com.sankuai.sjst.rms.ls.order.to.VipPayBackResp;
import com.sankuai.sjst.rms.ls.order.to.VipPayBackResultItem;
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateParam;
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateResult;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountApplyResult;
import com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountTransformUtils;
import com.sankuai.sjst.rms.order.calculator.util.point.PointRule;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Helper utils
 */
public final class OrderVerifyHelper {

    private OrderVerifyHelper() {
    }

    /**
     * Flips the sign of the calculator's change oddment: an oddment of 30 becomes -30.
     */
    public static long getNegativeOddment(@NonNull OrderCalculateResult calculateResult) {
        return calculateResult.getChangeOddment() * -1L;
    }

    /**
     * 核销原始的凭证面值给核销返回接口用.
     *
     * @param order     订单
     * @param couponIds 优惠券
     */
    public static void applyCertifyPrices(Order order, List<CouponItem> couponIds) {
        // Nothing is written when the order is null or there are no coupon items; otherwise
        // order.getDiscounts() is iterated unchecked, so the order must carry a discount list.
        if (order == null || CollectionUtils.isEmpty(couponIds)) {
            return;
        }
        // Keys are the string form of the coupon id, so they match the String.valueOf(couponId)
        // lookups below regardless of the numeric type.
        Map<String, CouponItem> itemMap = mapCouponsById(couponIds);
        for (OrderDiscount discount : order.getDiscounts()) {
            // 4: 优惠券类优惠
            if (discount.getMode() != 4) {
                continue;
            }
            // The cast relies on a mode-4 discount transforming into a CouponDetail.
            CouponDetail couponDetail = (CouponDetail) DiscountTransformUtils.transform(discount);
            if (couponDetail == null) {
                continue;
            }
            if (couponDetail.getCouponInfo() != null && itemMap.containsKey(String.valueOf(couponDetail.getCouponInfo().getCouponId()))) {
                // The map holds the caller's own CouponItem objects, so this writes into the list
                // that was passed in. For example, a mode-4 discount of amount 500 for coupon 88
                // sets certifyPrice to 500 on the item whose couponId is 88. The long amount is
                // narrowed with an int cast.
                itemMap.get(String.valueOf(couponDetail.getCouponInfo().getCouponId())).certifyPrice = (int) discount.getDiscountAmount();
            }
        }
    }

    /**
     * 按id组装
     *
     * @param couponItems 优惠券
     * @return map 集合
     */
    private static Map<String, CouponItem> mapCouponsById(List<CouponItem> couponItems) {
        // Returns a new, possibly empty map for null or empty input; for duplicate ids put
        // overwrites, so the last item in the list wins.
        Map<String, CouponItem> itemMap = new HashMap<>();
        if (CollectionUtils.isEmpty(couponItems)) {
            return itemMap;
        }
        for (CouponItem couponItem : couponItems) {
            itemMap.put(String.valueOf(couponItem.couponId), couponItem);
        }
        return itemMap;
    }

    /**
     * 判断是否是替代现金抵扣的优惠券
     *
     * @return true:是，false否
     */
    static boolean isCashCoupon(@NonNull OrderDiscount discount) {
        // Each of the four coupon predicates needs mode 4 plus one specific CouponType value, so a
        // discount matches at most one of them.
        return discount.mode == 4 && discount.type == CouponType.CASH.getValue();
    }

    /**
     * 判断是否是替代菜品抵扣的优惠券
     */
    static boolean isGoodsCoupon(@NonNull OrderDiscount discount) {
        return discount.mode == 4 && discount.type == CouponType.GOODS.getValue();
    }

    /**
     * 判断是否是替代折扣机制的优惠券
     */
    static boolean isDiscountCoupon(@NonNull OrderDiscount discount) {
        return discount.mode == 4 && discount.type == CouponType.DISCOUNT.getValue();
    }

    /**
     * 判断是否是 GOODS_ADDITION 类型的优惠券
     *
     * @return true:是，false否
     */
    static boolean isGoodsAdditionCoupon(@NonNull OrderDiscount discount) {
        return discount.mode == 4 && discount.type == CouponType.GOODS_ADDITION.getValue();
    }

    /**
     * Marks every coupon as checked; a null or empty list is a no-op.
     */
    public static void checkAllCoupons(List<CouponInfo> couponInfo) {
        if (CollectionUtils.isEmpty(couponInfo)) {
            return;
        }
        for (CouponInfo info : couponInfo) {
            info.setChecked(true);
        }
    }

    public static void uncheckCoupons(CouponVO couponVO, List<Long> conflictCouponIds) {
        // Returns without change when there is no coupon list or no conflicting id.
        if (couponVO == null || CollectionUtils.isEmpty(couponVO.getMCouponInfoList()) || CollectionUtils.isEmpty(conflictCouponIds)) {
            return;
        }
        // The list is read as plain objects, so any element that is not a CouponInfo is skipped
        // rather than cast.
        for (Object couponInfo : couponVO.getMCouponInfoList()) {
            if (!(couponInfo instanceof CouponInfo)) {
                continue;
            }
            CouponInfo info = (CouponInfo) couponInfo;
            // Only conflicting coupons are unchecked; all others keep their current state, and
            // nothing is re-checked here.
            if (conflictCouponIds.contains(info.getCouponId())) {
                info.setChecked(false);
            }
        }
    }

    /**
     * Returns true on the first third-party point or stored-value pay that counts, or else on the
     * first pending third-party member coupon; a null order is false.
     */
    public static boolean hasThirdMemberVerified(@Nullable Order order) {
        if (order == null) {
            return false;
        }
        // 判断第三方积分/储值是否已录入
        if (!CollectionUtils.isEmpty(order.pays)) {
            for (OrderPay pay : order.pays) {
                if (isVerifiedThirdMemberPay(pay)) {
                    LogHelper.info("MemberInfo", "核销过第三方会员积分/储值");
                    return true;
                }
            }
        }
        // 判断第三方会员券是否已录入
        if (!CollectionUtils.isEmpty(order.discounts)) {
            for (OrderDiscount discount : order.discounts) {
                if (isThirdMemberCoupon(discount)) {
                    LogHelper.info("MemberInfo", "核销过第三方会员优惠券");
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * 是否已有会员核销流程
     */
    public static boolean hasMemberVerified(@Nullable Order order) {
        if (order == null) {
            return false;
        }
        // 判断会员积分/会员储值是否已录入
        if (!CollectionUtils.isEmpty(order.pays)) {
            for (OrderPay pay : order.pays) {
                if (isVerifiedMemberPay(pay)) {
                    LogHelper.info("MemberInfo", "核销过会员积分/会员储值");
                    return true;
                }
            }
        }
        // 判断会员券是否已录入
        if (!CollectionUtils.isEmpty(order.discounts)) {
            for (OrderDiscount discount : order.discounts) {
                if (isMemberCoupon(discount)) {
                    LogHelper.info("MemberInfo", "核销过会员优惠券");
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 是否为有效的会员核销支付（非失败）
     */
    public static boolean isVerifiedMemberPay(@Nullable OrderPay pay) {
        if (pay == null) {
            return false;
        }
        LogHelper.info("MemberInfo", "isVerifiedMemberPay:pay = " + pay);
        // A pay counts unless its status is -1, 2 or 3, and only if its type is 41 or 20. For
        // example, status 1 with type 20 gives true, while status 2 with type 41 gives false.
        return -1 != pay.status
                && 2 != pay.status
                && 3 != pay.status
                && (isMemberCardPay(pay) || isMemberPay(pay));
    }

    /**
     * 是否为有效的第三方会员核销支付（非失败）
     */
    public static boolean isVerifiedThirdMemberPay(@Nullable OrderPay pay) {
        if (pay == null) {
            return false;
        }
        LogHelper.info("MemberInfo", "isVerifiedThirdMemberPay:pay = " + pay);
        // Uses the same status exclusions as isVerifiedMemberPay, applied to the two third-party
        // CRM pay types.
        return -1 != pay.status
                && 2 != pay.status
                && 3 != pay.status
                && (isThirdPointPay(pay) || isThirdStorePay(pay));
    }

    /**
     * 是否为第三方会员折扣
     */
    public static boolean isThirdMemberDiscount(OrderDiscount discount) {
        if (discount == null) {
            return false;
        }
        // Mode 3 alone decides this; getSharedReduceAmount uses the same mode test to zero the
        // member reduction.
        return discount.mode == 3;
    }

    /**
     * 判断是否含会员卡支付
     */
    static boolean isMemberCardPay(@NonNull OrderPay pay) {
        // Only pay type 41 matches; isVerifiedMemberPay pairs it with type 20 from isMemberPay.
        return pay.payType == 41;
    }

    /**
     * 是否为第三方会员积分核销支付
     */
    static boolean isThirdPointPay(@NonNull OrderPay pay) {
        return pay.payType == PayTypeEnum.THIRD_CRM_POINT_PAY.getTypeId();
    }

    /**
     * 是否为第三方会员储值核销支付
     */
    static boolean isThirdStorePay(@NonNull OrderPay pay) {
        return pay.payType == PayTypeEnum.THIRD_CRM_STORE_PAY.getTypeId();
    }

    /**
     * 判断是否含会员支付
     */
    static boolean isMemberPay(@NonNull OrderPay pay) {
        return pay.payType == 20;
    }

    static boolean isPendingDiscount(@NonNull OrderDiscount discount) {
        // Only these four statuses count as an applied coupon for the verification checks; a
        // discount with any other status is ignored by isMemberCoupon and isThirdMemberCoupon.
        return discount.status == OrderDiscountStatusEnum.PLACE.getStatus()
                || discount.status == OrderDiscountStatusEnum.PLACE_PAYING.getStatus()
                || discount.status == OrderDiscountStatusEnum.PLACE_INVALID.getStatus()
                || discount.status == OrderDiscountStatusEnum.REFUNDING.getStatus();
    }

    public static boolean isMemberCoupon(@NonNull OrderDiscount discount) {
        boolean isCashCoupon = isCashCoupon(discount);
        boolean isGoodsCoupon = isGoodsCoupon(discount);
        boolean isDiscountCoupon = isDiscountCoupon(discount);
        boolean isGoodsAdditionCoupon = isGoodsAdditionCoupon(discount);
        boolean isMemberCoupon = isCashCoupon || isGoodsCoupon || isDiscountCoupon || isGoodsAdditionCoupon;
        // A discount qualifies only as one of the four member coupon types under mode 4 with a
        // pending status; for example, a mode-4 cash coupon whose status is outside that set gives
        // false.
        return isMemberCoupon
                && discount.mode == 4
                && isPendingDiscount(discount);

    }

    /**
     * 第三方会员核销优惠券
     */
    public static boolean isThirdMemberCoupon(@NonNull OrderDiscount discount) {
        // Third-party coupons are told apart by the THIRD_MEMBER type only, with the same mode and
        // status rules as member coupons.
        return discount.type == CouponType.THIRD_MEMBER.getValue()
                && discount.mode == 4
                && isPendingDiscount(discount);
    }

    /**
     * 从结果中取出所有冲突优惠券的id
     */
    @NonNull
    @io.reactivex.annotations.NonNull
    public static List<Long> getConflictCouponIds(@NonNull DiscountApplyResult discountApplyResult) {
        // Always returns a non-null list in conflict-list order, duplicates kept. Entries whose
        // detail is not a CouponDetail are skipped, and each CouponDetail must carry coupon info.
        List<Long> conflictCouponIds = new ArrayList<>();
        List<ConflictDiscountDetailInfo> conflictDiscountList = discountApplyResult.getConflictDiscountList();
        if (!CollectionUtils.isEmpty(conflictDiscountList)) {
            for (ConflictDiscountDetailInfo discountDetailInfo : conflictDiscountList) {
                if (discountDetailInfo.getConflictDiscountDetail() instanceof CouponDetail) {
                    CouponDetail couponDetail = (CouponDetail) discountDetailInfo.getConflictDiscountDetail();
                    conflictCouponIds.add(couponDetail.getCouponInfo().getCouponId());
                }
            }
        }
        return conflictCouponIds;
    }

    @NonNull
    public static PointRule toPointRule(@NonNull PointsPayRule pointsPayRule) {
        // Field names differ between the two types: points amount becomes pointNum, asMoney
        // becomes asAmount, use limit becomes maxPointLimit, and the rate limit becomes
        // pointLimitPercentage.
        PointRule pointRule = new PointRule();
        pointRule.setPointNum(pointsPayRule.getPointsAmount());
        pointRule.setAsAmount(pointsPayRule.getAsMoney());
        pointRule.setPointLimitRuleType(pointsPayRule.getPointLimitRuleType());
        pointRule.setMaxPointLimit(pointsPayRule.getPointUseLimit());
        pointRule.setPointLimitPercentage(pointsPayRule.getPointUseRateLimit());
        return pointRule;
    }

    /**
     * 判断取消核销是否成功：券与支付的回退结果全部成功时为成功。
     *
     * @param resp 订单的核销回退结果
     * @return 是否全部处理完毕
     */
    public static boolean isCancelVerifySuccess(@Nullable VipPayBackResp resp) {
        LogHelper.info("MemberInfo", "cancelVerifySuccess#VipPayBackResp:\n" + resp);
        if (resp == null) { //无响应，失败
            return false;
        }
        // Both lists empty means nothing had to be rolled back. Otherwise the coupon items are
        // checked first, then the pay items, and the first false status fails the whole cancel.
        if (CollectionUtils.isEmpty(resp.couponList) && CollectionUtils.isEmpty(resp.payList)) { //空列表，直接成功
            return true;
        }
        if (!CollectionUtils.isEmpty(resp.couponList)) {
            for (CouponBackResultItem item : resp.couponList) {
                if (!item.status) {
                    return false;
                }
            }
        }
        if (!CollectionUtils.isEmpty(resp.payList)) {
            for (VipPayBackResultItem item : resp.payList) {
                if (!item.status) {
                    return false;
                }
            }
        }
        return true;
    }

    @NonNull
    public static List<String> getRefundingTradeNos(@NonNull PayQueryResp queryResp) {
        List<String> refundingTradeNos = new ArrayList<>();
        // Returns an empty list when there are no pays; otherwise it collects the trade numbers of
        // REFUNDING pays only, in list order.
        if (CollectionUtils.isEmpty(queryResp.payList)) {
            return refundingTradeNos;
        }
        if (!CollectionUtils.isEmpty(queryResp.payList)) {
            for (PayResult payResult : queryResp.payList) {
                if (payResult.status == OrderPayStatusEnum.REFUNDING.getStatus()) {
                    refundingTradeNos.add(payResult.tradeNo);
                }
            }
        }
        return refundingTradeNos;
    }

    public static IdentityCheckParam buildCheckoutIdentityParam(UseMemberBalanceParam memberBalanceParam, Order order) {
        // Fixes the check node to before checkout. The scan-order flag is true only when the
        // order's VIP login source equals the DC code, so order.base must be non-null.
        return new IdentityCheckParam.Builder()
                .checkNode(IdentityCheckParam.CheckNode.BEFORE_CHECKOUT)
                .cardId(memberBalanceParam.cardId)
                .memberId(memberBalanceParam.memberId)
                .cardNo(memberBalanceParam.cardNo)
                .hasPassword(memberBalanceParam.hasPassword)
                .kindCode(memberBalanceParam.kindCode)
                .loginFromScanOrder(order.base.vipLoginSource == VipLoginSource.DC.getCode())
                .mobile(memberBalanceParam.mobile)
                .memberType(memberBalanceParam.memberType)
                .build();
    }

    public static IdentityCheckParam buildThirdMemberIdentityParam(UseMemberBalanceParam memberBalanceParam) {
        // For a third-party member, the card and member ids are zeroed and only the mobile and
        // third-party member id identify the customer.
        return new IdentityCheckParam.Builder()
                .cardId(0L).memberId(0L)
                .mobile(memberBalanceParam.mobile)
                .thirdMemberId(memberBalanceParam.getThirdMemberId())
                .build();
    }

    @NonNull
    public static MemberRechargeTO buildRechargeTO(@NonNull UseMemberBalanceParam param) {
        // Copies the member's card, balance, point, coupon count, deposit and state fields into a
        // recharge object.
        return MemberRechargeTO.newBuilder()
                .gradeId(param.getGradeId())
                .memberId(param.memberId)
                .cardId(param.cardId)
                .cardTypeId(param.cardTypeId)
                .cardNo(param.cardNo)
                .kindCode(param.kindCode)
                .name(param.name)
                .mobile(param.mobile)
                .cardAsset(param.cardAsset)
                .cardMainBalanceAsset(param.cardMainBalanceAsset)
                .cardGiftBalanceAsset(param.cardGiftBalanceAsset)
                .cardPoint(param.cardPoint)
                .couponCount(param.couponCount)
                .deposit(param.deposit)
                .state(param.state)
                .build();
    }

    /**
     * 共享优惠检测，检测与原先选择的优惠券匹配，不匹配或含第三方会员折扣时，会员抵扣计算为0
     *
     * @param orderCalculateParam
     * @param result
     * @return
     */
    public static long getSharedReduceAmount(@Nullable OrderCalculateParam orderCalculateParam, @Nullable OrderCalculateParam result) {
        // Returns 0 when the parameter is null. If the result has no order discounts, the
        // parameter's reduce amount comes back unchanged.
        if (orderCalculateParam == null) {
            return 0;
        }
        if (result == null || result.getOrder() == null || CollectionUtils.isEmpty(result.getOrder().discounts)) {
            return orderCalculateParam.getReduceAmount();
        }
        // Discount numbers selected before calculation. A coupon in the result is shared only if
        // its number is in this set.
        Set<Object> sharedSet = new HashSet<>();
        if (orderCalculateParam.getOrder() != null && !CollectionUtils.isEmpty(orderCalculateParam.getOrder().discounts)) {
            for (OrderDiscount discounts : orderCalculateParam.getOrder().discounts) {
                sharedSet.add(discounts.discountNo);
            }
        }
        // The first disqualifying discount ends the scan. For example, with selected {A, B}: a
        // result of {A mode 4, C mode 4} gives 0 because C is new; {A mode 4, X mode 2} keeps the
        // reduce amount; any mode-3 discount gives 0.
        for (OrderDiscount discount : result.getOrder().discounts) {
            if (discount.getMode() == 3) {
                return 0;
            }
            if (discount.getMode() == 4 && !sharedSet.contains(discount.getDiscountNo())) {
                return 0;
            }
        }
        return orderCalculateParam.getReduceAmount();
    }
}
