/*
 * Deferred start of a manual record pay: it captures the pay, discount and fee chosen by
 * createManualPay and hands them, with the subscription's emitter, to subscribeManualPay when
 * something subscribes.
 */
package com.sankuai.ng.checkout.mobile.pay.mark;

import com.sankuai.ng.checkout.service.common.bean.PayResult;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class ManualPayOnSubscribe implements ObservableOnSubscribe<PayResult> {

    public ManualPayOnSubscribe(ManualRecordPresenter presenter, OrderPay pay, OrderDiscount discount, long amount) {
        this.presenter = presenter;
        this.pay = pay;
        this.discount = discount;
        this.amount = amount;
    }

    private final ManualRecordPresenter presenter;

    private final OrderPay pay;

    private final OrderDiscount discount;

    /**
     * Fee money from the bean, passed on as the server fee to applyDiscountToPay.
     */
    private final long amount;

    @Override
    public void subscribe(ObservableEmitter<PayResult> emitter) throws Exception {
        presenter.subscribeManualPay(pay, discount, amount, emitter);
    }
}
