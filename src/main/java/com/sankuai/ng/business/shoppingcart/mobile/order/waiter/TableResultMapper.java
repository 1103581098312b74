package com.sankuai.ng.business.shoppingcart.mobile.order.waiter;

import com.sankuai.ng.business.table.common.bean.TableTO;

import io.reactivex.functions.Function;

/**
 * The table is fixed at construction. The incoming flag is passed on as need2RefundFee.
 */
class TableResultMapper implements Function<Boolean, Boolean> {

    private final WaiterOrderDetailPresenter presenter;
    private final TableTO table;

    public TableResultMapper(WaiterOrderDetailPresenter presenter, TableTO table) {
        this.presenter = presenter;
        this.table = table;
    }

    @Override
    public Boolean apply(Boolean need2RefundFee) {
        return presenter.confirmTransferFlow(table, need2RefundFee);
    }
}
