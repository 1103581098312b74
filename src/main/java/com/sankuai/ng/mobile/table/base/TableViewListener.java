/*
 * Receives table-card events: a long press, with the pressed view and table, and a table
 * selection.
 */
package com.sankuai.ng.mobile.table.base;

import android.view.View;

import com.sankuai.ng.business.table.common.bean.TableTO;

public interface TableViewListener {


    /**
     * 桌台长按
     */
    void onItemLongClick(View view, TableTO tableTO);

    /**
     * 桌台选中
     */
    void onTableSelected(TableTO tableTO);
}
