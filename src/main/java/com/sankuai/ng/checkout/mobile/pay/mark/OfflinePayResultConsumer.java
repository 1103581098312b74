/*
 * Success consumer for payAndNotify's inner stream: forwards the value, with the emitter and pay
 * captured at subscription, to OfflinePayPresenter.onPaySuccess, which emits the pay's payed
 * amount and completes.
 */
package com.sankuai.ng.checkout.mobile.pay.mark;

import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

class OfflinePayResultConsumer implements Consumer<Boolean> {

    public OfflinePayResultConsumer(ObservableEmitter emitter, OrderPay orderPay) {
        this.emitter = emitter;
        this.orderPay = orderPay;
    }

    private final ObservableEmitter emitter;

    private final OrderPay orderPay;

    @Override
    public void accept(Boolean success) throws Exception {
        OfflinePayPresenter.onPaySuccess(emitter, orderPay, success);
    }
}
