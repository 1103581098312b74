/*
 * Turns each amount emitted by the cashier input into a payment of exactly that amount on the
 * owning QuickPayPayment, so pay() can flatMap the input into a PayResult stream.
 */
package com.sankuai.ng.checkout.waiter.quickpay.pay;

import com.sankuai.ng.checkout.service.common.bean.PayResult;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

class QuickPayPaymentMapper implements Function<Long, ObservableSource<? extends PayResult>> {

    private final QuickPayPayment payment;

    public QuickPayPaymentMapper(QuickPayPayment payment) {
        this.payment = payment;
    }

    @Override
    public ObservableSource<? extends PayResult> apply(Long f) {
        return payment.payWithAmount(f);
    }
}
