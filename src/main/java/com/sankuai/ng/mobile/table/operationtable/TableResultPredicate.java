package com.sankuai.ng.mobile.table.operationtable;

import com.sankuai.ng.business.table.common.bean.TableResult;

import io.reactivex.functions.Predicate;

/**
 * Stateless filter that lets a result through only when TableOperationProcessor.hasResult accepts
 * it; the shared INSTANCE serves every stream.
 */
class TableResultPredicate implements Predicate<TableResult> {

    public static final TableResultPredicate INSTANCE = new TableResultPredicate();

    /**
     * Test the given input value and return a boolean.
     *
     * @param result the value
     * @return the boolean result
     * @throws Exception on error
     */
    @Override
    public boolean test(TableResult result) throws Exception {
        return TableOperationProcessor.hasResult(result);
    }
}
