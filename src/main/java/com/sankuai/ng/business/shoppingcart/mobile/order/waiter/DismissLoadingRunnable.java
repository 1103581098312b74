/*
 * RxJava Action that, when run, tells the captured waiter view to dismiss its loading indicator.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.waiter;

import io.reactivex.functions.Action;

class DismissLoadingRunnable implements Action {
    private final WaiterContract.View2 view;

    public DismissLoadingRunnable(WaiterContract.View2 view) {
        this.view = view;
    }

    @Override
    public void run() {
        this.view.dismissLoading();
    }
}
