/*
 * Consumer that pushes each item it receives into the wrapped ObservableEmitter, feeding one
 * stream's values into a hand-built Observable.
 */
package com.sankuai.ng.checkout.mobile.pay.scan.view.mvp.presenter;

import io.reactivex.ObservableEmitter;

class ObserverForwarder implements io.reactivex.functions.Consumer {

    private final ObservableEmitter emitter;

    public ObserverForwarder(ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public void accept(Object o) {
        emitter.onNext(o);
    }
}
