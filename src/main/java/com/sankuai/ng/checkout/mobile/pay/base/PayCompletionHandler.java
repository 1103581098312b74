/*
 * Consumer that, for each provider received, calls PayController.emitPayFlow with the captured
 * emitter and the original provider. This feeds that emitter from inside another stream's
 * callback.
 */
package com.sankuai.ng.checkout.mobile.pay.base;

import com.sankuai.ng.checkout.service.common.interfaces.PayContract;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

class PayCompletionHandler implements Consumer {
    private final ObservableEmitter emitter;
    private final PayContract.PayDataProvider dataProvider;

    public PayCompletionHandler(ObservableEmitter emitter, PayContract.PayDataProvider dataProvider) {
        this.emitter = emitter;
        this.dataProvider = dataProvider;
    }

    @Override
    public void accept(Object it) throws Exception {
        // Two providers reach PayController here: the one captured at construction and the one
        // just emitted.
        PayController.emitPayFlow(this.emitter, this.dataProvider, (PayContract.PayDataProvider) it);
    }
}
