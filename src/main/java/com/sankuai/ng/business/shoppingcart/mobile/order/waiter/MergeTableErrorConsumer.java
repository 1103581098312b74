/*
 * Stateless RxJava error consumer, shared through INSTANCE, that forwards each Throwable to
 * WaiterOrderDetailPresenter.onMergeTableError.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.waiter;

import io.reactivex.functions.Consumer;

class MergeTableErrorConsumer implements Consumer {
    public static final MergeTableErrorConsumer INSTANCE = new MergeTableErrorConsumer();

    public MergeTableErrorConsumer() {
    }

    @Override
    public void accept(Object obj) throws Exception {
        WaiterOrderDetailPresenter.onMergeTableError((Throwable) obj);
    }
}
