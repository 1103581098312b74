/*
 * Carries the requested table base id into an Rx success callback, so the reloaded combo list is
 * stored under that id via TableDataRepository.updateTableTOFromLS.
 */
package com.sankuai.ng.mobile.table;

import com.sankuai.sjst.rms.ls.table.model.TableComboTOList;

import io.reactivex.functions.Consumer;

class TableLoadConsumer implements Consumer<TableComboTOList> {
    private final long tableBaseId;

    public TableLoadConsumer(long tableBaseId) {
        this.tableBaseId = tableBaseId;
    }

    @Override
    public void accept(TableComboTOList tableComboTOList) {
        TableDataRepository.updateTableTOFromLS(tableBaseId, tableComboTOList);
    }
}
