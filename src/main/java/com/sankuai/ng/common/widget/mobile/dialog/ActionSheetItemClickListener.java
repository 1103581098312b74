/*
 * Binds one data object to an action sheet row at construction; a click passes that object and the
 * clicked view to the dialog's onItemClicked.
 */
package com.sankuai.ng.common.widget.mobile.dialog;

import android.view.View;

class ActionSheetItemClickListener implements View.OnClickListener {

    private final ActionSheetDialogFragment dialog;
    /**
     * Fixed per listener, so each row needs its own instance to report its own item.
     */
    private final Object data;

    public ActionSheetItemClickListener(ActionSheetDialogFragment dialog, Object data) {
        this.dialog = dialog;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        dialog.onItemClicked(data, v);
    }
}
