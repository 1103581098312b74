/*
 * Pairs an ITableComponentWaiter with a Boolean callback. Each value received calls the holder's
 * mergeTable with that waiter and the value, keeping the waiter fixed from creation.
 */
package com.sankuai.ng.business.goods.waiter.holder;

import com.sankuai.ng.business.table.common.ITableComponentWaiter;
import io.reactivex.functions.Consumer;

class TableWaiterSyncConsumer implements Consumer<Boolean> {
    private final GoodsTopHolder holder;
    private final ITableComponentWaiter tableWaiter;

    public TableWaiterSyncConsumer(final GoodsTopHolder holder, final ITableComponentWaiter tableWaiter) {
        this.holder = holder;
        this.tableWaiter = tableWaiter;
    }

    @Override
    public void accept(final Boolean flag) throws Exception {
        holder.mergeTable(tableWaiter, flag);
    }
}
