/*
 * Adapts the presenter's error handling to an RxJava error callback, so any Throwable from a
 * stream is passed unchanged to the presenter's handleError.
 */
package com.sankuai.ng.business.goods.waiter.holder;

import com.sankuai.ng.business.goods.mobile.waiter.GoodsWaiterContract;
import io.reactivex.functions.Consumer;

class ErrorConsumer implements Consumer<Throwable> {
    private final GoodsWaiterContract.Presenter waiterView;

    public ErrorConsumer(GoodsWaiterContract.Presenter waiterView) {
        this.waiterView = waiterView;
    }

    @Override
    public void accept(final Throwable throwable)
            throws Exception {
        waiterView.handleError(throwable);
    }
}
