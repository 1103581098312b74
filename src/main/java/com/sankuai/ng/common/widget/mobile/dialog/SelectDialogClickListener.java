/*
 * Forwards a click on the select dialog's confirm button to its onConfirmClick, passing the
 * clicked view.
 */
package com.sankuai.ng.common.widget.mobile.dialog;

import android.view.View;

class SelectDialogClickListener implements View.OnClickListener {

    private final SelectDialog dialog;

    public SelectDialogClickListener(SelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.onConfirmClick(v);
    }
}
