/*
 * RxJava error consumer that sends each Throwable, with the captured ObservableEmitter, to the
 * static WaiterOrderDetailPresenter.onCancelPackagingError; it keeps no presenter reference.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.waiter;

import io.reactivex.functions.Consumer;

class ObserverErrorConsumer implements Consumer {
    private final io.reactivex.ObservableEmitter observer;

    public ObserverErrorConsumer(io.reactivex.ObservableEmitter observer) {
        this.observer = observer;
    }

    @Override
    public void accept(Object obj) throws Exception {
        WaiterOrderDetailPresenter.onCancelPackagingError(this.observer, (Throwable) obj);
    }
}
