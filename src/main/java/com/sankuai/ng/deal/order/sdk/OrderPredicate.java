/*
 * Decides for each order, from the status in its base record, whether it stays in the stream; one
 * shared instance holds no state.
 */
package com.sankuai.ng.deal.order.sdk;

import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.sjst.rms.ls.order.common.OrderStatusEnum;
import io.reactivex.functions.Predicate;

/**
 * Shared stateless filter; an order passes while it is CREATED or ORDERED.
 */
final class OrderPredicate implements Predicate<Order> {

    private static final OrderPredicate instance = new OrderPredicate();

    private OrderPredicate() {
    }

    public static Predicate getInstance() {
        return instance;
    }

    @Override
    public boolean test(Order order) throws Exception {
        // Compares enum identity, so any other status, including a null status, returns false.
        return order.getBase().getStatus() == OrderStatusEnum.CREATED
                || order.getBase().getStatus() == OrderStatusEnum.ORDERED;
    }
}
