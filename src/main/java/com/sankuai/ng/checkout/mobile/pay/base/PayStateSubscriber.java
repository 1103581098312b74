/*
 * On each subscription, hands the captured provider and the new emitter to
 * PayController.emitPayFlowDirect, which decides what to emit. The work runs again for every new
 * subscriber.
 */
package com.sankuai.ng.checkout.mobile.pay.base;

import com.sankuai.ng.checkout.service.common.interfaces.PayContract;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class PayStateSubscriber implements ObservableOnSubscribe {
    private final PayContract.PayDataProvider dataProvider;

    public PayStateSubscriber(PayContract.PayDataProvider dataProvider) {
        this.dataProvider = dataProvider;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) throws Exception {
        PayController.emitPayFlowDirect(this.dataProvider, emitter);
    }
}
