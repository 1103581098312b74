package com.sankuai.erp.waiter.ng.member.utils;

import com.sankuai.erp.waiter.ng.member.api.bean.to.CertifyCouponVO;
import com.sankuai.erp.waiter.ng.member.api.bean.to.CompleteCardInfoDTO;
import com.sankuai.erp.waiter.ng.member.api.bean.to.PointsPayRule;
import com.sankuai.ng.business.mobile.member.base.constant.enums.CardInfoStatusEnum;
import com.sankuai.ng.checkout.mobile.util.MemberCalculateUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.member.MemberDiscountType;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.common.DiscountStatusEnum;
import com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountCalculator;
import com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountTransformUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 会员卡与订单上会员优惠的判断/移除。
 * 会员优惠都是 VIP 模式的 OrderDiscount：会员价（MEMBER_PRICE）和会员折扣（DISCOUNT，卡等级权益里的折扣率，
 * 即“卡折扣”）；券是 COUPON 模式的 OrderDiscount。
 */
public final class MemberCardUtils {

    private MemberCardUtils() {
    }

    // ------------------------------------------------------------------ 卡

    /**
     * 订单登录了会员卡
     */
    public static boolean hasMember(Order order) {
        return order != null && order.base != null && order.base.vipCardId > 0;
    }

    /**
     * 同 {@link #hasMember(Order)}
     */
    public static boolean hasCard(Order order) {
        return hasMember(order);
    }

    /**
     * 卡处于启用状态
     */
    public static boolean isValid(CompleteCardInfoDTO card) {
        return card != null && card.cardInfo != null && card.cardInfo.status == CardInfoStatusEnum.ACTIVE.getStatus();
    }

    /**
     * 同 {@link #isValid(CompleteCardInfoDTO)}
     */
    public static boolean isCardValid(CompleteCardInfoDTO card) {
        return isValid(card);
    }

    // ------------------------------------------------------------------ 积分

    /**
     * 积分可抵扣的金额（分）：每满 pointsAmount 积分抵 asMoney 分，不足一档的积分不抵扣
     */
    public static long pointsToMoney(long points, PointsPayRule rule) {
        if (rule == null || rule.getPointsAmount() <= 0 || points < rule.getPointsAmount()) {
            return 0;
        }
        return points / rule.getPointsAmount() * rule.getAsMoney();
    }

    /**
     * 积分支付项的支付金额，同 {@link #pointsToMoney(long, PointsPayRule)}
     */
    public static long calculatePointsPayed(long points, PointsPayRule rule) {
        return pointsToMoney(points, rule);
    }

    // ------------------------------------------------------------------ 会员优惠

    public static boolean hasMemberPrice(Order order) {
        return MemberCalculateUtils.hasMemberPriceDiscount(order);
    }

    /**
     * 订单上有会员折扣（卡等级的折扣率）
     */
    public static boolean hasMemberDiscount(Order order) {
        return MemberCalculateUtils.hasMemberRateDiscount(order);
    }

    /**
     * 卡折扣就是卡等级权益里的会员折扣，同 {@link #hasMemberDiscount(Order)}
     */
    public static boolean hasCardDiscount(Order order) {
        return hasMemberDiscount(order);
    }

    public static void removeMemberPrice(Order order) {
        removeVipDiscounts(order, MemberDiscountType.MEMBER_PRICE.getValue());
    }

    public static void removeMemberDiscount(Order order) {
        removeVipDiscounts(order, MemberDiscountType.DISCOUNT.getValue());
    }

    public static void removeCardDiscount(Order order) {
        removeMemberDiscount(order);
    }

    /**
     * 清掉会员减免（会员价），重新按当前菜品生成前调用
     */
    public static void clearMemberDiscount(Order order) {
        removeMemberPrice(order);
    }

    private static void removeVipDiscounts(Order order, int type) {
        if (order == null || order.discounts == null) {
            return;
        }
        Iterator<OrderDiscount> iterator = order.discounts.iterator();
        while (iterator.hasNext()) {
            OrderDiscount discount = iterator.next();
            if (discount != null && discount.mode == DiscountMode.VIP.getValue() && discount.type == type) {
                iterator.remove();
            }
        }
    }

    // ------------------------------------------------------------------ 券

    /**
     * 订单上有效的券优惠
     */
    public static List<OrderDiscount> getCouponDiscounts(Order order) {
        List<OrderDiscount> result = new ArrayList<>();
        if (order == null || order.discounts == null) {
            return result;
        }
        for (OrderDiscount discount : order.discounts) {
            if (discount != null && discount.mode == DiscountMode.COUPON.getValue()
                    && discount.status != DiscountStatusEnum.PLACE_INVALID.getStatus()) {
                result.add(discount);
            }
        }
        return result;
    }

    /**
     * 把未选中的候选券从订单上撤掉
     */
    public static void removeUnselectedCoupons(Order order, List<CertifyCouponVO> unselected) {
        if (order == null || order.discounts == null || unselected == null || unselected.isEmpty()) {
            return;
        }
        Map<Long, ?> applied = DiscountTransformUtils.mapCouponDiscountsByCampaignId(order.discounts);
        for (CertifyCouponVO coupon : unselected) {
            if (coupon != null && applied.containsKey(coupon.couponId)) {
                DiscountCalculator.getInstance().cancelCoupon(order, coupon.couponId);
            }
        }
    }
}
