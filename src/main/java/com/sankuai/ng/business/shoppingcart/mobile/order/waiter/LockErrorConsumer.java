/*
 * Stateless RxJava error consumer, shared through INSTANCE, that forwards each Throwable to
 * WaiterOrderDetailPresenter.onLockError.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.waiter;

import io.reactivex.functions.Consumer;

class LockErrorConsumer implements Consumer {
    public static final LockErrorConsumer INSTANCE = new LockErrorConsumer();

    public LockErrorConsumer() {
    }

    @Override
    public void accept(Object obj) throws Exception {
        WaiterOrderDetailPresenter.onLockError((Throwable) obj);
    }
}
