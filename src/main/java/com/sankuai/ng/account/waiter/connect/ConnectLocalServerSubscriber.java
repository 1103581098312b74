/*
 * Single source that hands the activity, the auth result and the emitter to a static accessor on
 * ConnectLocalServerActivity, which does the work. The Single emits only when that method signals
 * the emitter.
 */
package com.sankuai.ng.account.waiter.connect;

import com.sankuai.ng.account.waiter.to.ShortAccountAuthResultTO;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

class ConnectLocalServerSubscriber implements SingleOnSubscribe {

    private final ConnectLocalServerActivity activity;

    private final ShortAccountAuthResultTO authResult;

    public ConnectLocalServerSubscriber(ConnectLocalServerActivity activity, ShortAccountAuthResultTO authResult) {
        this.activity = activity;
        this.authResult = authResult;
    }

    @Override
    public void subscribe(SingleEmitter emitter) {
        ConnectLocalServerActivity.accessor$ConnectLocalServerActivity$lambda0(activity, authResult, emitter);
    }
}
