package com.sankuai.ng.mobile.table.dialog;

import android.view.View;

/**
 * Forwards the clicked view to CustomTableSelectDialog.onSecondaryClick.
 */
class TableSelectSecondaryClickListener implements View.OnClickListener {
    private final CustomTableSelectDialog dialog;

    public TableSelectSecondaryClickListener(CustomTableSelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.onSecondaryClick(v);
    }
}
