package com.sankuai.ng.checkout.mobile.pay.scan;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

/**
 * Error callback that passes the Throwable and the captured emitter to
 * ScanPayManager.emitFetchError.
 */
class ErrorEmitterConsumer implements Consumer {
    private final ObservableEmitter emitter;
    public ErrorEmitterConsumer(ObservableEmitter em){
        emitter = em;
    }
    @Override
    public void accept(Object o) throws Exception {
        ScanPayManager.emitFetchError(emitter, (Throwable) o);
    }
}
