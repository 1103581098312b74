/*
 * An RxJava Action that tells the waiter view to dismiss its loading indicator each time it runs.
 * It holds nothing but that view.
 */
package com.sankuai.ng.business.goods.waiter.holder;

import com.sankuai.ng.business.goods.mobile.waiter.GoodsWaiterContract;
import io.reactivex.functions.Action;

class WaiterLoadingDismisser implements Action {
    private final GoodsWaiterContract.View2 waiterView;

    public WaiterLoadingDismisser(GoodsWaiterContract.View2 waiterView) {
        this.waiterView = waiterView;
    }

    @Override
    public void run() {
        waiterView.dismissLoading();
    }
}
