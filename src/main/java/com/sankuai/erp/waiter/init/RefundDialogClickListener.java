/*
 * Click listener for the refund-failure dialog button that hands the clicked view to its
 * subscriber's routeToMain.
 */
package com.sankuai.erp.waiter.init;

import android.view.View;

class RefundDialogClickListener implements View.OnClickListener {
    private final RefundOrderFailEventInit.RefundOrderFailSubscriber subscriber;

    public RefundDialogClickListener(RefundOrderFailEventInit.RefundOrderFailSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void onClick(View v) {
        subscriber.routeToMain(v);
    }
}
