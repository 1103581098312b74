/*
 * RxJava consumer for a goods transfer: each Boolean result goes to presenter.onTransferGoodsDone
 * together with the ObservableEmitter captured at construction.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.waiter;

import io.reactivex.functions.Consumer;

class ObserverBooleanConsumer implements Consumer {
    private final WaiterOrderDetailPresenter presenter;
    private final io.reactivex.ObservableEmitter observer;

    public ObserverBooleanConsumer(WaiterOrderDetailPresenter presenter, io.reactivex.ObservableEmitter observer) {
        this.presenter = presenter;
        this.observer = observer;
    }

    @Override
    public void accept(Object obj) throws Exception {
        // The emitter is passed on and not signalled here.
        this.presenter.onTransferGoodsDone(this.observer, (Boolean) obj);
    }
}
