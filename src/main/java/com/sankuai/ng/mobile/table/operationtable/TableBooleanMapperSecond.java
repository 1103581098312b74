/*
 * Binds one table so that an upstream Boolean availability flag becomes a transfer confirmation.
 * apply hands the bound table and the flag to confirmTransfer and returns the Boolean stream that
 * it produces.
 */
package com.sankuai.ng.mobile.table.operationtable;

import com.sankuai.ng.business.table.common.bean.TableTO;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

class TableBooleanMapperSecond implements Function<Boolean, ObservableSource<Boolean>> {

    private final TableOperationProcessor operations;
    private final TableTO table;

    public TableBooleanMapperSecond(TableOperationProcessor operations, TableTO table) {
        this.operations = operations;
        this.table = table;
    }

    @Override
    public ObservableSource<Boolean> apply(Boolean available) throws Exception {
        return this.operations.confirmTransfer(this.table, available);
    }
}
