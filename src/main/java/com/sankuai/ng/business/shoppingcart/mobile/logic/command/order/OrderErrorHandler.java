/*
 * Adapts an RxJava Function to the static OrderPresenter.handleOrderError, casting each incoming
 * value to Throwable and returning whatever that handler produces for the held presenter.
 */
package com.sankuai.ng.business.shoppingcart.mobile.logic.command.order;

import io.reactivex.functions.Function;

class OrderErrorHandler implements Function {
    private final OrderPresenter presenter;

    public OrderErrorHandler(OrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object apply(Object obj) {
        return OrderPresenter.handleOrderError(this.presenter, (Throwable) obj);
    }
}
