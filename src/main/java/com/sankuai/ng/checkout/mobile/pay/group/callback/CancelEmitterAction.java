/*
 * Wraps an emitter in an RxJava Action that, when run, emits a failed PayResult and completes
 * through GroupCouponCancelCallback.emitFailureSafely.
 */
package com.sankuai.ng.checkout.mobile.pay.group.callback;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Action;

class CancelEmitterAction implements Action {
    private final ObservableEmitter emitter;

    public CancelEmitterAction(ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public void run() throws Exception {
        GroupCouponCancelCallback.emitFailureSafely(emitter);
    }
}
