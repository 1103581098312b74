package com.sankuai.ng.deal.shoppingcart.sdk;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import java.util.Map;

/**
 * Binds one order at creation. Each map entry is converted, together with that order, by
 * lookupOrderGoods.
 */
final class OrderEntryFunction implements Function {
    private final Order order;

    private OrderEntryFunction(Order order) {
        this.order = order;
    }

    public static Function create(Order order) {
        return new OrderEntryFunction(order);
    }

    @Override
    public Object apply(Object it) {
        return ShoppingCartOperationImpl.lookupOrderGoods(order, (Map.Entry) it);
    }
}
