/*
 * Stateless singleton function that unwraps an OrderTO transfer object into the sjst order
 * business object it carries, with no conversion.
 */
package com.sankuai.ng.deal.shoppingcart.sdk;

import com.annimon.stream.function.Function;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;

final class OrderToOrderFunction implements Function<OrderTO, Order> {

    private static final OrderToOrderFunction INSTANCE = new OrderToOrderFunction();

    private OrderToOrderFunction() {
    }

    public static Function<OrderTO, Order> getInstance() {
        return INSTANCE;
    }

    @Override
    public Order apply(OrderTO orderTO) {
        return orderTO.getOrder();
    }
}
