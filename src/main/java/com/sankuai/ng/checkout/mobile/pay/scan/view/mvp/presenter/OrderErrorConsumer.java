/*
 * RxJava error consumer bound to one emitter at construction; every error it receives is passed
 * with that emitter to the static ScanPayPresenter.emitPayError.
 */
package com.sankuai.ng.checkout.mobile.pay.scan.view.mvp.presenter;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

class OrderErrorConsumer implements Consumer<Throwable> {

    private final ObservableEmitter emitter;

    public OrderErrorConsumer(ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public void accept (Throwable throwable) throws Exception {
        ScanPayPresenter.emitPayError(emitter, throwable);
    }
}
