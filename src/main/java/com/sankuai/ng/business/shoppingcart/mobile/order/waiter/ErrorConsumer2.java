/*
 * RxJava error consumer bound to one presenter; each Throwable is passed, together with that
 * presenter, to a static WaiterOrderDetailPresenter error handler.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.waiter;

import io.reactivex.functions.Consumer;

class ErrorConsumer2 implements Consumer {
    private final WaiterOrderDetailPresenter presenter;

    public ErrorConsumer2(WaiterOrderDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object obj) {
        WaiterOrderDetailPresenter.lambda$null$8$WaiterOrderDetailPresenter(this.presenter, (Throwable) obj);
    }
}
