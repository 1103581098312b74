/*
 * Forwards the operation picked in a table operation dialog to the fragment given at construction.
 * The dialog then talks only to this small listener.
 */
package com.sankuai.ng.mobile.table;

import com.sankuai.ng.mobile.table.dialog.TableOperationDialog;

/**
 * 菜单项点击监听
 **/
class DialogOperationListener implements TableOperationDialog.OnOperationSelectedListener {
    private final TableMainFragment fragment;

    public DialogOperationListener(TableMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOperationSelected(TableOperationDialog.OperationItem operation) {
        fragment.onOperationSelected(operation);
    }
}
