/*
 * Handles the button choice from the two-button weight reminder dialog: the yes button resumes
 * checkout through the handler's onProceed, and any other button only dismisses the dialog.
 */
package com.sankuai.ng.checkout.waiter;

import com.sankuai.ng.checkout.common.OperationCallback;
import com.sankuai.ng.checkout.mobile.R;
import com.sankuai.ng.common.utils.ResourceUtils;

class WeightRemindConfirmListener implements OperationCallback.OperationListener {
    final WeightRemindHandler handler;

    WeightRemindConfirmListener(WeightRemindHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onSuccessWithMessage(String operationText, OperationCallback.DismissCallback dismissCallback) {
        // The button is recognised by comparing its text with the localized yes label, so both
        // must come from the same string resource; a null operationText falls to the dismiss
        // branch.
        if (ResourceUtils.getString(R.string.checkout_modified_weight_remind_btn_yes).equals(operationText)) {
            handler.onProceed();
        } else {
            dismissCallback.onDismiss();
        }
    }
}
