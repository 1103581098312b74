package com.sankuai.ng.deal.order.sdk;

import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;

import io.reactivex.functions.Consumer;

/**
 * Stateless, so one static instance is reused. Each order triggers a non-blocking refresh of
 * the saved-cart count.
 */
final class OrderCheckConsumer implements Consumer {
    private static final OrderCheckConsumer INSTANCE = new OrderCheckConsumer();

    private OrderCheckConsumer() {}

    public static Consumer getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object t) throws Exception {
        // The hold count is loaded without blocking; it is applied only to the order current now.
        DealDataService.getOrderService().getOrderItemCount("")
                .subscribe(CountConsumer.create(OrderDataCenter.getInstance().getOrderId()), ErrorConsumer.getInstance());
    }
}
