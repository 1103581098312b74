/*
 * Defers a cancel request until subscription. On each subscribe the manager's requestCancel
 * receives the captured PayCancelReq, the ScanPayInfo and that subscriber's emitter, once per
 * subscription.
 */
package com.sankuai.ng.checkout.mobile.pay.scan;

import com.sankuai.ng.checkout.mobile.pay.scan.view.entity.ScanPayInfo;
import com.sankuai.sjst.rms.ls.order.to.PayCancelReq;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class CancelRequestSubscriber implements ObservableOnSubscribe<ScanPayInfo> {
    private final ScanPayManager outer;
    private final PayCancelReq request;
    /**
     * Handed to requestCancel as is; the stream emits values of this same type.
     */
    private final ScanPayInfo entity;

    public CancelRequestSubscriber(ScanPayManager outer, PayCancelReq request, ScanPayInfo entity) {
        this.outer = outer;
        this.request = request;
        this.entity = entity;
    }

    @Override
    public void subscribe(ObservableEmitter<ScanPayInfo> emitter) throws Exception {
        outer.requestCancel(request, entity, emitter);
    }
}
