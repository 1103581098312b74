/*
 * Click handler bound at construction to one fragment and one table; each click calls
 * fragment.cancelTable with that table and the clicked view, so each table needs its own listener.
 */
package com.sankuai.ng.mobile.table;

import android.view.View;

import com.sankuai.ng.business.table.common.bean.TableTO;

class TableSwitchClickListener implements View.OnClickListener {
    private final TableMainFragment fragment;
    private final TableTO table;

    public TableSwitchClickListener(TableMainFragment fragment, TableTO table) {
        this.fragment = fragment;
        this.table = table;
    }

    @Override
    public void onClick(View v) {
        fragment.cancelTable(table, v);
    }
}
