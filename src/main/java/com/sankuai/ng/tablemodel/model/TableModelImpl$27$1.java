/*
 * Comparator that orders AreaTables ascending by area.rank, used by TableModelImpl$27 to sort
 * areas before their tables are collected; compare delegates to compareRank, which returns the
 * rank difference.
 */
package com.sankuai.ng.tablemodel.model;

import com.sankuai.sjst.rms.ls.table.model.AreaTables;

import java.util.Comparator;

class TableModelImpl$27$1 implements Comparator<AreaTables> {
    final TableModelImpl$27 parent;

    TableModelImpl$27$1(TableModelImpl$27 tableModelImpl$27) {
        this.parent = tableModelImpl$27;
    }

    @Override // java.util.Comparator
    public int compare(AreaTables o1, AreaTables o2) {
        return compareRank(o1, o2);
    }

    public int compareRank(AreaTables o1, AreaTables o2) {
        return o1.area.rank - o2.area.rank;
    }
}
