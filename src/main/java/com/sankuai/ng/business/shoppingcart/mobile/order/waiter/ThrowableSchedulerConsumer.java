/*
 * RxJava error consumer for a stop-fee request: each Throwable goes to presenter.onStopFeeError
 * with the captured SingleEmitter, mirroring how IntegerSchedulerConsumer hands on success
 * results.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.waiter;

import io.reactivex.functions.Consumer;

class ThrowableSchedulerConsumer implements Consumer {
    private final WaiterOrderDetailPresenter presenter;
    private final io.reactivex.SingleEmitter emitter;

    public ThrowableSchedulerConsumer(WaiterOrderDetailPresenter presenter, io.reactivex.SingleEmitter emitter) {
        this.presenter = presenter;
        this.emitter = emitter;
    }

    @Override
    public void accept(Object obj) throws Exception {
        this.presenter.onStopFeeError(this.emitter, (Throwable) obj);
    }
}
