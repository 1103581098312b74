/*
 * An error consumer that passes the held presenter and each Throwable to the static
 * WaiterOrderDetailPresenter.onSelectUnitError. Values that are not Throwables fail the cast.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.waiter;

import io.reactivex.functions.Consumer;

class ForwardErrorConsumerR implements Consumer {
    private final WaiterOrderDetailPresenter presenter;

    public ForwardErrorConsumerR(WaiterOrderDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object obj) {
        WaiterOrderDetailPresenter.onSelectUnitError(this.presenter, (Throwable) obj);
    }
}
