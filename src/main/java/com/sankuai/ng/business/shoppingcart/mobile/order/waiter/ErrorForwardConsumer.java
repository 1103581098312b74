/*
 * An error consumer that passes each Throwable to onError of the presenter it was built with, so a
 * stream's failures reach that presenter.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.waiter;

import io.reactivex.functions.Consumer;

class ErrorForwardConsumer implements Consumer {
    private final WaiterOrderDetailPresenter presenter;

    public ErrorForwardConsumer(WaiterOrderDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object obj) {
        this.presenter.onError((Throwable) obj);
    }
}
