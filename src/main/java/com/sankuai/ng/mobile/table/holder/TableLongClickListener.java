/*
 * Routes a long press on a table row to its TableViewHolder and returns the holder's result, so
 * the press counts as consumed.
 */
package com.sankuai.ng.mobile.table.holder;

import android.view.View;

class TableLongClickListener implements android.view.View.OnLongClickListener {

    private final TableViewHolder viewHolder;

    public TableLongClickListener(TableViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public boolean onLongClick(View v) {
        return this.viewHolder.onItemLongClick(v);
    }

}
