/*
 * Error consumer that passes each Throwable, with the captured emitter, to
 * PayController.emitError, unlike PayErrorHandler, which calls emitErrorPayFlow.
 */
package com.sankuai.ng.checkout.mobile.pay.base;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

class PayFailureHandler implements Consumer {
    private final ObservableEmitter emitter;

    public PayFailureHandler(ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public void accept(Object it) throws Exception {
        PayController.emitError(this.emitter, (Throwable) it);
    }
}
