/*
 * Source of an Observable built around one pay result: on each subscription, the captured result
 * and the new emitter go to the presenter's emitPayResult, which decides what is emitted and when
 * the stream ends.
 */
package com.sankuai.ng.checkout.waiter.quickpay.paytype;

import com.sankuai.ng.checkout.service.common.bean.PayResult;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class PayResultSubscriber implements ObservableOnSubscribe {
    private final QuickPayPresenter presenter;
    private final PayResult payResult;

    public PayResultSubscriber(final QuickPayPresenter presenter, final PayResult payResult) {
        this.presenter = presenter;
        this.payResult = payResult;
    }

    @Override
    public void subscribe(final ObservableEmitter emitter) throws Exception {
        presenter.emitPayResult(payResult, emitter);
    }
}
