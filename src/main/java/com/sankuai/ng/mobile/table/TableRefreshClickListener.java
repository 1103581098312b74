/*
 * Click handler for the bound fragment that forwards the clicked view to its onAddTableClick.
 */
package com.sankuai.ng.mobile.table;

import android.view.View;

class TableRefreshClickListener implements View.OnClickListener {
    private final TableMainFragment fragment;

    public TableRefreshClickListener(TableMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onAddTableClick(view);
    }
}
