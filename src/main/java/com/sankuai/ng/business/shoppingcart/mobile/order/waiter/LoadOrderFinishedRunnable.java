/*
 * RxJava Action that calls presenter.onLoadOrderFinished when run, which is the same call
 * PresenterRefreshRunnable makes.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.waiter;

import io.reactivex.functions.Action;

class LoadOrderFinishedRunnable implements Action {
    private final WaiterOrderDetailPresenter presenter;

    public LoadOrderFinishedRunnable(WaiterOrderDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() throws Exception {
        this.presenter.onLoadOrderFinished();
    }
}
