/*
 * Static queries over an order's discount list for member features. They collect non-anonymous
 * coupon discounts, turn them into coupon rollback items, and detect VIP campaign, VIP discount or
 * member-price discounts. Each method taking an order treats a null order or an empty discount
 * list as having nothing and returns a new empty list or false.
 */
package com.sankuai.ng.deal.common.sdk.member;

import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.consants.enums.campain.DiscountMode;
import com.sankuai.ng.consants.enums.campain.MemberDiscountType;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;
import com.sankuai.ng.deal.data.sdk.transfer.PayHelper;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.sjst.rms.ls.order.to.CouponBackItem;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 会员优惠辅助类
 */
public final class MemberDiscountHelper {

    /**
     * 不允许创建实例
     */
    private MemberDiscountHelper() {
    }

    /**
     * 获取优惠券回退项
     *
     * @param order 订单数据
     * @return 优惠券回退列表
     */
    public static List<CouponBackItem> getCouponBackItems(Order order) {
        // A new empty list comes back instead of null, so callers can iterate without checks.
        if (order == null) {
            return new ArrayList<>();
        }
        List<CouponBackItem> itemList = new ArrayList<>();
        // One rollback item per coupon, in the order the discounts appear on the order.
        for (OrderDiscount coupon : getCouponDiscounts(order)) {
            itemList.add(toCouponBackItem(coupon));
        }
        return itemList;
    }

    /**
     * 将订单优惠券对象转换成优惠券回退对象
     *
     * @param coupon 优惠券
     * @return 优惠券回退对象
     */
    public static CouponBackItem toCouponBackItem(OrderDiscount coupon) {
        // Only the discount number and reason are copied, and the coupon must be non-null.
        CouponBackItem backItem = new CouponBackItem();
        backItem.discountNo = coupon.getDisCountNo();
        backItem.reason = coupon.getReason();
        return backItem;
    }

    /**
     * 获取可用的优惠券，不包括匿名优惠
     *
     * @param order 订单数据
     * @return 可用的优惠券，不包括匿名优惠
     */
    public static List<OrderDiscount> getCouponDiscounts(Order order) {
        if (order == null) {
            return new ArrayList<>();
        }
        List<OrderDiscount> discounts = new ArrayList<>();
        List<OrderDiscount> rawDiscounts = order.getDiscounts();
        if (!CollectionUtils.isEmpty(rawDiscounts)) {
            for (OrderDiscount discount : rawDiscounts) {
                // Kept only when the mode is COUPON and PayHelper does not flag the discount as an
                // anonymous coupon.
                if (discount.getDiscountMode() == DiscountMode.COUPON) {
                    if (!PayHelper.isAnonymousCouponDiscount(discount)) {
                        discounts.add(discount);
                    }
                }
            }
        }
        return discounts;
    }

    /**
     * 是否有会员优惠，新增类型请修改此处
     *
     * @param order 订单数据
     * @return 是否有会员优惠
     */
    public static boolean hasAnyMemberDiscount(Order order) {
        // Checks run in this order and stop at the first match.
        return hasVipCampaign(order) || hasVipDiscount(order) || hasMemberPrice(order);
    }

    /**
     * 是否使用会员营销活动
     *
     * @param order 订单数据
     * @return 是否使用会员营销活动
     */
    public static boolean hasVipCampaign(Order order) {
        if (order == null) {
            return false;
        }
        List<OrderDiscount> rawDiscounts = order.getDiscounts();
        if (CollectionUtils.isEmpty(rawDiscounts)) {
            return false;
        }
        for (OrderDiscount discount : rawDiscounts) {
            if (discount.getDiscountMode() == DiscountMode.VIP) {
                // A VIP discount counts as a campaign only when its detail is an
                // AbstractCampaignDetail; a null detail fails the instanceof check.
                if (discount.getCampaignDetail() instanceof AbstractCampaignDetail) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 是否使用会员折扣
     *
     * @param order 订单数据
     * @return 是否使用会员折扣
     */
    public static boolean hasVipDiscount(Order order) {
        if (order == null) {
            return false;
        }
        List<OrderDiscount> rawDiscounts = order.getDiscounts();
        if (CollectionUtils.isEmpty(rawDiscounts)) {
            return false;
        }
        for (OrderDiscount discount : rawDiscounts) {
            if (discount.getDiscountMode() == DiscountMode.VIP) {
                // Matches on the VIP discount's sub-mode value, so the same discount can satisfy
                // both this check and hasVipCampaign.
                if (discount.getSubModeValue() == MemberDiscountType.DISCOUNT.getValue()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 是否使用会员价
     *
     * @param order 订单数据
     * @return 是否使用会员价
     */
    public static boolean hasMemberPrice(Order order) {
        if (order == null) {
            return false;
        }
        List<OrderDiscount> rawDiscounts = order.getDiscounts();
        if (CollectionUtils.isEmpty(rawDiscounts)) {
            return false;
        }
        for (OrderDiscount discount : rawDiscounts) {
            if (discount.getDiscountMode() == DiscountMode.VIP) {
                // The same scan as hasVipDiscount, but it matches the member-price sub-mode.
                if (discount.getSubModeValue() == MemberDiscountType.MEMBER_PRICE.getValue()) {
                    return true;
                }
            }
        }
        return false;
    }
}
