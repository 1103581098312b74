/*
 * Forwards a click on its view to the action sheet dialog's onCancelClicked, passing the clicked
 * view along.
 */
package com.sankuai.ng.common.widget.mobile.dialog;

import android.view.View;

class ActionSheetButtonClickListener implements View.OnClickListener {

    private final ActionSheetDialogFragment dialog;

    public ActionSheetButtonClickListener(ActionSheetDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.onCancelClicked(v);
    }
}
