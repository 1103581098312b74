package com.sankuai.ng.deal.order.sdk;

import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.util.SnackOrderAccessRecorder;

import io.reactivex.functions.Consumer;

/**
 * Stateless, so one static instance is reused. Each value must be an Order; its snack-order
 * record is dropped when it is the recorded one.
 */
final class OrderArchiveConsumer implements Consumer {
    private static final OrderArchiveConsumer INSTANCE = new OrderArchiveConsumer();

    private OrderArchiveConsumer() {}

    public static Consumer getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object t) throws Exception {
        SnackOrderAccessRecorder.deleteIfCurrent(((Order) t).getOrderId());
    }
}
