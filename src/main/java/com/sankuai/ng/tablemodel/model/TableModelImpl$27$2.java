/*
 * Comparator that orders TableTO entries ascending by getRank(), used by TableModelImpl$27 to sort
 * the tables gathered within one area; compareRank returns the rank difference, e.g. ranks 2 and 5
 * give -3.
 */
package com.sankuai.ng.tablemodel.model;

import com.sankuai.ng.business.table.common.bean.TableTO;

import java.util.Comparator;

/**
 * 区内按rank排序
 */
class TableModelImpl$27$2 implements Comparator<TableTO> {
    final TableModelImpl$27 parent;

    TableModelImpl$27$2(TableModelImpl$27 tableModelImpl$27) {
        this.parent = tableModelImpl$27;
    }

    @Override // java.util.Comparator
    public int compare(TableTO o1, TableTO o2) {
        return compareRank(o1, o2);
    }

    public int compareRank(TableTO o1, TableTO o2) {
        return o1.getRank() - o2.getRank();
    }
}
