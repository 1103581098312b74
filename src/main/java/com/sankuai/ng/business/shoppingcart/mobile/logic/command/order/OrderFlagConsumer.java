/*
 * Adapts an RxJava Consumer so that each emitted value is cast to Boolean and passed, with the
 * held presenter, to the static OrderPresenter.handleOrderFlag.
 */
package com.sankuai.ng.business.shoppingcart.mobile.logic.command.order;

import io.reactivex.functions.Consumer;

class OrderFlagConsumer implements Consumer {
    private final OrderPresenter presenter;

    public OrderFlagConsumer(OrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object obj) {
        OrderPresenter.handleOrderFlag(this.presenter, (Boolean) obj);
    }
}
