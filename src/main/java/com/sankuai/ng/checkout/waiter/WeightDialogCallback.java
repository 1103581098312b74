/*
 * Dismiss callback that, when fired, calls CheckoutFragment.dismissOnYes with the
 * ConfirmWeightRemindDialog it was built with, tying this dismissal to the confirm path.
 */
package com.sankuai.ng.checkout.waiter;

import com.sankuai.ng.checkout.common.OperationCallback;
import com.sankuai.ng.checkout.waiter.view.ConfirmWeightRemindDialog;

class WeightDialogCallback implements OperationCallback.DismissCallback {
    private final ConfirmWeightRemindDialog dialog;

    public WeightDialogCallback(ConfirmWeightRemindDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDismiss() {
        CheckoutFragment.dismissOnYes(this.dialog);
    }
}
