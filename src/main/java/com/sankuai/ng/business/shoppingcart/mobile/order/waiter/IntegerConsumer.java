/*
 * RxJava consumer bound to one presenter that passes each Integer, together with that presenter,
 * to a static WaiterOrderDetailPresenter handler.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.waiter;

import io.reactivex.functions.Consumer;

class IntegerConsumer implements Consumer {
    private final WaiterOrderDetailPresenter presenter;

    public IntegerConsumer(WaiterOrderDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object obj) {
        WaiterOrderDetailPresenter.lambda$checkCampaignGoods$9$WaiterOrderDetailPresenter(this.presenter, (Integer) obj);
    }
}
