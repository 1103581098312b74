package com.sankuai.ng.deal.order.sdk;

import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import io.reactivex.functions.Consumer;

/**
 * Holds no service, so one static instance is reused. Each value must be an Order and goes to
 * access$29900.
 */
final class OrderLogConsumer implements Consumer {
    private static final OrderLogConsumer INSTANCE = new OrderLogConsumer();

    private OrderLogConsumer() {}

    public static Consumer getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object t) throws Exception {
        OrderOperationImpl.access$29900((Order) t);
    }
}
