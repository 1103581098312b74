/*
 * Click handler for the enter button of the locked-table dialog; it holds the chosen table and, on
 * click, makes the presenter open that table's page.
 */
package com.sankuai.ng.mobile.table;

import android.view.View;

import com.sankuai.ng.business.table.common.bean.TableTO;

class TableLockClickListener implements View.OnClickListener {
    private final TablePresenter presenter;
    private final TableTO table;

    public TableLockClickListener(TablePresenter presenter, TableTO table) {
        this.presenter = presenter;
        this.table = table;
    }

    @Override
    public void onClick(View v) {
        presenter.onLockClick(table, v);
    }
}
