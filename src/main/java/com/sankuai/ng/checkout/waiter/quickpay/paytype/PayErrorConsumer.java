/*
 * Sends payment errors to PayController.handlePayError; it keeps no state, so the shared INSTANCE
 * can serve every subscription.
 */
package com.sankuai.ng.checkout.waiter.quickpay.paytype;

import com.sankuai.ng.checkout.mobile.pay.base.PayController;

import io.reactivex.functions.Consumer;

class PayErrorConsumer implements Consumer<Throwable> {
    public static final PayErrorConsumer INSTANCE = new PayErrorConsumer();

    public PayErrorConsumer() {
    }

    @Override
    public void accept(final Throwable throwable) throws Exception {
        PayController.handlePayError(throwable);
    }
}
