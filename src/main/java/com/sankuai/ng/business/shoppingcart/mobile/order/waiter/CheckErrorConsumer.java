/*
 * RxJava error consumer bound to the presenter given at construction; each Throwable it receives
 * goes to onBatchOptionError.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.waiter;

import io.reactivex.functions.Consumer;

class CheckErrorConsumer implements Consumer<Throwable> {

    private final WaiterOrderDetailPresenter presenter;

    public CheckErrorConsumer(WaiterOrderDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.onBatchOptionError(throwable);
    }
}
