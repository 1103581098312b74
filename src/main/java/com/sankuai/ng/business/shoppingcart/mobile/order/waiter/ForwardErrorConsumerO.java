/*
 * An error consumer that passes the held presenter and each Throwable to the static
 * WaiterOrderDetailPresenter.onDownFlowError. Other value types fail the cast.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.waiter;

import io.reactivex.functions.Consumer;

class ForwardErrorConsumerO implements Consumer {
    private final WaiterOrderDetailPresenter presenter;

    public ForwardErrorConsumerO(WaiterOrderDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object obj) {
        WaiterOrderDetailPresenter.onDownFlowError(this.presenter, (Throwable) obj);
    }
}
