/*
 * Forwards a click to onDismissClicked of the ConfirmDialogFragment it was built with, which runs
 * any positive listener and dismisses.
 */
package com.sankuai.ng.checkout.mobile.dialog;

import android.view.View;

class PositiveClickListener implements View.OnClickListener {
    private final ConfirmDialogFragment dialog;

    public PositiveClickListener(ConfirmDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.onDismissClicked(v);
    }
}
