/*
 * Button handler for the weight-required reminder dialog: whichever button is pressed, it only
 * dismisses the dialog and never calls into the handler, so checkout is not resumed.
 */
package com.sankuai.ng.checkout.waiter;

import com.sankuai.ng.checkout.common.OperationCallback;

class WeightRemindStoutlyListener implements OperationCallback.OperationListener {
    final WeightRemindHandler handler;

    WeightRemindStoutlyListener(WeightRemindHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onSuccessWithMessage(String operationText, OperationCallback.DismissCallback dismissCallback) {
        dismissCallback.onDismiss();
    }
}
