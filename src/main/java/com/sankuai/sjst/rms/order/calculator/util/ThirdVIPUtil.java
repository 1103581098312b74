/*
 * Detects whether an order involves a third-party membership through any of three signals. The
 * signals are a usable third-party member coupon discount, a valid payment by third-party stored
 * value or points, or a usable third-party member-price discount. A discount counts only when its
 * status is not PLACE_INVALID, its mode matches, and CalculateDiscountTypeUtil gives the matching
 * type. hasThirdVIPCouponOrAssert joins the three checks with short-circuit OR, so later lists are
 * scanned only when earlier checks find nothing.
 */
package com.sankuai.sjst.rms.order.calculator.util;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.CouponType;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.bo.OrderPay;
import com.sankuai.sjst.rms.ls.order.common.DiscountStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.PayMethodTypeEnum;
import com.sankuai.sjst.rms.ls.order.util.OrderPayUtils;
import com.sankuai.sjst.rms.promotioncenter.discountshared.constant.DiscountMode;
import com.sankuai.sjst.rms.promotioncenter.discountshared.constant.MemberDiscountType;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;

public class ThirdVIPUtil {


    /**
     * Returns true at the first matching discount, and false for an empty list or when none match.
     */
    public static boolean hasThirdVIPCoupon(List<OrderDiscount> orderDiscountList) {
        if (CollectionUtils.isEmpty(orderDiscountList)) {
            return false;
        }

        for (OrderDiscount orderDiscount : orderDiscountList) {

            int calculateDiscountType = CalculateDiscountTypeUtil.getCalculateDiscountTypeFromDiscount(orderDiscount);

            if (
                    // 可用
                    orderDiscount.getStatus() != DiscountStatusEnum.PLACE_INVALID.getStatus() &&
                            // 券
                            orderDiscount.getMode() == DiscountMode.COUPON.getValue() &&
                            // 第三方会员
                            calculateDiscountType == CouponType.THIRD_MEMBER.getValue()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the THIRD_CRM_STORE_PAY and THIRD_CRM_POINT_PAY codes count. The payment's validity is
     * not checked here, unlike in hasThirdVIPAssert.
     */
    public static boolean isThirdVIPAssert(OrderPay orderPay) {

        return orderPay.getPayType() == PayMethodTypeEnum.THIRD_CRM_STORE_PAY.getCode() ||
                orderPay.getPayType() == PayMethodTypeEnum.THIRD_CRM_POINT_PAY.getCode();
    }


    public static boolean hasThirdVIPAssert(List<OrderPay> orderPayList) {

        if (CollectionUtils.isEmpty(orderPayList)) {
            return false;
        }

        // The filter gets a new list holding the same payments instead of the caller's list
        // object.
        List<OrderPay> payList = Lists.newArrayList(orderPayList);
        //需要过滤掉invalid的支付
        List<OrderPay> list = OrderPayUtils.filterInvalidOrderPay(payList);

        if(CollectionUtils.isEmpty(list)){
            return false;
        }

        for (OrderPay orderPay : list) {

            if (isThirdVIPAssert(orderPay)) {
                return true;
            }

        }
        return false;
    }


    public static boolean hasThirdVIPCouponOrAssert(Order order) {

        return hasThirdVIPCoupon(order.getDiscounts()) ||
                hasThirdVIPAssert(order.getPays()) ||
                hasThirdMemberPrice(order.getDiscounts());
    }


    /**
     * Applies the same rule as the loop in hasThirdVIPCoupon to a single discount; null gives
     * false.
     */
    public static boolean isThirdVIPCoupon(OrderDiscount orderDiscount) {

        if (orderDiscount == null) {
            return false;
        }
        int calculateDiscountType = CalculateDiscountTypeUtil.getCalculateDiscountTypeFromDiscount(orderDiscount);

        return  // 可用
                orderDiscount.getStatus() != DiscountStatusEnum.PLACE_INVALID.getStatus() &&
                        // 券
                        orderDiscount.getMode() == DiscountMode.COUPON.getValue() &&
                        // 第三方会员
                        calculateDiscountType == CouponType.THIRD_MEMBER.getValue();
    }

    /**
     * Differs from the coupon check in two ways. The mode must be VIP, and the computed type is
     * compared with MemberDiscountType.THIRD_MEMBER_PRICE rather than CouponType.THIRD_MEMBER.
     */
    public static boolean hasThirdMemberPrice(List<OrderDiscount> orderDiscounts) {

        if (CollectionUtils.isEmpty(orderDiscounts)) {
            return false;
        }

        for (OrderDiscount orderDiscount : orderDiscounts) {

            int calculateDiscountType = CalculateDiscountTypeUtil.getCalculateDiscountTypeFromDiscount(orderDiscount);

            // As in the coupon check, an invalidated member-price
            // discount does not count.
            if (
                    // 可用
                    orderDiscount.getStatus() != DiscountStatusEnum.PLACE_INVALID.getStatus() &&
                    // VIP
                    orderDiscount.getMode() == DiscountMode.VIP.getValue() &&
                            // 第三方会员
                            calculateDiscountType == MemberDiscountType.THIRD_MEMBER_PRICE.getValue()) {
                return true;
            }
        }
        return false;
    }


}
