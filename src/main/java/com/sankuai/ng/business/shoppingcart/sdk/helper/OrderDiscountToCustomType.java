/*
 * Singleton function that converts an order discount's sub-mode value into a CustomType with
 * CustomType.valueOf. findCustomType applies it only to non-null, non-coupon discounts and then
 * drops UNKNOWN results.
 */
package com.sankuai.ng.business.shoppingcart.sdk.helper;

import com.annimon.stream.function.Function;
import com.sankuai.ng.consants.enums.campain.CustomType;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;

final class OrderDiscountToCustomType implements Function<OrderDiscount, CustomType> {

    private static final OrderDiscountToCustomType INSTANCE = new OrderDiscountToCustomType();

    private OrderDiscountToCustomType() {
    }

    public static Function<OrderDiscount, CustomType> getInstance() {
        return INSTANCE;
    }

    @Override
    public CustomType apply(OrderDiscount discount) {
        return CustomType.valueOf(discount.getSubModeValue());
    }
}
