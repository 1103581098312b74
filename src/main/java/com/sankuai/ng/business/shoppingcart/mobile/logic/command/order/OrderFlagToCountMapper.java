/*
 * Maps each Boolean flag in an RxJava chain to the value returned by
 * OrderPresenter.mapFlagToCount, passing along the presenter captured at construction.
 */
package com.sankuai.ng.business.shoppingcart.mobile.logic.command.order;

import io.reactivex.functions.Function;

class OrderFlagToCountMapper implements Function {
    private final OrderPresenter presenter;

    public OrderFlagToCountMapper(OrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object apply(Object obj) {
        return OrderPresenter.mapFlagToCount(this.presenter, (Boolean) obj);
    }
}
