package com.sankuai.ng.mobile.table.operationtable;

import com.sankuai.ng.business.table.common.bean.TableResult;
import com.sankuai.ng.business.table.common.bean.TableTO;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Merges the bound table with each incoming target through mergeTablesWithResult and emits the
 * TableResult it returns.
 */
class TableCloseMapper implements Function<TableTO, ObservableSource<TableResult>> {

    private final TableOperationProcessor operations;
    private final TableTO table;

    public TableCloseMapper(TableOperationProcessor operations, TableTO table) {
        this.operations = operations;
        this.table = table;
    }

    @Override
    public ObservableSource<TableResult> apply(TableTO target) throws Exception {
        return this.operations.mergeTablesWithResult(this.table, target);
    }
}
