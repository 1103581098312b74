/*
 * Deferred start for one offline pay: on each subscription it hands the captured pay and the new
 * emitter to payAndNotify, which runs doOfflinePay and forwards its outcome to that emitter.
 */
package com.sankuai.ng.checkout.mobile.pay.mark;

import com.sankuai.ng.checkout.service.common.bean.PayResult;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class PayOnSubscribe implements ObservableOnSubscribe<PayResult> {

    public PayOnSubscribe(OfflinePayPresenter presenter, OrderPay pay) {
        this.presenter = presenter;
        this.pay = pay;
    }

    private final OfflinePayPresenter presenter;

    private final OrderPay pay;

    @Override
    public void subscribe(ObservableEmitter<PayResult> emitter) throws Exception {
        presenter.payAndNotify(pay, emitter);
    }
}
