/*
 * Stateless RxJava error consumer that forwards each Throwable to
 * WaiterOrderDetailPresenter.onComboExchangeError; it captures nothing, so one shared instance is
 * reused.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.waiter;

import io.reactivex.functions.Consumer;

class ComboExchangeErrorConsumer implements Consumer {
    public static final ComboExchangeErrorConsumer INSTANCE = new ComboExchangeErrorConsumer();

    public ComboExchangeErrorConsumer() {
    }

    @Override
    public void accept(Object obj) throws Exception {
        WaiterOrderDetailPresenter.onComboExchangeError((Throwable) obj);
    }
}
