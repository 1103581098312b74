/*
 * Observable source whose subscribe step calls ScanPayManager.cancelOnline with the captured
 * OrderPayBean and the emitter. Emitting items, errors and completion is left entirely to that
 * method.
 */
package com.sankuai.ng.checkout.mobile.pay.scan;

import com.sankuai.ng.checkout.service.common.bean.OrderPayBean;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class PayOnSubscribe implements ObservableOnSubscribe {
    private final ScanPayManager payManager;

    private final OrderPayBean orderPayBean;

    public PayOnSubscribe(ScanPayManager payManager, OrderPayBean orderPayBean) {
        this.payManager = payManager;
        this.orderPayBean = orderPayBean;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) throws Exception {
        // This runs again for each new subscriber, so every subscription repeats the cancel call.
        payManager.cancelOnline(this.orderPayBean, emitter);
    }
}
