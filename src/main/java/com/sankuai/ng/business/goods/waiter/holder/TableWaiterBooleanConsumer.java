/*
 * Pairs an ITableComponentWaiter with a Boolean callback. Each value received calls the holder's
 * shareTable with that waiter and the value, so the waiter captured at creation is used when the
 * result arrives.
 */
package com.sankuai.ng.business.goods.waiter.holder;

import com.sankuai.ng.business.table.common.ITableComponentWaiter;
import io.reactivex.functions.Consumer;

class TableWaiterBooleanConsumer implements Consumer<Boolean> {
    private final GoodsTopHolder holder;
    private final ITableComponentWaiter tableWaiter;

    public TableWaiterBooleanConsumer(final GoodsTopHolder holder, final ITableComponentWaiter tableWaiter) {
        this.holder = holder;
        this.tableWaiter = tableWaiter;
    }

    @Override
    public void accept(final Boolean flag) throws Exception {
        holder.shareTable(tableWaiter, flag);
    }
}
