/*
 * Click listener bound to one table. It forwards each click, with the clicked view, to the
 * fragment's mergeTable, and it holds strong references to both.
 */
package com.sankuai.ng.mobile.table;

import android.view.View;

import com.sankuai.ng.business.table.common.bean.TableTO;

class TableActionListener implements View.OnClickListener {

    private final TableMainFragment fragment;

    private final TableTO table;

    public TableActionListener(TableMainFragment fragment, TableTO table) {
        this.fragment = fragment;
        this.table = table;
    }

    @Override
    public void onClick(View v) {
        fragment.mergeTable(table, v);
    }
}
