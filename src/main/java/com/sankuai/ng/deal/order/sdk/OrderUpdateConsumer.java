package com.sankuai.ng.deal.order.sdk;

import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import io.reactivex.functions.Consumer;

/**
 * Bound to one service instance. Each value must be an Order and is forwarded with that service to
 * access$26700.
 */
final class OrderUpdateConsumer implements Consumer {
    private final OrderOperationImpl service;

    private OrderUpdateConsumer(OrderOperationImpl service) {
        this.service = service;
    }

    public static Consumer create(OrderOperationImpl service) {
        return new OrderUpdateConsumer(service);
    }

    @Override
    public void accept(Object t) throws Exception {
        OrderOperationImpl.access$26700(service, (Order) t);
    }
}
