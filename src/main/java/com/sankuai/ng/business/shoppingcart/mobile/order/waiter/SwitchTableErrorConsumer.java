/*
 * Stateless RxJava error consumer, shared through INSTANCE, that forwards each Throwable to
 * WaiterOrderDetailPresenter.onSwitchTableError.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.waiter;

import io.reactivex.functions.Consumer;

class SwitchTableErrorConsumer implements Consumer {
    public static final SwitchTableErrorConsumer INSTANCE = new SwitchTableErrorConsumer();

    public SwitchTableErrorConsumer() {
    }

    @Override
    public void accept(Object obj) throws Exception {
        WaiterOrderDetailPresenter.onSwitchTableError((Throwable) obj);
    }
}
