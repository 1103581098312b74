/*
 * RxJava success consumer for a stop-fee request: each Integer result goes to
 * presenter.onStopFeeSuccess along with the SingleEmitter captured at construction.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.waiter;

import io.reactivex.functions.Consumer;

class IntegerSchedulerConsumer implements Consumer {
    private final WaiterOrderDetailPresenter presenter;
    private final io.reactivex.SingleEmitter emitter;

    public IntegerSchedulerConsumer(WaiterOrderDetailPresenter presenter, io.reactivex.SingleEmitter emitter) {
        this.presenter = presenter;
        this.emitter = emitter;
    }

    @Override
    public void accept(Object obj) throws Exception {
        // The emitter is passed through untouched, so signalling the waiting Single is left to the
        // presenter.
        this.presenter.onStopFeeSuccess(this.emitter, (Integer) obj);
    }
}
