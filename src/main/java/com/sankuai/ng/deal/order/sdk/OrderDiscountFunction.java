package com.sankuai.ng.deal.order.sdk;

import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import io.reactivex.functions.Function;

/**
 * Binds the facade, order id and load strategy at creation. Each OrderTO is merged with the
 * local order under them.
 */
final class OrderDiscountFunction implements Function<OrderTO, Object> {
    private final OrderOperationImpl facade;

    private final String key;

    private final int count;

    private OrderDiscountFunction(OrderOperationImpl facade, String key, int count) {
        this.facade = facade;
        this.key = key;
        this.count = count;
    }

    public static Function create(OrderOperationImpl facade, String key, int count) {
        return new OrderDiscountFunction(facade, key, count);
    }

    @Override
    public Object apply(OrderTO orderTO) throws Exception {
        return facade.tryMergeOrder(key, orderTO, count);
    }
}
