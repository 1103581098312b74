/*
 * Attached as a doOnNext side effect in VipCardTask. It calls hideLoading with each emitted value
 * and leaves the stream value unchanged.
 */
package com.sankuai.ng.business.goods.waiter.impl.task;

import io.reactivex.functions.Consumer;

class VipCardSuccessConsumer implements Consumer<Boolean> {
    private final VipCardTask task;

    public VipCardSuccessConsumer(VipCardTask task) {
        this.task = task;
    }

    @Override
    public void accept(Boolean aBoolean) {
        task.hideLoading(aBoolean);
    }
}
