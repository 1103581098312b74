package com.sankuai.ng.deal.order.sdk;

import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import io.reactivex.functions.Consumer;

/**
 * Stateless, so one static instance is reused. Each value must be an Order and goes to
 * access$30300.
 */
final class OrderCheckConsumer implements Consumer {
    private static final OrderCheckConsumer INSTANCE = new OrderCheckConsumer();

    private OrderCheckConsumer() {}

    public static Consumer getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object t) throws Exception {
        OrderOperationImpl.access$30300((Order) t);
    }
}
