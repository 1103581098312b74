/*
 * Adapts updateTableFromCombo to the RxJava Function that queryTable passes to flatMap, carrying
 * the table base id it was built with so the fetched combo list refreshes that table.
 */
package com.sankuai.ng.mobile.table.component;

import com.sankuai.sjst.rms.ls.table.model.TableComboTOList;

import io.reactivex.functions.Function;

class TableComboListMapper implements Function {
    private final long tableBaseId;

    public TableComboListMapper(long tableBaseId) {
        this.tableBaseId = tableBaseId;
    }

    @Override
    public Object apply(Object t) throws Exception {
        return TableComponentMobileImpl.updateTableFromCombo(tableBaseId, (TableComboTOList) t);
    }
}
