/*
 * RxJava consumer bound to one presenter that passes each ItemFlags value, together with that
 * presenter, to a static WaiterOrderDetailPresenter handler, a different one from the handler
 * ModelConsumer calls.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.waiter;

import com.sankuai.ng.business.shoppingcart.mobile.common.model.ItemFlags;

import io.reactivex.functions.Consumer;

class ModelEventConsumerTwo implements Consumer {
    private final WaiterOrderDetailPresenter presenter;

    public ModelEventConsumerTwo(WaiterOrderDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object obj) {
        WaiterOrderDetailPresenter.lambda$loadOrderFromOrderNo$2$WaiterOrderDetailPresenter(this.presenter, (ItemFlags) obj);
    }
}
