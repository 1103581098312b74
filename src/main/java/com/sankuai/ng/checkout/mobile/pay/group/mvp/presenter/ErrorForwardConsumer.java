package com.sankuai.ng.checkout.mobile.pay.group.mvp.presenter;

import io.reactivex.ab;
import io.reactivex.functions.Consumer;

class ErrorForwardConsumer implements Consumer<Throwable> {

    private final ab emitter;

    public ErrorForwardConsumer(ab emitter) {
        this.emitter = emitter;
    }

    @Override
    public void accept(Throwable throwable) {
        emitter.onError(throwable);
    }
}
