/*
 * Error consumer that passes each Throwable to GroupCouponPayFlow.handlePayQueryError, with the
 * presenter and emitter captured at construction. Unlike PayErrorConsumer, it carries no order or
 * timeout.
 */
package com.sankuai.ng.checkout.mobile.pay.group;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

class PayFailureConsumer implements Consumer {
    private final GroupPayContract.GroupPayOperations presenter;
    private final ObservableEmitter emitter;

    public PayFailureConsumer(GroupPayContract.GroupPayOperations groupPayOperations, ObservableEmitter emitter) {
        this.presenter = groupPayOperations;
        this.emitter = emitter;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) throws Exception {
        // A non-Throwable input throws ClassCastException before the handler runs.
        GroupCouponPayFlow.handlePayQueryError(this.presenter, this.emitter, (Throwable) obj);
    }
}
