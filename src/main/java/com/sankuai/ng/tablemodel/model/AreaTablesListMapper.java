/*
 * Adapts an RxJava Function: each List it receives goes, with the TableModelImpl given at
 * construction, to TableModelImpl.accessor$TableModelImpl$lambda2, and that call's result is
 * returned.
 */
package com.sankuai.ng.tablemodel.model;

import java.util.List;

import io.reactivex.functions.Function;

class AreaTablesListMapper implements Function {
    private final TableModelImpl tableModel;

    public AreaTablesListMapper(TableModelImpl tableModelImpl) {
        this.tableModel = tableModelImpl;
    }

    @Override
    public Object apply(Object o) {
        return TableModelImpl.accessor$TableModelImpl$lambda2(this.tableModel, (List) o);
    }
}
