package com.sankuai.ng.checkout.mobile.pay.scan;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Each subscription shows the manager's query-retry prompt (showCancelRetry) with this
 * subscription's emitter.
 */
class CancelSubscriber implements ObservableOnSubscribe<Boolean> {
    private final ScanPayManager outer;

    public CancelSubscriber(ScanPayManager outer) {
        this.outer = outer;
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
        outer.showCancelRetry(emitter);
    }
}
