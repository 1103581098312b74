package com.sankuai.ng.mobile.table.operationtable;

import com.sankuai.ng.business.table.common.bean.TableTO;

import io.reactivex.functions.Function;

/**
 * Maps each incoming table through cancelTable; the table comes from the stream, not from a field.
 */
class TableReleaseMapper implements Function<TableTO, TableTO> {

    private final TableOperationProcessor operations;

    public TableReleaseMapper(TableOperationProcessor operations) {
        this.operations = operations;
    }

    @Override
    public TableTO apply(TableTO table) throws Exception {
        return this.operations.cancelTable(table);
    }
}
