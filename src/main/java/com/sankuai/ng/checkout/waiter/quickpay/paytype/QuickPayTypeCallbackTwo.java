package com.sankuai.ng.checkout.waiter.quickpay.paytype;

import com.sankuai.ng.checkout.common.OperationCallback;

/**
 * Holds no state, so the shared INSTANCE can be reused; dismissal needs no further handling.
 */
class QuickPayTypeCallbackTwo implements OperationCallback.DismissCallback {

    public static final QuickPayTypeCallbackTwo INSTANCE = new QuickPayTypeCallbackTwo();

    public QuickPayTypeCallbackTwo() {
    }

    @Override
    public void onDismiss() {
        // Nothing else to do on dismiss, as with the checkout page's confirm dialogs.
    }
}
