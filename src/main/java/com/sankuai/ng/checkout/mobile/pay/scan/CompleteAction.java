package com.sankuai.ng.checkout.mobile.pay.scan;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Action;

/**
 * On completion, lets ScanPayManager.emitTrue act on the captured emitter.
 */
class CompleteAction implements Action {
    private final ObservableEmitter emitter;
    public CompleteAction(ObservableEmitter emitter){
        this.emitter = emitter;
    }
    @Override
    public void run() throws Exception {
        ScanPayManager.emitTrue(emitter);
    }
}
