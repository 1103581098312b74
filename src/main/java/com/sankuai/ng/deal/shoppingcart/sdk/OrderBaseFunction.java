/*
 * Stateless singleton function returning the OrderBase of an sjst order business object, a type
 * distinct from the cart's Order class.
 */
package com.sankuai.ng.deal.shoppingcart.sdk;

import com.annimon.stream.function.Function;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderBase;

final class OrderBaseFunction implements Function<Order, OrderBase> {

    private static final OrderBaseFunction INSTANCE = new OrderBaseFunction();

    private OrderBaseFunction() {
    }

    public static Function<Order, OrderBase> getInstance() {
        return INSTANCE;
    }

    @Override
    public OrderBase apply(Order order) {
        return order.getBase();
    }
}
