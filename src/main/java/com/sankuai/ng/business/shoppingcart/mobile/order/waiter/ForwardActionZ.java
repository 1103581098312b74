/*
 * An Action that calls the presenter's onCancelPackagingFinally each time it runs. This lets that
 * presenter method be given to an Rx operator that takes an Action.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.waiter;

import io.reactivex.functions.Action;

class ForwardActionZ implements Action {
    private final WaiterOrderDetailPresenter presenter;

    public ForwardActionZ(WaiterOrderDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() throws Exception {
        this.presenter.onCancelPackagingFinally();
    }
}
