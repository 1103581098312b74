/*
 * Success callback that re-emits each received value, untyped, through the captured emitter's
 * onNext, which bridges one subscription into another stream.
 */
package com.sankuai.ng.checkout.mobile.pay.member;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

class EmitNextConsumer implements Consumer {
    private final ObservableEmitter emitter;

    public EmitNextConsumer(ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public void accept(Object payResult) throws Exception {
        emitter.onNext(payResult);
    }
}
