package com.sankuai.ng.deal.order.sdk;

import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import io.reactivex.functions.Predicate;

/**
 * Shared stateless filter; an order passes only when checkOrderPredicate returns true for it.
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
        return OrderOperationImpl.checkOrderPredicate(order);
    }
}
