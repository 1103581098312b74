/*
 * Dismiss callback that, when fired, calls CheckoutFragment.dismissOnNo with the
 * ConfirmWeightRemindDialog it was built with, tying this dismissal to the decline path.
 */
package com.sankuai.ng.checkout.waiter;

import com.sankuai.ng.checkout.common.OperationCallback;
import com.sankuai.ng.checkout.waiter.view.ConfirmWeightRemindDialog;

class WeightDialogDismissCallback implements OperationCallback.DismissCallback {
    private final ConfirmWeightRemindDialog dialog;

    public WeightDialogDismissCallback(ConfirmWeightRemindDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDismiss() {
      CheckoutFragment.dismissOnNo(this.dialog);
    }
}
