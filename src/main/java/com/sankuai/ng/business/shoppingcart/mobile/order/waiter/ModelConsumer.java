/*
 * RxJava consumer bound to one presenter that passes each ItemFlags value, together with that
 * presenter, to a static WaiterOrderDetailPresenter handler; ModelEventConsumerTwo does the same
 * with a different handler.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.waiter;

import com.sankuai.ng.business.shoppingcart.mobile.common.model.ItemFlags;

import io.reactivex.functions.Consumer;

class ModelConsumer implements Consumer {
    private final WaiterOrderDetailPresenter presenter;

    public ModelConsumer(WaiterOrderDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object obj) {
        WaiterOrderDetailPresenter.lambda$loadOrderFromOrderNo$1$WaiterOrderDetailPresenter(this.presenter, (ItemFlags) obj);
    }
}
