/*
 * Receives a TableTO when a table changes, and a separate parameterless reset signal.
 */
package com.sankuai.ng.business.table.common;

import com.sankuai.ng.business.table.common.bean.TableTO;

/**
 * 桌台变更监听接口
 */
public interface TableChangeListener {
    void onTableChanged(TableTO tableTO);
    void onReset();
}
