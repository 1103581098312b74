/*
 * Shares one stateless Function that maps an Order to the result of OrderHelper.mapOrder.
 */
package com.sankuai.ng.business.shoppingcart.sdk.helper;

import com.annimon.stream.function.Function;

final class OrderMapper implements Function {
    private static final OrderMapper INSTANCE = new OrderMapper();

    private OrderMapper() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object order) {
        // The element must be an Order; any other type throws ClassCastException.
        return OrderHelper.mapOrder((com.sankuai.ng.deal.data.sdk.bean.order.Order) order);
    }
}
