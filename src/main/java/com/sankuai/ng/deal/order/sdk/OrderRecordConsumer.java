/*
 * Posts an UPDATE event through OrderOperationImpl for each order it receives, the same behavior
 * as OrderCompleteConsumer.
 */
package com.sankuai.ng.deal.order.sdk;

import com.sankuai.ng.deal.common.events.EventTypeEnum;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import io.reactivex.functions.Consumer;

/**
 * Stateless single instance; every order it receives posts an UPDATE event.
 */
final class OrderRecordConsumer implements Consumer<Order> {

    private static final OrderRecordConsumer instance = new OrderRecordConsumer();

    private OrderRecordConsumer() {
    }

    public static Consumer getInstance() {
        return instance;
    }

    @Override
    public void accept(final Order order) throws Exception {
        // The order parameter is not read; only the event type goes to postUpdateEvent.
        OrderOperationImpl.postUpdateEvent(EventTypeEnum.UPDATE);
    }
}
