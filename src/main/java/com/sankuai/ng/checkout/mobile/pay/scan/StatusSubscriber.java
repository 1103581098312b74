/*
 * Defers the manager's showRefundIssued until subscription, handing it the subscriber's Boolean
 * emitter; each new subscription calls it again.
 */
package com.sankuai.ng.checkout.mobile.pay.scan;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class StatusSubscriber implements ObservableOnSubscribe<Boolean> {
    private final ScanPayManager outer;

    public StatusSubscriber(ScanPayManager outer) {
        this.outer = outer;
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
        outer.showRefundIssued(emitter);
    }
}
