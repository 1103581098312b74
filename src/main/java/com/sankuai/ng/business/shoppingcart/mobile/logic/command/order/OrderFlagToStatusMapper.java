/*
 * Maps each Boolean flag in an RxJava chain to the value returned by
 * OrderPresenter.mapFlagToStatus, passing along the presenter captured at construction.
 */
package com.sankuai.ng.business.shoppingcart.mobile.logic.command.order;

import io.reactivex.functions.Function;

class OrderFlagToStatusMapper implements Function {
    private final OrderPresenter presenter;

    public OrderFlagToStatusMapper(OrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object apply(Object obj) {
        return OrderPresenter.mapFlagToStatus(this.presenter, (Boolean) obj);
    }
}
