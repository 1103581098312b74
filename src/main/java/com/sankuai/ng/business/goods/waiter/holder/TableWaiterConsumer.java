/*
 * Pairs an ITableComponentWaiter with a Boolean callback. Each value received calls the holder's
 * transferTable with that waiter and the value, so the waiter captured at creation is used when
 * the result arrives.
 */
package com.sankuai.ng.business.goods.waiter.holder;

import com.sankuai.ng.business.table.common.ITableComponentWaiter;
import io.reactivex.functions.Consumer;

class TableWaiterConsumer implements Consumer<Boolean> {
    private final GoodsTopHolder holder;
    private final ITableComponentWaiter tableWaiter;

    public TableWaiterConsumer(final GoodsTopHolder holder, final ITableComponentWaiter tableWaiter) {
        this.holder = holder;
        this.tableWaiter = tableWaiter;
    }

    @Override
    public void accept(final Boolean isSetting) throws Exception {
        holder.transferTable(tableWaiter, isSetting);
    }
}
