/*
 * Builds the area list for a picker from area-table groups, in input order, keeping only areas
 * that hold at least one table entry.
 */
package com.sankuai.ng.mobile.table;

import android.support.annotation.NonNull;

import com.sankuai.ng.business.table.common.bean.waitermanage.AreaItem;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.sjst.rms.ls.table.model.AreaTables;

import java.util.ArrayList;
import java.util.List;

public final class AreaItemConverter {
    private AreaItemConverter() {
    }

    /**
     * Never returns null: a null or empty input gives an empty list. For example, three areas
     * whose middle one has no table entries give two items.
     */
    @NonNull
    public static List<AreaItem> toAreaItems(List<AreaTables> areaTablesList) {
        List<AreaItem> dialogAreaItemEntities = new ArrayList<>();
        if (CollectionUtils.isEmpty(areaTablesList)) {
            return dialogAreaItemEntities;
        }

        for (AreaTables areaTable : areaTablesList) {
            if (CollectionUtils.isEmpty(areaTable.tableComboTOList)) {
                continue;
            }
            dialogAreaItemEntities.add(new AreaItem(areaTable.area.id, areaTable.area.name));
        }
        return dialogAreaItemEntities;
    }
}
