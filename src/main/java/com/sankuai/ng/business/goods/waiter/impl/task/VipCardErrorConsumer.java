/*
 * Rx error consumer that hands any Throwable from the vip card check stream to
 * VipCardTask.onFailure.
 */
package com.sankuai.ng.business.goods.waiter.impl.task;

import io.reactivex.functions.Consumer;

class VipCardErrorConsumer implements Consumer<Throwable> {
    private final VipCardTask task;

    public VipCardErrorConsumer(VipCardTask task) {
        this.task = task;
    }

    @Override
    public void accept(Throwable throwable) {
        task.onFailure(throwable);
    }
}
