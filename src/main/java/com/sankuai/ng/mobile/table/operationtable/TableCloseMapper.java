package com.sankuai.ng.mobile.table.operationtable;

import com.sankuai.ng.business.table.common.bean.TableResult;
import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.commonutils.Pair;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Transfer step: moves the bound table to each incoming target through transferTablesWithResult
 * and emits the TableResult paired with the target.
 */
class TableCloseMapper implements Function<TableTO, ObservableSource<Pair<TableResult, TableTO>>> {

    private final TableOperationProcessor operations;
    private final TableTO table;

    public TableCloseMapper(TableOperationProcessor operations, TableTO table) {
        this.operations = operations;
        this.table = table;
    }

    @Override
    public ObservableSource<Pair<TableResult, TableTO>> apply(TableTO target) throws Exception {
        return this.operations.transferTablesWithResult(this.table, target);
    }
}
