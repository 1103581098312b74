/*
 * Stateless Comparator shared through INSTANCE that orders TableManageEnum values by delegating
 * each comparison to TableMainPosPresenterImpl.compareManageEnum, so any sort using it follows
 * that method's order.
 */
package com.sankuai.ng.presenter.tablemainpresenter;

import com.sankuai.ng.constant.TableManageEnum;

import java.util.Comparator;

class TableManageEnumComparator  implements Comparator<TableManageEnum> {

    public static final TableManageEnumComparator INSTANCE = new TableManageEnumComparator();

    public TableManageEnumComparator() {
    }

    @Override
    public int compare(TableManageEnum tableManageEnum, TableManageEnum tableManageEnum2) {
        return TableMainPosPresenterImpl.compareManageEnum(tableManageEnum, tableManageEnum2);
    }
}
