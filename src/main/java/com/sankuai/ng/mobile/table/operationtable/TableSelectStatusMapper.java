package com.sankuai.ng.mobile.table.operationtable;

import com.sankuai.ng.business.table.common.TableSelectEnum;
import com.sankuai.ng.business.table.common.bean.TableTO;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Merge counterpart of TableSelectMapper. The upstream Boolean is read as allowCrossArea and
 * passed with the selection mode and table to queryMergeTables.
 */
class TableSelectStatusMapper implements Function<Boolean, ObservableSource<TableTO>> {
    private final TableOperationProcessor operations;
    private final TableSelectEnum tableSelect;
    private final TableTO table;

    public TableSelectStatusMapper(TableOperationProcessor operations, TableSelectEnum tableSelect, TableTO table) {
        this.operations = operations;
        this.tableSelect = tableSelect;
        this.table = table;
    }

    @Override
    public ObservableSource<TableTO> apply(Boolean allowCrossArea) throws Exception {
        return this.operations.queryMergeTables(this.tableSelect, this.table, allowCrossArea);
    }
}
