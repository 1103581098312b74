/*
 * Click listener that forwards each click, with its view, to the owning ReduceReasonDialog's
 * onDismissClicked handler.
 */
package com.sankuai.ng.checkout.mobile.dialog;

import android.view.View;

class ReduceReasonFirstClickListener implements View.OnClickListener {

    private final ReduceReasonDialog dialog;

    public ReduceReasonFirstClickListener(ReduceReasonDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.onDismissClicked(view);
    }
}
