/*
 * Passes the cancel-order dialog's confirm event back to the service. The callback keeps the
 * AtomicBoolean, activity, order, reason and subject fixed at creation. On confirm it passes them,
 * with the dialog's text, selected index and checked state, to confirmCancelOrder.
 */
package com.sankuai.ng.business.shoppingcart.mobile;

import android.support.v4.app.FragmentActivity;

import com.sankuai.ng.business.shoppingcart.mobile.widget.dialog.BaseCancelOrderDialog;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import java.util.concurrent.atomic.AtomicBoolean;

class CancelOrderCallback implements BaseCancelOrderDialog.ConfirmCallback {
    private final AbstractOrderCommonService target;
    /**
     * This is the same AtomicBoolean instance the creator holds, so a change made through it is
     * seen on both sides.
     */
    private final AtomicBoolean cancelled;
    private final FragmentActivity activity;
    private final Order order;
    private final String reason;
    private final io.reactivex.subjects.PublishSubject subject;

    public CancelOrderCallback(AbstractOrderCommonService target, AtomicBoolean cancelled, FragmentActivity activity, Order order, String reason, io.reactivex.subjects.PublishSubject subject) {
        this.target = target;
        this.cancelled = cancelled;
        this.activity = activity;
        this.order = order;
        this.reason = reason;
        this.subject = subject;
    }

    @Override
    public void onConfirm(String text, int index, boolean checked) {
        target.confirmCancelOrder(cancelled, activity, order, reason, subject, text, index, checked);
    }
}
