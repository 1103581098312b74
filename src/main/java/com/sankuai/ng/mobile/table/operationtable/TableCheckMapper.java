/*
 * Gate step for a bound table: apply passes the table and the upstream pass flag to the static
 * passIfTrue and returns the table stream it produces.
 */
package com.sankuai.ng.mobile.table.operationtable;

import com.sankuai.ng.business.table.common.bean.TableTO;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

class TableCheckMapper implements Function<Boolean, ObservableSource<TableTO>> {

    private final TableTO table;

    public TableCheckMapper(TableTO table) {
        this.table = table;
    }

    @Override
    public ObservableSource<TableTO> apply(Boolean passed) throws Exception{
        return TableOperationProcessor.passIfTrue(this.table, passed);
    }
}
