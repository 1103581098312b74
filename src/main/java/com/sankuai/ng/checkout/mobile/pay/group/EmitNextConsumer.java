/*
 * Consumer that forwards each received value unchanged to onNext of the emitter given at
 * construction, feeding one stream's values into another Observable.
 */
package com.sankuai.ng.checkout.mobile.pay.group;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

class EmitNextConsumer implements Consumer {
    private final ObservableEmitter emitter;

    public EmitNextConsumer(ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        this.emitter.onNext(obj);
    }
}
