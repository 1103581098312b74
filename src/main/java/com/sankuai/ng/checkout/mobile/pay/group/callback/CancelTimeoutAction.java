/*
 * An RxJava Action holding a single-cancel callback; running it calls emitCancelFailure, and it
 * serves as the button action of the timeout dialog.
 */
package com.sankuai.ng.checkout.mobile.pay.group.callback;

import io.reactivex.functions.Action;

class CancelTimeoutAction implements Action {
    private final GroupCouponCancelCallback callback;

    public CancelTimeoutAction(GroupCouponCancelCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() throws Exception {
        callback.emitCancelFailure();
    }
}
