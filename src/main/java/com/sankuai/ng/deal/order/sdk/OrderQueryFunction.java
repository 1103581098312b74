package com.sankuai.ng.deal.order.sdk;

import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import io.reactivex.functions.Function;

/**
 * Bound to one service instance. Each Order is forwarded with it to access$30600, and the result
 * is returned as the mapped value.
 */
final class OrderQueryFunction implements Function {
    private final OrderOperationImpl service;

    private OrderQueryFunction(OrderOperationImpl service) {
        this.service = service;
    }

    public static Function create(OrderOperationImpl service) {
        return new OrderQueryFunction(service);
    }

    @Override
    public Object apply(Object t) throws Exception {
        return OrderOperationImpl.access$30600(service, (Order) t);
    }
}
