/*
 * Forwards each PayEvent it receives to onPayEventReceived on the BaseVerifyCouponActivity given
 * at construction. It holds a strong reference to that activity.
 */
package com.sankuai.ng.checkout.mobile.pay.group;

import com.sankuai.ng.checkout.mobile.pay.event.PayEvent;

import io.reactivex.functions.Consumer;

class VerifyCouponEventConsumer implements Consumer<PayEvent> {

    private final BaseVerifyCouponActivity activity;

    public VerifyCouponEventConsumer(BaseVerifyCouponActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(PayEvent payEvent) throws Exception {
        this.activity.onPayEventReceived(payEvent);
    }
}
