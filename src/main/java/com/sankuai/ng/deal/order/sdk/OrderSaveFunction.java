package com.sankuai.ng.deal.order.sdk;

import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import io.reactivex.functions.Function;

/**
 * Input must be an Order. Any other type fails the cast with ClassCastException, which the stream
 * receives as an error.
 */
final class OrderSaveFunction implements Function<Object, Order> {

    private static final OrderSaveFunction instance = new OrderSaveFunction();

    private OrderSaveFunction() {
    }

    public static Function getInstance() {
        return instance;
    }

    @Override
    public Order apply(Object obj) throws Exception {
        return OrderOperationImpl.saveOrder((Order) obj);
    }
}
