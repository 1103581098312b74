/*
 * Bridges a dialog's Consumer callback into an Observable: each Boolean it accepts goes straight
 * to onNext on the captured emitter.
 */
package com.sankuai.ng.checkout.mobile.pay.base;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

class NextEmitConsumer implements Consumer<Boolean> {

    private final ObservableEmitter<Boolean> emitter;

    public NextEmitConsumer(ObservableEmitter<Boolean> emitter) {
        this.emitter = emitter;
    }

    @Override
    public void accept(Boolean hasConfirmed) {
        emitter.onNext(hasConfirmed);
    }
}
