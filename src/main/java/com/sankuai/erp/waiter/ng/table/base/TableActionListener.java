package com.sankuai.erp.waiter.ng.table.base;

import android.view.View;

import com.sankuai.erp.waiter.ng.table.bean.NgTableVO;

/**
 * What the user does to a table cell.
 */
public interface TableActionListener {

    void onTableClick(NgTableVO table);

    /** The long-press menu of the table; source is the pressed cell. */
    void onTableLongPress(View source, NgTableVO table);
}
