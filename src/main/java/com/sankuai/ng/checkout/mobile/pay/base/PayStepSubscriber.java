package com.sankuai.ng.checkout.mobile.pay.base;

import com.sankuai.ng.checkout.service.common.interfaces.PayContract;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class PayStepSubscriber implements ObservableOnSubscribe {
    private final PayContract.PayDataProvider dataProvider;

    public PayStepSubscriber(PayContract.PayDataProvider dataProvider) {
        this.dataProvider = dataProvider;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) throws Exception {
        // Each subscription reloads the order through PayController, which then emits the
        // provider. This class emits nothing itself.
        PayController.emitPayFlowDirect(this.dataProvider, emitter);
    }
}
