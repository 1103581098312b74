package com.sankuai.ng.checkout.mobile.pay.scan.view.mvp.presenter;

import io.reactivex.ab;
import io.reactivex.functions.Consumer;

/**
 * Routes every order error to the captured emitter through emitPayError.
 */
class OrderErrorConsumer implements Consumer<Throwable> {

    private final ab emitter;

    public OrderErrorConsumer(ab emitter) {
        this.emitter = emitter;
    }

    @Override
    public void accept (Throwable throwable) throws Exception {
        ScanPayPresenter.emitPayError(emitter, throwable);
    }
}
