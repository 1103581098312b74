/*
 * Forwards a click on its view to the action sheet dialog's onDismissClicked, passing the clicked
 * view along.
 */
package com.sankuai.ng.common.widget.mobile.dialog;

import android.view.View;

class ActionSheetClickListener implements View.OnClickListener {

    private final ActionSheetDialogFragment dialog;

    public ActionSheetClickListener(ActionSheetDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.onDismissClicked(v);
    }
}
