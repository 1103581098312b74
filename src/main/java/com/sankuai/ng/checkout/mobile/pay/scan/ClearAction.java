/*
 * Binds one emitter to an RxJava Action; each run forwards that same emitter to the unknown-pay
 * handler, so running it twice reaches the same emitter twice.
 */
package com.sankuai.ng.checkout.mobile.pay.scan;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Action;

/**
 * When run, calls ScanPayManager.emitUnknownPay with the captured emitter.
 */
class ClearAction implements Action {
    private final ObservableEmitter emitter;
    public ClearAction(ObservableEmitter emitter){
        this.emitter = emitter;
    }
    @Override
    public void run() throws Exception {
        ScanPayManager.emitUnknownPay(emitter);
    }
}
