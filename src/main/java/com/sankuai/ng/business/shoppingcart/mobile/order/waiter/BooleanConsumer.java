/*
 * RxJava consumer bound to one presenter that passes each Boolean, together with that presenter,
 * to a static WaiterOrderDetailPresenter handler.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.waiter;

import io.reactivex.functions.Consumer;

class BooleanConsumer implements Consumer {
    private final WaiterOrderDetailPresenter presenter;

    public BooleanConsumer(WaiterOrderDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object obj) {
        WaiterOrderDetailPresenter.lambda$loadOrder$11$WaiterOrderDetailPresenter(this.presenter, (Boolean) obj);
    }
}
