/*
 * Receives the TableTO chosen in a selection.
 */
package com.sankuai.ng.business.table.common;

import com.sankuai.ng.business.table.common.bean.TableTO;

public interface TableSelectCallback {
    void onTableSelected(TableTO table);
}
