package com.sankuai.ng.checkout.mobile.pay.third;

import io.reactivex.ab;
import io.reactivex.functions.Consumer;

class ThirdPayFlagConsumer implements Consumer {
    private final ab emitter;

    public ThirdPayFlagConsumer(ab emitter) {
        this.emitter = emitter;
    }

    @Override
    public void accept(Object o) {
        // Expects a Boolean item. Anything else throws ClassCastException before emitBoolean runs.
        ThirdPayPresenter.emitBoolean(emitter, (Boolean) o);
    }
}
