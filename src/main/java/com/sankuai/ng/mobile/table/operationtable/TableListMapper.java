package com.sankuai.ng.mobile.table.operationtable;

import com.sankuai.ng.business.table.common.bean.TableTO;
import java.util.List;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Binds the source table so an incoming list of candidate tables goes to selectTransferDishTable,
 * which emits the table the user picks.
 */
class TableListMapper implements Function<List<TableTO>, ObservableSource<TableTO>> {
    private final TableOperationProcessor operations;
    private final TableTO table;

    public TableListMapper(TableOperationProcessor operations, TableTO table) {
        this.operations = operations;
        this.table = table;
    }

    @Override
    public ObservableSource<TableTO> apply(List<TableTO> list) throws Exception {
        return this.operations.selectTransferDishTable(this.table, list);
    }
}
