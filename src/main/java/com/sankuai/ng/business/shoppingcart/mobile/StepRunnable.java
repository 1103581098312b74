/*
 * RxJava Action bound to one service. Each run calls disposeTasks on it, unlike FinishRunnable,
 * which calls disposeRushTasks.
 */
package com.sankuai.ng.business.shoppingcart.mobile;

import io.reactivex.functions.Action;

class StepRunnable implements Action {
    private final AbstractOrderCommonService target;

    public StepRunnable(AbstractOrderCommonService target) {
        this.target = target;
    }

    @Override
    public void run() throws Exception {
        target.disposeTasks();
    }
}
