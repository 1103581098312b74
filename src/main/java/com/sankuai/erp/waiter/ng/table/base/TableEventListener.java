package com.sankuai.erp.waiter.ng.table.base;

import com.sankuai.erp.waiter.ng.table.TableAdapter;

/**
 * Told when the table list's shown items changed (new data or another filter).
 */
public interface TableEventListener {

    void onTableAdapterChanged(TableAdapter adapter);
}
