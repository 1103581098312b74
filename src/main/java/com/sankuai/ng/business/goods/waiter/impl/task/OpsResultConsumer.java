/*
 * Rx consumer that forwards a Boolean save result to OnOpsTask.onSaveResult; a null value is
 * passed on as is.
 */
package com.sankuai.ng.business.goods.waiter.impl.task;

import io.reactivex.functions.Consumer;

class OpsResultConsumer implements Consumer<Boolean> {
    private final OnOpsTask task;

    public OpsResultConsumer(OnOpsTask task) {
        this.task = task;
    }

    @Override
    public void accept(Boolean aBoolean) throws Exception {
        task.onSaveResult(aBoolean);
    }
}
