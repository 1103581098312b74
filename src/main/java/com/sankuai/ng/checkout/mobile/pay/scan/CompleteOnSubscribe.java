package com.sankuai.ng.checkout.mobile.pay.scan;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Carries no arguments. Each subscribe call only forwards the emitter to
 * OnlinePayFlow.emitNetworkState.
 */
class CompleteOnSubscribe implements ObservableOnSubscribe {

    public static final CompleteOnSubscribe INSTANCE = new CompleteOnSubscribe();

    public CompleteOnSubscribe() {
    }

    @Override
    public void subscribe(ObservableEmitter emitter) throws Exception {
        OnlinePayFlow.emitNetworkState(emitter);
    }
}
