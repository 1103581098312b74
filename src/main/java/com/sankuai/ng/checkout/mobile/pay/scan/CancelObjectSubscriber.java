/*
 * Defers a pay-cancel submission until subscription. Each subscriber triggers the manager's
 * submitCancelRequest with the captured PayCancelReq, the extra value and its own emitter, once
 * per subscription.
 */
package com.sankuai.ng.checkout.mobile.pay.scan;

import com.sankuai.sjst.rms.ls.order.to.PayCancelReq;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class CancelObjectSubscriber implements ObservableOnSubscribe<Object> {
    private final ScanPayManager outer;
    private final PayCancelReq request;
    /**
     * Passed through untouched; this class never reads it.
     */
    private final Object value;

    public CancelObjectSubscriber(ScanPayManager outer, PayCancelReq request, Object value) {
        this.outer = outer;
        this.request = request;
        this.value = value;
    }

    @Override
    public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
        outer.submitCancelRequest(request, value, emitter);
    }
}
