/*
 * Passes each Boolean the stream emits to the static
 * WaiterOrderDetailPresenter.onGoodsRemoveChecked, along with the presenter it holds. A value that
 * is not a Boolean fails the cast.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.waiter;

import io.reactivex.functions.Consumer;

class BooleanForwardConsumer implements Consumer {
    private final WaiterOrderDetailPresenter presenter;

    public BooleanForwardConsumer(WaiterOrderDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object obj) {
        WaiterOrderDetailPresenter.onGoodsRemoveChecked(this.presenter, (Boolean) obj);
    }
}
