package com.sankuai.ng.mobile.table.dialog;

import android.view.View;

/**
 * Forwards the clicked view to CustomTableSelectDialog.onTableSelected.
 */
class TableSelectClickListener implements View.OnClickListener {
    private final CustomTableSelectDialog dialog;

    public TableSelectClickListener(CustomTableSelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.onTableSelected(v);
    }
}
