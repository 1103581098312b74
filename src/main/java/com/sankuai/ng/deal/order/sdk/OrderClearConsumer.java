package com.sankuai.ng.deal.order.sdk;

import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import io.reactivex.functions.Consumer;

/**
 * Stateless, so one static instance is reused. Each value must be an Order and goes to
 * access$31000.
 */
final class OrderClearConsumer implements Consumer {
    private static final OrderClearConsumer INSTANCE = new OrderClearConsumer();

    private OrderClearConsumer() {}

    public static Consumer getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object t) throws Exception {
        OrderOperationImpl.access$31000((Order) t);
    }
}
