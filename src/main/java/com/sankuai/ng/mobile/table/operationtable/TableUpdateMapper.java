package com.sankuai.ng.mobile.table.operationtable;

import com.sankuai.ng.business.table.common.bean.TableResult;
import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.commonutils.Pair;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Merge step: binds the source table and merges each incoming table into it through
 * mergeTablesWithResult, which emits the result paired with that table.
 */
class TableUpdateMapper implements Function<TableTO, ObservableSource<Pair<TableResult, TableTO>>> {
    private final TableOperationProcessor operations;
    private final TableTO table;

    public TableUpdateMapper(TableOperationProcessor operations, TableTO table) {
        this.operations = operations;
        this.table = table;
    }

    @Override
    public ObservableSource<Pair<TableResult, TableTO>> apply(TableTO target) throws Exception{
        return this.operations.mergeTablesWithResult(this.table, target);
    }
}
