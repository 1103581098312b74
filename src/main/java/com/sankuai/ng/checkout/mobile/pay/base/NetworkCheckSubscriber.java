/*
 * Holds no state, so one shared INSTANCE serves every checkNetworkAsync call; each subscription
 * reports the current connectivity flag.
 */
package com.sankuai.ng.checkout.mobile.pay.base;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class NetworkCheckSubscriber implements ObservableOnSubscribe<Boolean> {

    public static final NetworkCheckSubscriber INSTANCE = new NetworkCheckSubscriber();

    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
        BasePayPresenter.checkNetwork(emitter);
    }
}
