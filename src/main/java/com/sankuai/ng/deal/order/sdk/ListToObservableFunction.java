package com.sankuai.ng.deal.order.sdk;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import java.util.List;

/**
 * Emits each element in list order. An empty list completes at once with no items, and a null list
 * throws NullPointerException.
 */
final class ListToObservableFunction implements Function<List<Object>, Observable<Object>> {

    private static final ListToObservableFunction instance = new ListToObservableFunction();

    private ListToObservableFunction() {
    }

    public static Function getInstance() {
        return instance;
    }

    @Override
    public Observable<Object> apply(List<Object> orders) throws Exception {
        return Observable.fromIterable(orders);
    }
}
