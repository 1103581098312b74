/*
 * Wraps a refund-result lookup as an RxJava ObservableOnSubscribe. On each subscription it passes
 * the stored PayResultInfo and the emitter to ScanPayManager.emitRefundResult, which decides what
 * to emit.
 */
package com.sankuai.ng.checkout.mobile.pay.scan;

import com.sankuai.ng.checkout.mobile.pay.scan.view.entity.PayResultInfo;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class EntitySubscriber2 implements ObservableOnSubscribe {
    private final PayResultInfo payOrder;

    public EntitySubscriber2(PayResultInfo payOrder) {
        this.payOrder = payOrder;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) throws Exception {
        ScanPayManager.emitRefundResult(payOrder, emitter);
    }
}
