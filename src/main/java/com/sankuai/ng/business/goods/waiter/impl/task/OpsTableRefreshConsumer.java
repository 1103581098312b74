/*
 * Rx consumer that passes its Boolean result and the ITableComponentWaiter from its constructor to
 * OnOpsTask.onMergeTableResult.
 */
package com.sankuai.ng.business.goods.waiter.impl.task;

import com.sankuai.ng.business.table.common.ITableComponentWaiter;

import io.reactivex.functions.Consumer;

class OpsTableRefreshConsumer implements Consumer<Boolean> {
    private final OnOpsTask task;
    private final ITableComponentWaiter tableWaiter;

    public OpsTableRefreshConsumer(OnOpsTask task, ITableComponentWaiter tableWaiter) {
        this.task = task;
        this.tableWaiter = tableWaiter;
    }

    @Override
    public void accept(Boolean aBoolean) throws Exception {
        task.onMergeTableResult(tableWaiter, aBoolean);
    }
}
