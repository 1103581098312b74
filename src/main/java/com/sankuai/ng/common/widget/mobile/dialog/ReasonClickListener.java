package com.sankuai.ng.common.widget.mobile.dialog;

import android.view.View;

/**
 * Forwards each click to onConfirmClicked on the dialog, passing the clicked view.
 */
class ReasonClickListener implements View.OnClickListener {
    private final ReasonDialog dialog;

    public ReasonClickListener(ReasonDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.onConfirmClicked(v);
    }
}
