/*
 * Handles the "no" button of ConfirmWeightRemindDialog. It keeps the listener, tag and dialog it
 * was built with, and on click passes all three to the static CheckoutFragment.onWeightRemindNo,
 * which decides what declining means.
 */
package com.sankuai.ng.checkout.waiter;

import com.sankuai.ng.checkout.common.OperationCallback;
import com.sankuai.ng.checkout.waiter.view.ConfirmWeightRemindDialog;

class ConfirmWeightRemindNoListener implements ConfirmWeightRemindDialog.ConfirmCallback {
    private final OperationCallback.OperationListener presenter;
    /**
     * Passed through unchanged to the fragment's handler.
     */
    private final String tag;
    private final ConfirmWeightRemindDialog dialog;

    public ConfirmWeightRemindNoListener(OperationCallback.OperationListener presenter, String tag,
            ConfirmWeightRemindDialog dialog) {
        this.presenter = presenter;
        this.tag = tag;
        this.dialog = dialog;
    }

    @Override
    public void onClick() {
      CheckoutFragment.onWeightRemindNo(presenter, tag, dialog);
    }
}
