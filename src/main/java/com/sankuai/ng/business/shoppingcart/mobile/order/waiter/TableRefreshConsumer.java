/*
 * RxJava Boolean consumer that carries a table, a table id and a goods map fixed at construction,
 * and passes them with each received result to the presenter's onTransferCheckResult.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.waiter;

import com.sankuai.ng.business.table.common.bean.TableTO;

import java.util.Map;

import io.reactivex.functions.Consumer;

class TableRefreshConsumer implements Consumer<Boolean> {

    private final WaiterOrderDetailPresenter presenter;
    private final TableTO table;
    private final int tableId;
    /**
     * Held by reference, so the caller's later changes to this map are visible.
     */
    private final Map goodsMap;

    public TableRefreshConsumer(WaiterOrderDetailPresenter presenter, TableTO table, int tableId, Map goodsMap) {
        this.presenter = presenter;
        this.table = table;
        this.tableId = tableId;
        this.goodsMap = goodsMap;
    }

    @Override
    public void accept(Boolean result) throws Exception {
        presenter.onTransferCheckResult(table, tableId, goodsMap, result);
    }
}
