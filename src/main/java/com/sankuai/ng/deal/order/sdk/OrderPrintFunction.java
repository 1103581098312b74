package com.sankuai.ng.deal.order.sdk;

import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import io.reactivex.functions.Function;

/**
 * Bound to one service instance. Each order maps to loading the recorded snack order again.
 */
final class OrderPrintFunction implements Function {
    private final OrderOperationImpl service;

    private OrderPrintFunction(OrderOperationImpl service) {
        this.service = service;
    }

    public static Function create(OrderOperationImpl service) {
        return new OrderPrintFunction(service);
    }

    @Override
    public Object apply(Object t) throws Exception {
        return service.loadOrder(null);
    }
}
