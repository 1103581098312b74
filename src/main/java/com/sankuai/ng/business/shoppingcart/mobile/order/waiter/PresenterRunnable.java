/*
 * RxJava Action that calls presenter.onStopFeeFinally when run; it captures only the presenter.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.waiter;

import io.reactivex.functions.Action;

class PresenterRunnable implements Action {
    private final WaiterOrderDetailPresenter presenter;

    public PresenterRunnable(WaiterOrderDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() throws Exception {
        this.presenter.onStopFeeFinally();
    }
}
