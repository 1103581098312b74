/*
 * Error consumer that forwards each Throwable, with the captured emitter, to
 * PayController.emitErrorPayFlow. The item must be a Throwable.
 */
package com.sankuai.ng.checkout.mobile.pay.base;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

class PayErrorHandler implements Consumer {
    private final ObservableEmitter emitter;

    public PayErrorHandler(ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public void accept(Object it) throws Exception {
        PayController.emitErrorPayFlow(this.emitter, (Throwable) it);
    }
}
