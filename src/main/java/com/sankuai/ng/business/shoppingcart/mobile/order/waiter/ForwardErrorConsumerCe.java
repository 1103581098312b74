/*
 * An error consumer that passes the held presenter and each Throwable to the static
 * WaiterOrderDetailPresenter.onNestedRequestError. Values that are not Throwables fail the cast.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.waiter;

import io.reactivex.functions.Consumer;

class ForwardErrorConsumerCe implements Consumer {
    private final WaiterOrderDetailPresenter presenter;

    public ForwardErrorConsumerCe(WaiterOrderDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object obj) {
        WaiterOrderDetailPresenter.onNestedRequestError(this.presenter, (Throwable) obj);
    }
}
