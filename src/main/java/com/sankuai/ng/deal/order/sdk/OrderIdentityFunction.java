package com.sankuai.ng.deal.order.sdk;

import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import io.reactivex.functions.Function;

/**
 * Returns whatever access$26800 gives for the Order. Whether that is the same object is decided
 * there.
 */
final class OrderIdentityFunction implements Function {
    private static final OrderIdentityFunction INSTANCE = new OrderIdentityFunction();

    private OrderIdentityFunction() {}

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object t) throws Exception {
        return OrderOperationImpl.access$26800((Order) t);
    }
}
