/*
 * Selection listener for the filter widget; every selection change calls refreshTableList on the
 * bound fragment, passing no selection data across.
 */
package com.sankuai.ng.mobile.table;

import com.sankuai.ng.mobile.table.filter.TableFilterWidget;

class TableFilterListener implements TableFilterWidget.SelectionListener {
    private final TableMainFragment fragment;

    public TableFilterListener(TableMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged() {
        fragment.refreshTableList();
    }
}
