package com.sankuai.ng.deal.order.sdk;

import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import io.reactivex.functions.Function;

/**
 * Binds the facade, key and operation code at creation. Each OrderTO is passed with them to
 * operateOrderItems, so one instance always applies the same operation.
 */
final class OrderSubmitFunction implements Function<OrderTO, Order> {
    private final OrderOperationImpl facade;

    private final String key;

    private final int operation;

    private OrderSubmitFunction(OrderOperationImpl facade, String key, int operation) {
        this.facade = facade;
        this.key = key;
        this.operation = operation;
    }

    public static Function create(OrderOperationImpl facade, String key, int operation) {
        return new OrderSubmitFunction(facade, key, operation);
    }

    @Override
    public Order apply(OrderTO orderTO) throws Exception {
        return facade.operateOrderItems(key, operation, orderTO);
    }
}
