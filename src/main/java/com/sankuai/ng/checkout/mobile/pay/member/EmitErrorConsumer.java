/*
 * Error callback that forwards any throwable straight to the captured emitter's onError, so one
 * subscription's failure ends another stream.
 */
package com.sankuai.ng.checkout.mobile.pay.member;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

class EmitErrorConsumer implements Consumer<Throwable> {
    private final ObservableEmitter emitter;

    public EmitErrorConsumer(ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        emitter.onError(throwable);
    }
}
