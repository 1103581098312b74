/*
 * RxJava Action that takes no input and, when run, calls onBatchOptionFinally on the presenter it
 * was built with.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.waiter;

import io.reactivex.functions.Action;

class CompleteAction implements Action {

    private final WaiterOrderDetailPresenter presenter;

    public CompleteAction(WaiterOrderDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() throws Exception {
        presenter.onBatchOptionFinally();
    }
}
