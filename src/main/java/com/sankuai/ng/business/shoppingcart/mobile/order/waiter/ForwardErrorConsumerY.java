/*
 * An error consumer that passes the held presenter and each Throwable to the static
 * WaiterOrderDetailPresenter.onGoodsAttrsSelectError. Values that are not Throwables fail the
 * cast.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.waiter;

import io.reactivex.functions.Consumer;

class ForwardErrorConsumerY implements Consumer {
    private final WaiterOrderDetailPresenter presenter;

    public ForwardErrorConsumerY(WaiterOrderDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object obj) {
        WaiterOrderDetailPresenter.onGoodsAttrsSelectError(this.presenter, (Throwable) obj);
    }
}
