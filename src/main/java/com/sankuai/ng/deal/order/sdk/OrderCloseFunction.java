package com.sankuai.ng.deal.order.sdk;

import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import io.reactivex.functions.Function;

/**
 * Binds the facade at creation, so each OrderTO is passed to applyMemberLimit and the facade's
 * result is emitted unchanged.
 */
final class OrderCloseFunction implements Function<OrderTO, Object> {

    private final OrderOperationImpl facade;

    private OrderCloseFunction(OrderOperationImpl facade) {
        this.facade = facade;
    }

    public static Function create(OrderOperationImpl facade) {
        return new OrderCloseFunction(facade);
    }

    @Override
    public Object apply(OrderTO order) {
        return facade.applyMemberLimit(order);
    }
}
