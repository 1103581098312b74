/*
 * Stateless RxJava error consumer, shared through INSTANCE, that forwards each Throwable to
 * WaiterOrderDetailPresenter.onRetreatError.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.waiter;

import io.reactivex.functions.Consumer;

class RetreatErrorConsumer implements Consumer {
    public static final RetreatErrorConsumer INSTANCE = new RetreatErrorConsumer();

    public RetreatErrorConsumer() {
    }

    @Override
    public void accept(Object obj) throws Exception {
        WaiterOrderDetailPresenter.onRetreatError((Throwable) obj);
    }
}
