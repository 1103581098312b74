package com.sankuai.ng.business.shoppingcart.mobile.order.waiter;

import com.sankuai.ng.business.table.common.bean.TableTO;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * The table is fixed at construction. The incoming flag only triggers the check for the table.
 */
class TableResultMapper implements Function<Boolean, ObservableSource<Boolean>> {

    private final WaiterOrderDetailPresenter presenter;
    private final TableTO table;

    public TableResultMapper(WaiterOrderDetailPresenter presenter, TableTO table) {
        this.presenter = presenter;
        this.table = table;
    }

    @Override
    public ObservableSource<Boolean> apply(Boolean need2RefundFee) {
        return presenter.confirmTransferIfNeeded(table);
    }
}
