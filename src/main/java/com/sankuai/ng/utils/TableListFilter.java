/*
 * Filters a table list in place by display status, keeping a merged table when any of its
 * sub-tables matches.
 */
package com.sankuai.ng.utils;

import com.sankuai.ng.business.table.common.bean.TableShowStatus;
import com.sankuai.ng.business.table.common.bean.TableTO;

import java.util.Iterator;
import java.util.List;

/**
 * 
 * 桌台列表过滤器
 *
 */
public final class TableListFilter {

    /**
     * 按状态过滤桌台列表，合并桌台只要有一个子桌台状态匹配就保留
     *
     * @param allTables 桌台列表，原地过滤
     * @param status    桌台状态，-1 表示不过滤
     */
    public static void removeTablesByStatus(List<TableTO> allTables, int status) {
        if (status == -1) {
            // 默认状态, 全部显示
            return;
        }

        Iterator<TableTO> it = allTables.iterator();
        while (it.hasNext()) {
            TableTO table = it.next();
            // A non-merged table stays only if its own status code equals the filter; removal goes
            // through the iterator, so the list must support remove.
            if (table.getStatus() != TableShowStatus.MERGE && table.getStatus().getStatus() != status) {
                it.remove();
                continue;
            }

            if (table.getStatus() == TableShowStatus.MERGE) {
                // Stays true until a matching sub-table is found, so a merge with one matching and
                // one non-matching sub-table is kept, while a merge with no sub-tables is removed.
                boolean allNeedFitStatus = true;
                for (TableTO subTable : table.getSubTables()) {
                    if (subTable.getStatus().getStatus() == status) {
                        allNeedFitStatus = false;
                    }
                }
                if (allNeedFitStatus) {
                    it.remove();
                }
            }
        }
    }

    private TableListFilter() {
    }
}
