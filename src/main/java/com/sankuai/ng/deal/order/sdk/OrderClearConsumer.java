package com.sankuai.ng.deal.order.sdk;

import com.sankuai.ng.deal.common.events.EventPoster;
import com.sankuai.ng.deal.common.events.EventTypeEnum;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import io.reactivex.functions.Consumer;

/**
 * Stateless, so one static instance is reused. Each order posts an UPDATE event.
 */
final class OrderClearConsumer implements Consumer {
    private static final OrderClearConsumer INSTANCE = new OrderClearConsumer();

    private OrderClearConsumer() {}

    public static Consumer getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object t) throws Exception {
        EventPoster.post(EventTypeEnum.UPDATE);
    }
}
