/*
 * Rx mapper that casts each item to Boolean and returns
 * TableOperationProcessor.confirmCancelTable's result; any non-Boolean item fails the cast.
 */
package com.sankuai.ng.mobile.table.operationtable;

import io.reactivex.functions.Function;

class BooleanResultMapper implements Function {

    private final TableOperationProcessor presenter;

    public BooleanResultMapper(TableOperationProcessor presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object apply(Object result) throws Exception {
        return presenter.confirmCancelTable((Boolean) result);
    }
}
