/*
 * Consumer of a Boolean pay result. It passes the result, plus the emitter and order payment
 * captured at construction, to the static ScanPayPresenter.emitPaySuccess, so it holds no
 * presenter.
 */
package com.sankuai.ng.checkout.mobile.pay.scan.view.mvp.presenter;

import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

class PayResultConsumer implements Consumer<Boolean> {

    private final ObservableEmitter emitter;
    private final OrderPay orderPay;

    public PayResultConsumer(ObservableEmitter emitter, OrderPay orderPay) {
        this.emitter = emitter;
        this.orderPay = orderPay;
    }

    @Override
    public void accept (Boolean payResult) throws Exception {
        ScanPayPresenter.emitPaySuccess(emitter, orderPay, payResult);
    }
}
