package com.sankuai.ng.mobile.table.operationtable;

import com.sankuai.ng.business.table.common.bean.TableTO;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Binds the source table and treats each incoming table as the target of transferTablesWithResult.
 */
class TableUpdateMapper implements Function<TableTO, ObservableSource<TableTO>> {
    private final TableOperationProcessor operations;
    private final TableTO table;

    public TableUpdateMapper(TableOperationProcessor operations, TableTO table) {
        this.operations = operations;
        this.table = table;
    }

    @Override
    public ObservableSource<TableTO> apply(TableTO target) throws Exception{
        return this.operations.transferTablesWithResult(this.table, target);
    }
}
