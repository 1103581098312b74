/*
 * Shared, stateless RxJava mapping function that casts each incoming item to Order and emits its
 * order id, so a non-Order item makes apply throw ClassCastException.
 */
package com.sankuai.ng.deal.order.sdk;

import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import io.reactivex.functions.Function;

final class OrderIdFunction implements Function {

    private static final OrderIdFunction INSTANCE = new OrderIdFunction();

    private OrderIdFunction() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object order) throws Exception {
        return ((Order) order).getOrderId();
    }
}
