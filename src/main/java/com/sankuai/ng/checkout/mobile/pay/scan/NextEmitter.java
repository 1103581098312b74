/*
 * Consumer that forwards each item unchanged to the captured emitter's onNext, bridging one
 * stream's items into another Observable's emitter.
 */
package com.sankuai.ng.checkout.mobile.pay.scan;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

class NextEmitter implements Consumer {
    private final ObservableEmitter emitter;
    public NextEmitter(ObservableEmitter emitter) {
        this.emitter = emitter;
    }
    @Override
    public void accept(Object o) {
        emitter.onNext(o);
    }
}
