/*
 * Binds one emitter to an RxJava Action, so ScanPayManager's cloud-failure handling can be passed
 * to operators that take an Action; it adds no arguments of its own.
 */
package com.sankuai.ng.checkout.mobile.pay.scan;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Action;

/**
 * When run, calls ScanPayManager.emitCloudFailure with the captured emitter.
 */
class FinishAction implements Action {
    private final ObservableEmitter emitter;
    public FinishAction(ObservableEmitter emitter){
        this.emitter = emitter;
    }
    @Override
    public void run() throws Exception {
        ScanPayManager.emitCloudFailure(emitter);
    }
}
