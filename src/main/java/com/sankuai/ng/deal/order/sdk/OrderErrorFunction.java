package com.sankuai.ng.deal.order.sdk;

import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import io.reactivex.functions.Function;

/**
 * Maps an error to whatever access$29100 returns for the captured orderNo and order. The input
 * must be a Throwable or the cast fails.
 */
final class OrderErrorFunction implements Function {
    private final OrderOperationImpl service;
    private final String orderNo;
    private final Order order;

    private OrderErrorFunction(OrderOperationImpl service, String orderNo, Order order) {
        this.service = service;
        this.orderNo = orderNo;
        this.order = order;
    }

    public static Function create(OrderOperationImpl service, String orderNo, Order order) {
        return new OrderErrorFunction(service, orderNo, order);
    }

    @Override
    public Object apply(Object error) throws Exception {
        return OrderOperationImpl.access$29100(service, orderNo, order, (Throwable) error);
    }
}
