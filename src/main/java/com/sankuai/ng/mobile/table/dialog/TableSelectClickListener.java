package com.sankuai.ng.mobile.table.dialog;

import android.view.View;

/**
 * The skip button: forwards the clicked view to CustomTableSelectDialog.onCancelClick.
 */
class TableSelectClickListener implements View.OnClickListener {
    private final CustomTableSelectDialog dialog;

    public TableSelectClickListener(CustomTableSelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.onCancelClick(v);
    }
}
