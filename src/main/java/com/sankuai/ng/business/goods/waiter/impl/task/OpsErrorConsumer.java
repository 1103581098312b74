/*
 * Rx error consumer that passes any Throwable from a stream to OnOpsTask.onOpsError.
 */
package com.sankuai.ng.business.goods.waiter.impl.task;

import io.reactivex.functions.Consumer;

class OpsErrorConsumer implements Consumer<Throwable> {
    private final OnOpsTask task;

    public OpsErrorConsumer(OnOpsTask task) {
        this.task = task;
    }

    @Override
    public void accept(Throwable throwable) {
        task.onOpsError(throwable);
    }
}
