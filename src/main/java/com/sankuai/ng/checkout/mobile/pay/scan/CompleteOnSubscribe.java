package com.sankuai.ng.checkout.mobile.pay.scan;

import io.reactivex.ab;
import io.reactivex.ac;

/**
 * Carries no arguments. Each subscribe call only forwards the emitter to
 * OnlinePayFlow.subscribeComplete.
 */
class CompleteOnSubscribe implements ac {

    public static final CompleteOnSubscribe INSTANCE = new CompleteOnSubscribe();

    public CompleteOnSubscribe() {
    }

    @Override
    public void subscribe(ab emitter) throws Exception {
        OnlinePayFlow.subscribeComplete(emitter);
    }
}
