/*
 * Stateless RxJava Function that ignores the incoming value and emits Boolean.TRUE, so a stream of
 * orders becomes a plain success signal.
 */
package com.sankuai.ng.deal.order.sdk;

import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import io.reactivex.functions.Function;

/**
 * Maps each order to TRUE: the refresh succeeded.
 */
final class OrderIdentityFunction implements Function {
    /**
     * One shared instance, since apply reads no state.
     */
    private static final OrderIdentityFunction INSTANCE = new OrderIdentityFunction();

    private OrderIdentityFunction() {}

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object t) throws Exception {
        return Boolean.TRUE;
    }
}
