/*
 * Binds one table so that an upstream Boolean flag becomes a server-side cancel. apply passes the
 * bound table and the flag to cancelTableOnServer and returns its TableResult stream, ready to be
 * chained with flatMap.
 */
package com.sankuai.ng.mobile.table.operationtable;

import com.sankuai.ng.business.table.common.bean.TableResult;
import com.sankuai.ng.business.table.common.bean.TableTO;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

class TableBooleanMapper implements Function<Boolean, ObservableSource<TableResult>> {

    private final TableOperationProcessor operations;
    private final TableTO table;

    public TableBooleanMapper(TableOperationProcessor operations, TableTO table) {
        this.operations = operations;
        this.table = table;
    }

    @Override
    public ObservableSource<TableResult> apply(Boolean confirmed) throws Exception {
        return this.operations.cancelTableOnServer(this.table, confirmed);
    }
}
