/*
 * Rx mapper holding one table and a list of tables. Each item, cast to Boolean, is passed with
 * them to TableOperationProcessor.proceedWithList, whose return value becomes the mapped item.
 */
package com.sankuai.ng.mobile.table.operationtable;

import com.sankuai.ng.business.table.common.bean.TableTO;

import java.util.List;

import io.reactivex.functions.Function;

class ListedTableMapper implements Function {

    private final TableOperationProcessor presenter;

    private final TableTO table;

    private final List tables;

    public ListedTableMapper(TableOperationProcessor presenter, TableTO table, List tables) {
        this.presenter = presenter;
        this.table = table;
        this.tables = tables;
    }

    @Override
    public Object apply(Object pass) throws Exception {
        return presenter.proceedWithList(table, tables, (Boolean) pass);
    }

}
