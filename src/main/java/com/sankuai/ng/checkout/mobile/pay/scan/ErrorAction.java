package com.sankuai.ng.checkout.mobile.pay.scan;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Action;

/**
 * When run, passes the captured emitter and the Throwable fixed at construction to
 * ScanPayManager.emitPermissionError.
 */
class ErrorAction implements Action {
    private final ObservableEmitter emitter;
    private final Throwable error;
    public ErrorAction(ObservableEmitter emitter, Throwable th){
        this.emitter = emitter;
        this.error = th;
    }
    @Override
    public void run() throws Exception {
        ScanPayManager.emitPermissionError(emitter, error);
    }
}
