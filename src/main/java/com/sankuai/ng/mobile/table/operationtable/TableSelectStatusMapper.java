package com.sankuai.ng.mobile.table.operationtable;

import com.sankuai.ng.business.table.common.TableSelectEnum;
import com.sankuai.ng.business.table.common.bean.TableTO;

import java.util.List;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Transfer counterpart of TableSelectMapper. The upstream Boolean is read as allowCrossArea and
 * passed with the selection mode and table to queryTransferTables.
 */
class TableSelectStatusMapper implements Function<Boolean, ObservableSource<List<TableTO>>> {
    private final TableOperationProcessor operations;
    private final TableSelectEnum tableSelect;
    private final TableTO table;

    public TableSelectStatusMapper(TableOperationProcessor operations, TableSelectEnum tableSelect, TableTO table) {
        this.operations = operations;
        this.tableSelect = tableSelect;
        this.table = table;
    }

    @Override
    public ObservableSource<List<TableTO>> apply(Boolean allowCrossArea) throws Exception {
        return this.operations.queryTransferTables(this.tableSelect, this.table, allowCrossArea);
    }
}
