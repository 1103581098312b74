/*
 * Error consumer in payAndNotify: hands the inner stream's error and the outer emitter to
 * OfflinePayPresenter.onPayError, which reports it on the outer emitter.
 */
package com.sankuai.ng.checkout.mobile.pay.mark;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

class PayErrorEmitterConsumer implements Consumer<Throwable> {

    public PayErrorEmitterConsumer(ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    private final ObservableEmitter emitter;

    @Override
    public void accept(Throwable error) throws Exception {
        OfflinePayPresenter.onPayError(emitter, error);
    }
}
