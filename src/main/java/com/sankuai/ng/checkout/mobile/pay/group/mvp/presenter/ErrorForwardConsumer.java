/*
 * Adapts an RxJava error Consumer that passes every Throwable straight to the emitter captured at
 * construction, which terminates that emitter's Observable with the error.
 */
package com.sankuai.ng.checkout.mobile.pay.group.mvp.presenter;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

class ErrorForwardConsumer implements Consumer<Throwable> {

    private final ObservableEmitter emitter;

    public ErrorForwardConsumer(ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public void accept(Throwable throwable) {
        emitter.onError(throwable);
    }
}
