/*
 * Flattens a list of orders into a stream that emits each order in list order; one stateless
 * instance is shared.
 */
package com.sankuai.ng.deal.order.sdk;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import java.util.List;

final class ListToObservableFunction implements Function<List<Order>, Observable<Order>> {

    private static final ListToObservableFunction instance = new ListToObservableFunction();

    private ListToObservableFunction() {
    }

    public static Function<List<Order>, Observable<Order>> getInstance() {
        return instance;
    }

    @Override
    public Observable<Order> apply(List<Order> orders) throws Exception {
        // An empty list gives a stream that completes without emitting.
        return Observable.fromIterable(orders);
    }
}
