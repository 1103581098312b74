/*
 * Rx mapper that fixes an operation index and a source and a target table at construction. For
 * each Boolean item it calls TableOperationProcessor.runOperationByType with them and returns that
 * result. Any non-Boolean item fails the cast.
 */
package com.sankuai.ng.mobile.table.operationtable;

import com.sankuai.ng.business.table.common.bean.TableTO;

import io.reactivex.functions.Function;

class IndexedTableMapper implements Function {

    private final TableOperationProcessor presenter;

    private final int index;

    private final TableTO source;

    private final TableTO target;

    public IndexedTableMapper(TableOperationProcessor presenter, int index, TableTO source, TableTO target) {
        this.presenter = presenter;
        this.index = index;
        this.source = source;
        this.target = target;
    }

    @Override
    public Object apply(Object pass) throws Exception {
        return presenter.runOperationByType(index, source, target, (Boolean) pass);
    }

}
