package com.sankuai.ng.mobile.table.operationtable;

import com.sankuai.ng.business.table.common.bean.TableTO;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Merge step: the picked table is the one being merged in, so it passes the lock gate
 * (checkBeingMerged) before it goes on; a refused check ends the stream empty.
 */
class TableStatusMapper implements Function<TableTO, ObservableSource<TableTO>> {

    private final TableOperationProcessor operations;

    public TableStatusMapper(TableOperationProcessor operations) {
        this.operations = operations;
    }

    @Override
    public ObservableSource<TableTO> apply(TableTO table) throws Exception {
        return this.operations.checkBeingMerged(table);
    }
}
