/*
 * RxJava error consumer for a goods transfer that failed: each Throwable is passed to
 * presenter.onTransferGoodsError with the goods map, table, task code and emitter captured at
 * construction.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.waiter;

import com.sankuai.ng.business.table.common.bean.TableTO;

import java.util.Map;

import io.reactivex.functions.Consumer;

class TableGoodsConsumer implements Consumer {
    private final WaiterOrderDetailPresenter presenter;
    /**
     * Stored by reference, so the handler sees the map as it is when the error arrives, not as it
     * was at construction.
     */
    private final Map goodsMap;
    private final TableTO table;
    private final int taskCode;
    /**
     * The emitter is passed on and not signalled here, so ending the waiting observable is left to
     * the presenter.
     */
    private final io.reactivex.ObservableEmitter observer;

    public TableGoodsConsumer(WaiterOrderDetailPresenter presenter, Map goodsMap, TableTO table, int taskCode, io.reactivex.ObservableEmitter observer) {
        this.presenter = presenter;
        this.goodsMap = goodsMap;
        this.table = table;
        this.taskCode = taskCode;
        this.observer = observer;
    }

    @Override
    public void accept(Object obj) throws Exception {
        this.presenter.onTransferGoodsError(this.goodsMap, this.table, this.taskCode, this.observer, (Throwable) obj);
    }
}
