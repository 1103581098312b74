package com.sankuai.ng.mobile.table.operationtable;

import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.commonutils.Pair2;

import java.util.List;

import io.reactivex.functions.Function;

/**
 * Binds the source table so an incoming list of tables can go to confirmDiscountLoss, which yields
 * a Boolean and String pair.
 */
class TableListMapper implements Function<List<TableTO>, Pair2<Boolean, String>> {
    private final TableOperationProcessor operations;
    private final TableTO table;

    public TableListMapper(TableOperationProcessor operations, TableTO table) {
        this.operations = operations;
        this.table = table;
    }

    @Override
    public Pair2<Boolean, String> apply(List<TableTO> list) throws Exception {
        return this.operations.confirmDiscountLoss(this.table, list);
    }
}
