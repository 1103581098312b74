package com.sankuai.ng.mobile.table.operationtable;

import com.sankuai.ng.business.table.common.bean.TableResult;
import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.commonutils.Pair2;

import java.util.List;

import io.reactivex.functions.Function;

/**
 * Binds the source table and hands the incoming pair, a table plus a list of tables, to
 * handleTransferResult to build the result.
 */
class TableWrapperMapper implements Function<Pair2<TableTO, List<TableTO>>, TableResult> {
    private final TableOperationProcessor operations;
    private final TableTO table;

    public TableWrapperMapper(TableOperationProcessor operations, TableTO table) {
        this.operations = operations;
        this.table = table;
    }

    @Override
    public TableResult apply(Pair2<TableTO, List<TableTO>> listPair) throws Exception{
        return this.operations.handleTransferResult(this.table, listPair);
    }
}
