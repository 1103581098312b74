/*
 * Click handler for the lock dialog's confirm button; it passes the clicked view back to its
 * TableModuleInit, which then routes to the main table page.
 */
package com.sankuai.erp.waiter.init;

import android.view.View;

class TableModuleClickListener implements View.OnClickListener {
    private final TableModuleInit tableModule;

    public TableModuleClickListener(TableModuleInit tableModuleInit) {
        this.tableModule = tableModuleInit;
    }

    @Override
    public void onClick(View v) {
        tableModule.onDialogConfirmed(v);
    }
}
