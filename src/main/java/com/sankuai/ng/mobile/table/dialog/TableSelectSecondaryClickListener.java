/*
 * Routes clicks to the dialog's onDismissClicked along with the clicked view. It holds the
 * CustomTableSelectDialog given at construction, so each instance serves only that dialog.
 */
package com.sankuai.ng.mobile.table.dialog;

import android.view.View;

/**
 * The cancel button: forwards the clicked view to CustomTableSelectDialog.onDismissClicked.
 */
class TableSelectSecondaryClickListener implements View.OnClickListener {
    private final CustomTableSelectDialog dialog;

    public TableSelectSecondaryClickListener(CustomTableSelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.onDismissClicked(v);
    }
}
