/*
 * RxJava error consumer bound to one presenter; each Throwable it receives goes to the presenter's
 * onLoadOrderFailed.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.waiter;

import io.reactivex.functions.Consumer;

class ErrorConsumer implements Consumer<Throwable> {

    private final WaiterOrderDetailPresenter presenter;

    public ErrorConsumer(WaiterOrderDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.onLoadOrderFailed(throwable);
    }
}
