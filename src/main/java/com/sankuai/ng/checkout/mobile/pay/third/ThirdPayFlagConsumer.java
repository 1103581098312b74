/*
 * Adapts an untyped RxJava Consumer so each value it receives is cast to Boolean and forwarded,
 * with the stored emitter, to ThirdPayPresenter.emitBoolean.
 */
package com.sankuai.ng.checkout.mobile.pay.third;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

class ThirdPayFlagConsumer implements Consumer {
    private final ObservableEmitter emitter;

    public ThirdPayFlagConsumer(ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public void accept(Object o) throws Exception {
        ThirdPayPresenter.emitBoolean(emitter, (Boolean) o);
    }
}
