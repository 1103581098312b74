/*
 * Binds one emitter to an RxJava Action, so ScanPayManager's unknown-cancel handling can be passed
 * to operators that take an Action; it holds no other state.
 */
package com.sankuai.ng.checkout.mobile.pay.scan;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Action;

/**
 * When run, calls ScanPayManager.emitUnknownCancel with the captured emitter.
 */
class CleanupAction implements Action {
    private final ObservableEmitter emitter;
    public CleanupAction(ObservableEmitter emitter){
        this.emitter = emitter;
    }
    @Override
    public void run() throws Exception {
        ScanPayManager.emitUnknownCancel(emitter);
    }
}
