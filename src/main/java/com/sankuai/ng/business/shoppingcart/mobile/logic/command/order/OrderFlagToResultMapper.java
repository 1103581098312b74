/*
 * Maps each Boolean flag in an RxJava chain to the value returned by
 * OrderPresenter.mapFlagToResult, passing along the presenter captured at construction.
 */
package com.sankuai.ng.business.shoppingcart.mobile.logic.command.order;

import io.reactivex.functions.Function;

class OrderFlagToResultMapper implements Function {
    private final OrderPresenter presenter;

    public OrderFlagToResultMapper(OrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object apply(Object obj) {
        return OrderPresenter.mapFlagToResult(this.presenter, (Boolean) obj);
    }
}
