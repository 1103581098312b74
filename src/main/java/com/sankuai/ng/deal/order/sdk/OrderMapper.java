package com.sankuai.ng.deal.order.sdk;

import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import io.reactivex.functions.Function;

/**
 * Shared stateless mapper; the order returned by buildServiceFeeTables is what flows downstream.
 */
final class OrderMapper implements Function<Order, Order> {

    private static final OrderMapper instance = new OrderMapper();

    private OrderMapper() {
    }

    public static Function getInstance() {
        return instance;
    }

    @Override
    public Order apply(Order order) throws Exception {
        return OrderOperationImpl.buildServiceFeeTables(order);
    }
}
