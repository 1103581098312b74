/*
 * An RxJava Action that dismisses the waiter view's loading indicator when run. GoodsHeaderActions
 * attaches it after its member-status stream terminates.
 */
package com.sankuai.ng.business.goods.waiter.holder;

import com.sankuai.ng.business.goods.mobile.waiter.GoodsWaiterContract;
import io.reactivex.functions.Action;

class LoadingDismissAction implements Action {
    private final GoodsWaiterContract.View2 waiterView;

    public LoadingDismissAction(GoodsWaiterContract.View2 waiterView) {
        this.waiterView = waiterView;
    }

    @Override
    public void run() {
        waiterView.dismissLoading();
    }
}
