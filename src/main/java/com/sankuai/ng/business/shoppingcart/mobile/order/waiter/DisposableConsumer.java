/*
 * Bound to one presenter, it passes that presenter explicitly to a static
 * WaiterOrderDetailPresenter helper, because the helper cannot reach instance state on its own.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.waiter;

import io.reactivex.functions.Consumer;

/**
 * Hands each io.reactivex.disposables.Disposable item seen during onDetachView to the presenter's handler.
 */
class DisposableConsumer implements Consumer {
    private final WaiterOrderDetailPresenter presenter;

    public DisposableConsumer(WaiterOrderDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object obj) {
        // Anything other than a Disposable pushed through here fails with ClassCastException.
        WaiterOrderDetailPresenter.lambda$onDetachView$4$WaiterOrderDetailPresenter(this.presenter, (io.reactivex.disposables.Disposable) obj);
    }
}
