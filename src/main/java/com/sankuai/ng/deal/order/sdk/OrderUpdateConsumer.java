package com.sankuai.ng.deal.order.sdk;

import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import io.reactivex.functions.Consumer;

/**
 * Bound to one service instance. Each placed order triggers the member-limit query.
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
        service.queryMemberLimit();
    }
}
