/*
 * Forwards a click to onNegativeClick of the ConfirmDialogFragment it was built with, which runs
 * any negative listener and dismisses.
 */
package com.sankuai.ng.checkout.mobile.dialog;

import android.view.View;

class NegativeClickListener implements View.OnClickListener {
    private final ConfirmDialogFragment dialog;

    public NegativeClickListener(ConfirmDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.onNegativeClick(v);
    }
}
