package com.sankuai.ng.checkout.mobile.pay.group.callback;

import io.reactivex.ab;
import io.reactivex.functions.Action;

/**
 * Confirm-button action for the batch refund failure dialog, which emits failure and completes.
 */
class BatchCancelEmitterAction implements Action {
    private final ab emitter;

    public BatchCancelEmitterAction(ab emitter) {
        this.emitter = emitter;
    }

    @Override
    public void run() throws Exception {
        GroupCouponBatchCancelCallback.emitFailureSafely(emitter);
    }
}
