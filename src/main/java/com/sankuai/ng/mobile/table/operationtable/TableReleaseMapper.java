package com.sankuai.ng.mobile.table.operationtable;

import com.sankuai.ng.business.table.common.bean.TableTO;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Transfer step: each picked table goes through preOrderCheck, which asks before transferring onto
 * a free table that is booked; the table comes from the stream, not from a field.
 */
class TableReleaseMapper implements Function<TableTO, ObservableSource<TableTO>> {

    private final TableOperationProcessor operations;

    public TableReleaseMapper(TableOperationProcessor operations) {
        this.operations = operations;
    }

    @Override
    public ObservableSource<TableTO> apply(TableTO table) throws Exception {
        return this.operations.preOrderCheck(table);
    }
}
