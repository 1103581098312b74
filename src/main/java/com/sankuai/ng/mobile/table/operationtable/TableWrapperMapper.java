package com.sankuai.ng.mobile.table.operationtable;

import com.sankuai.ng.business.table.common.bean.TableResult;
import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.commonutils.Pair;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Merge step: binds the source table and hands the incoming pair, the merge result plus the table
 * merged in, to handleMergeResult, which emits the resulting table.
 */
class TableWrapperMapper implements Function<Pair<TableResult, TableTO>, ObservableSource<TableTO>> {
    private final TableOperationProcessor operations;
    private final TableTO table;

    public TableWrapperMapper(TableOperationProcessor operations, TableTO table) {
        this.operations = operations;
        this.table = table;
    }

    @Override
    public ObservableSource<TableTO> apply(Pair<TableResult, TableTO> resultPair) throws Exception{
        return this.operations.handleMergeResult(this.table, resultPair);
    }
}
