/*
 * Stateless function, shared as INSTANCE, that OrderLoadCommand's dinner path uses to turn a
 * loaded order into true by delegating to mapSnackOrderLoaded.
 */
package com.sankuai.ng.business.shoppingcart.mobile.logic.command.order;

import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import io.reactivex.functions.Function;

class OrderLoadMapper implements Function<Order, Boolean> {

    public static final OrderLoadMapper INSTANCE = new OrderLoadMapper();

    public OrderLoadMapper() {
    }

    @Override
    public Boolean apply(Order order) throws Exception {
        return OrderLoadCommand.mapSnackOrderLoaded(order);
    }
}
