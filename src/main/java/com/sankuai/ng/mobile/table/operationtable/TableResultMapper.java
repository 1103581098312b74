package com.sankuai.ng.mobile.table.operationtable;

import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.commonutils.Pair;

import io.reactivex.functions.Function;

/**
 * Passes the Pair result, together with the table fixed at construction, to handleTransferResult.
 * Any other input type fails the cast.
 */
class TableResultMapper implements Function {

    private final TableOperationProcessor presenter;

    private final TableTO table;


    public TableResultMapper(TableOperationProcessor presenter, TableTO table) {
        this.presenter = presenter;
        this.table = table;
    }

    @Override
    public Object apply(Object result) throws Exception {
        return presenter.handleTransferResult(table, (Pair) result);
    }

}
