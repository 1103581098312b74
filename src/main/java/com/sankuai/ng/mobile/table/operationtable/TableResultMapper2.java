package com.sankuai.ng.mobile.table.operationtable;

import com.sankuai.ng.business.table.common.bean.TableResult;
import com.sankuai.ng.business.table.common.bean.TableTO;

import io.reactivex.functions.Function;

/**
 * Stateless mapper that pulls the table out of a result through
 * TableOperationProcessor.getTableFromResult; one shared INSTANCE serves every stream.
 */
class TableResultMapper2 implements Function<TableResult, TableTO> {
    public static final TableResultMapper2 INSTANCE = new TableResultMapper2();

    /**
     * Apply some calculation to the input value and return some other value.
     *
     * @param result the input value
     * @return the output value
     * @throws Exception on error
     */
    @Override
    public TableTO apply(TableResult result) throws Exception {
        return TableOperationProcessor.getTableFromResult(result);
    }
}
