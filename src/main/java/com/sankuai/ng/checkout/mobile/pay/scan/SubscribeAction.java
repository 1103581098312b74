/*
 * Wrapped by Observable.create, so the refund-pending display runs on subscription, not when this
 * object is built; subscribing twice calls showRefundPending twice.
 */
package com.sankuai.ng.checkout.mobile.pay.scan;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Observable source: each new subscriber's emitter goes to presenter.showRefundPending.
 */
class SubscribeAction implements ObservableOnSubscribe {
    private final ScanPayManager presenter;
    public SubscribeAction(ScanPayManager pr){
        presenter = pr;
    }
    @Override
    public void subscribe(ObservableEmitter emitter) throws Exception {
        presenter.showRefundPending(emitter);
    }
}
