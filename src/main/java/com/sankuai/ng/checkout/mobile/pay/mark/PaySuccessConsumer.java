/*
 * doOnNext step of doOfflinePay: for each success value it logs the pay through logPaySuccess,
 * with elapsed time since the captured start, and lets the value flow on to
 * OfflinePayResultConsumer.
 */
package com.sankuai.ng.checkout.mobile.pay.mark;

import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;

import io.reactivex.functions.Consumer;

class PaySuccessConsumer implements Consumer<Boolean> {

    public PaySuccessConsumer(OfflinePayPresenter presenter, OrderPay pay, long startTime) {
        this.presenter = presenter;
        this.pay = pay;
        this.startTime = startTime;
    }

    private final OfflinePayPresenter presenter;

    private final OrderPay pay;

    private final long startTime;

    @Override
    public void accept(Boolean success) throws Exception {
        presenter.logPaySuccess(pay, startTime, success);
    }
}
