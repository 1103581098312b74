/*
 * Used as the on-success consumer of MemberSearchTask's save request; it forwards the Boolean save
 * result unchanged to applyMemberToOrder.
 */
package com.sankuai.ng.business.goods.waiter.impl.task;

import io.reactivex.functions.Consumer;

class MemberSearchConsumer implements Consumer<Boolean> {
    private final MemberSearchTask task;

    public MemberSearchConsumer(MemberSearchTask task) {
        this.task = task;
    }

    @Override
    public void accept(Boolean aBoolean) {
        task.applyMemberToOrder(aBoolean);
    }
}
