/*
 * RxJava consumer that forwards each emitted PayResult to the presenter's onPaySuccess together
 * with the PayConfig captured at construction, so one instance always reports against one payment
 * configuration.
 */
package com.sankuai.ng.checkout.waiter;

import com.sankuai.ng.checkout.service.common.bean.PayResult;
import com.sankuai.ng.config.sdk.pay.PayConfig;

import io.reactivex.functions.Consumer;

class PayResultConsumer implements Consumer {
    private final CheckoutWaiterPresenter waiter;
    private final PayConfig payConfig;

    public PayResultConsumer(CheckoutWaiterPresenter waiter, PayConfig payConfig) {
        this.waiter = waiter;
        this.payConfig = payConfig;
    }

    @Override
    public void accept(Object payResult) throws Exception {
        waiter.onPaySuccess(payConfig, (PayResult) payResult);
    }
}
