package com.sankuai.ng.deal.order.sdk;

import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import io.reactivex.functions.Function;

/**
 * Binds the facade at creation; each OrderTO is emitted after the member limits it needs are
 * loaded.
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
        return facade.loadMemberLimitIfNeeded(order);
    }
}
