/*
 * Error callback for a voucher payment that passes each Throwable, with the order, timestamp and
 * emitter fixed at construction, to the presenter's onPayError.
 */
package com.sankuai.ng.checkout.waiter.pay.voucher;

import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

class VoucherPayErrorConsumer implements Consumer<Throwable> {
    private final VoucherMarkPayPresenter presenter;
    private final Order order;
    private final long timestamp;
    private final ObservableEmitter emitter;

    public VoucherPayErrorConsumer(VoucherMarkPayPresenter presenter, Order order, long timestamp, ObservableEmitter emitter) {
        this.presenter = presenter;
        this.order = order;
        this.timestamp = timestamp;
        this.emitter = emitter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        // No pay index is kept, unlike the success consumer, so onPayError gets only order,
        // timestamp, emitter and the error.
        this.presenter.onPayError(this.order, this.timestamp, this.emitter, throwable);
    }
}
