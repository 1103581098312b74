package com.sankuai.ng.deal.order.sdk;

import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Binds the facade, order id and load strategy at creation. Each OrderTO is merged with the
 * local order under them.
 */
final class OrderSubmitFunction implements Function<OrderTO, ObservableSource<Order>> {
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
    public ObservableSource<Order> apply(OrderTO orderTO) throws Exception {
        return facade.tryMergeOrder(key, orderTO, operation);
    }
}
