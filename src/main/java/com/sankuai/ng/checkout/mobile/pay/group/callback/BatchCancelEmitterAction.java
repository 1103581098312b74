/*
 * Wraps an emitter in an RxJava Action that, when run, calls
 * GroupCouponBatchCancelCallback.emitFailureSafely to emit a failed PayResult and complete the
 * stream.
 */
package com.sankuai.ng.checkout.mobile.pay.group.callback;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Action;

class BatchCancelEmitterAction implements Action {
    private final ObservableEmitter emitter;

    public BatchCancelEmitterAction(ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public void run() throws Exception {
        GroupCouponBatchCancelCallback.emitFailureSafely(emitter);
    }
}
