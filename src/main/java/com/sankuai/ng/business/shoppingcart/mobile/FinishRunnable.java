/*
 * RxJava Action bound to one service. Each time it runs, it calls disposeRushTasks on the service
 * it was built with.
 */
package com.sankuai.ng.business.shoppingcart.mobile;

import io.reactivex.functions.Action;

class FinishRunnable implements Action {
    private final AbstractOrderCommonService target;

    public FinishRunnable(AbstractOrderCommonService target) {
        this.target = target;
    }

    @Override
    public void run() throws Exception {
        target.disposeRushTasks();
    }
}
