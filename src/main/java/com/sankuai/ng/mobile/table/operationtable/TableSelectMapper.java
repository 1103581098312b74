package com.sankuai.ng.mobile.table.operationtable;

import com.sankuai.ng.business.table.common.TableSelectEnum;
import com.sankuai.ng.business.table.common.bean.TableTO;

import java.util.List;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Captures the selection mode and source table. The upstream Boolean is read as allowCrossArea and
 * drives queryMergeTables, which returns the candidate tables.
 */
class TableSelectMapper implements Function<Boolean, ObservableSource<List<TableTO>>> {
    private final TableOperationProcessor operations;
    private final TableSelectEnum tableSelect;
    private final TableTO table;

    public TableSelectMapper(TableOperationProcessor operations, TableSelectEnum tableSelect, TableTO table) {
        this.operations = operations;
        this.tableSelect = tableSelect;
        this.table = table;
    }

    @Override
    public ObservableSource<List<TableTO>> apply(Boolean allowCrossArea) throws Exception {
        return this.operations.queryMergeTables(this.tableSelect, this.table, allowCrossArea);
    }
}
