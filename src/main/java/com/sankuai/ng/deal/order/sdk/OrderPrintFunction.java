package com.sankuai.ng.deal.order.sdk;

import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import io.reactivex.functions.Function;

/**
 * Bound to one service instance. Each Order is forwarded with it to access$31200, and the result
 * becomes the mapped value.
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
        return OrderOperationImpl.access$31200(service, (Order) t);
    }
}
