/*
 * Error callback whose emitter is fixed at construction. Any item that is not a Throwable throws
 * ClassCastException before emitSaveError runs.
 */
package com.sankuai.ng.checkout.mobile.pay.scan;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

/**
 * Sends each Throwable to the captured emitter through ScanPayManager.emitSaveError.
 */
class ThrowableEmitterConsumer implements Consumer {
    private final ObservableEmitter emitter;
    public ThrowableEmitterConsumer(ObservableEmitter em){
        emitter = em;

    }
    @Override
    public void accept(Object o) throws Exception {
        ScanPayManager.emitSaveError(emitter, (Throwable) o);
    }
}
