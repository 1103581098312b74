/*
 * Handles the customer-count dialog of the snack quick-pay flow for SnackCallbackImpl. Each path
 * that closes the dialog dismisses it with state loss allowed. Only the show and message paths
 * continue to payment through the parent's interactor.
 */
package com.sankuai.ng.checkout.waiter.interactor;

import android.text.TextUtils;

import com.sankuai.ng.checkout.service.quickpay.QuickPayDialogListener;
import com.sankuai.ng.checkout.waiter.base.R;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.widget.mobile.base.BaseDialogFragment;

class QuickPayCountCallback implements QuickPayDialogListener {

    final SnackCallbackImpl parent;

    QuickPayCountCallback(SnackCallbackImpl service) {
        parent = service;
    }

    @Override
    public void onDialogShow(BaseDialogFragment dialogFragment) {
        // The dialog is dismissed as soon as it is shown and payment continues, so this path skips
        // the entry.
        dialogFragment.dismissAllowingStateLoss();
        parent.interactor.proceedToPay();
    }

    @Override
    public void onDialogDismiss(BaseDialogFragment dialogFragment) {
        dialogFragment.dismissAllowingStateLoss();
    }

    @Override
    public void onDialogMessage(BaseDialogFragment dialogFragment, CharSequence input) {
        // Empty input keeps the dialog open and only toasts the prompt. Non-empty text is parsed
        // as an integer and passed to showErrorCode, then the view is reset before payment
        // continues.
        if (!TextUtils.isEmpty(input)) {
            dialogFragment.dismissAllowingStateLoss();
            parent.interactor.getQuickPayView().showErrorCode(Integer.parseInt(input.toString()));
            parent.interactor.getQuickPayView().resetState();
            parent.interactor.proceedToPay();

        } else {
            parent.interactor.getQuickPayView().showToast(
                    ResourceUtils.getString(R.string.ck_waiter_snack_input_customer_count));
        }
    }
}
