/*
 * Picks the coupon-type discounts out of an order. A discount is kept when its mode equals the
 * COUPON value and either its status is STORAGE or PLACE or filterDealing is true.
 */
package com.sankuai.ng.business.mobile.member.pay.utils;

import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.common.DiscountStatusEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * OrderDiscount 过滤器工具类
 *
 */
public final class OrderDiscountFilter {

    private OrderDiscountFilter() {
    }

    /**
     * 从当前订单中找出符合条件的优惠券
     *
     *  说明：
     *      1. filterDealing = true 返回所有券类优惠
     *      2. filterDealing = false 只返回状态为暂存或下单的券类优惠
     *
     * @param order        订单信息
     * @param filterDealing 是否返回所有状态的券类优惠
     * @return 符合条件的优惠券列表，订单或订单优惠为空时返回null
     */
    public static List<OrderDiscount> getCouponDiscounts(Order order, boolean filterDealing) {
        // A null order or an empty discount list gives null. An order whose discounts contain no
        // coupon gives an empty list, so callers must handle both results.
        if (order == null) {
            return null;
        }
        List<OrderDiscount> orderDiscounts = order.getDiscounts();
        if (CollectionUtils.isEmpty(orderDiscounts)) {
            return null;
        }
        List<OrderDiscount> couponDiscounts = new ArrayList<>();
        for (OrderDiscount orderDiscount : orderDiscounts) {
            // With filterDealing set to true the status checks no longer matter, so coupon
            // discounts in any status pass. The status comparisons call equals on the enum value,
            // so a null discount status simply fails them.
            if (orderDiscount.mode == DiscountMode.COUPON.getValue()
                    && (DiscountStatusEnum.STORAGE.getStatus().equals(orderDiscount.getStatus())
                    || DiscountStatusEnum.PLACE.getStatus().equals(orderDiscount.getStatus())
                    || filterDealing)) {
                couponDiscounts.add(orderDiscount);
            }
        }
        return couponDiscounts;
    }
}
