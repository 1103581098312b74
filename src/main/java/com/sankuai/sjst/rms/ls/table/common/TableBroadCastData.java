/*
 * Carries table ids for a broadcast; the constructor stores, and the getter returns, the same list
 * reference.
 */
package com.sankuai.sjst.rms.ls.table.common;

import java.util.List;

public class TableBroadCastData {

    private List<Long> tableIdList;

    public TableBroadCastData(List<Long> tableIdList) {
        this.tableIdList = tableIdList;
    }

    public List<Long> getTableIdList() {
        return tableIdList;
    }
}
