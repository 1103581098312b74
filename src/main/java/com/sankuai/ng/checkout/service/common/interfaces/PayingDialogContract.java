/*
 * Shows and dismisses a paying dialog; the DismissCallback given to show is notified on dismissal.
 */
package com.sankuai.ng.checkout.service.common.interfaces;

public interface PayingDialogContract {
    void showPayingDialog(final DismissCallback onDismissListener);

    void dismissPayingDialog();


    interface DismissCallback {
        void onDismiss();
    }
}
