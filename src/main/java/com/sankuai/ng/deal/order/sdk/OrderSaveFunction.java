package com.sankuai.ng.deal.order.sdk;

import com.sankuai.ng.deal.common.sdk.order.OrderManager;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * Input must be an Order; it is saved through OrderManager. Any other type fails the cast with
 * ClassCastException, which the stream receives as an error.
 */
final class OrderSaveFunction implements Function<Object, Observable<Order>> {

    private static final OrderSaveFunction instance = new OrderSaveFunction();

    private OrderSaveFunction() {
    }

    public static Function getInstance() {
        return instance;
    }

    @Override
    public Observable<Order> apply(Object obj) throws Exception {
        return OrderManager.getInstance().saveOrder((Order) obj);
    }
}
