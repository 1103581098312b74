/*
 * Adapts an RxJava error Consumer: each Throwable is passed to the presenter's onConsumeError
 * together with the start time captured at construction.
 */
package com.sankuai.ng.checkout.mobile.pay.group.mvp.presenter;

import io.reactivex.functions.Consumer;

class ConsumeErrorConsumer implements Consumer<Throwable> {
    private final GroupCouponPayPresenter helper;
    private final long startTime;

    public ConsumeErrorConsumer(GroupCouponPayPresenter helper, long startTime) {
        this.helper = helper;
        this.startTime = startTime;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        helper.onConsumeError(startTime, throwable);
    }
}
