/*
 * Rx consumer that passes the mapped check result to VipCardTask.openMemberDetail, which opens the
 * member detail page only for true.
 */
package com.sankuai.ng.business.goods.waiter.impl.task;

import io.reactivex.functions.Consumer;

class VipCardNavigateConsumer implements Consumer<Boolean> {
    private final VipCardTask task;

    public VipCardNavigateConsumer(VipCardTask task) {
        this.task = task;
    }

    @Override
    public void accept(Boolean aBoolean) {
        task.openMemberDetail(aBoolean);
    }
}
