/*
 * RxJava error consumer bound to one presenter that passes each Throwable it receives to the
 * presenter's handleError.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.waiter;

import io.reactivex.functions.Consumer;

class LoadErrorConsumer implements Consumer<Throwable> {

    private final WaiterOrderDetailPresenter presenter;

    public LoadErrorConsumer(WaiterOrderDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) {
        presenter.handleError(throwable);
    }
}
