/*
 * Completion action: running it hides the loading indicator on the held Dialog2 view.
 */
package com.sankuai.ng.checkout.mobile.pay.member;

import io.reactivex.functions.Action;

class FinishRunnable implements Action {
    private final PaymentView.Dialog2 dialog;

    public FinishRunnable(PaymentView.Dialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() throws Exception {
        dialog.hideLoading();
    }
}
