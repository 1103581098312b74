/*
 * Rx Action that calls OnOpsTask.dismissLoading when it runs, to close loading once a stream
 * completes.
 */
package com.sankuai.ng.business.goods.waiter.impl.task;

import io.reactivex.functions.Action;

class OpsCompleteAction implements Action {
    private final OnOpsTask task;

    public OpsCompleteAction(OnOpsTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.dismissLoading();
    }
}
