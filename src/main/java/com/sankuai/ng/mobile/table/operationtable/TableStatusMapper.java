package com.sankuai.ng.mobile.table.operationtable;

import com.sankuai.ng.business.table.common.bean.TableTO;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Sends each incoming table through checkIsPreOrderedFreeTable and emits whatever table that
 * method returns.
 */
class TableStatusMapper implements Function<TableTO, ObservableSource<TableTO>> {

    private final TableOperationProcessor operations;

    public TableStatusMapper(TableOperationProcessor operations) {
        this.operations = operations;
    }

    @Override
    public ObservableSource<TableTO> apply(TableTO table) throws Exception {
        return this.operations.checkIsPreOrderedFreeTable(table);
    }
}
