/*
 * A Single source that, on each subscription, asks the presenter to request stopping the time
 * service fee for the held order. It passes the SingleEmitter so the presenter's method can end
 * the Single.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.waiter;

import com.sankuai.ng.deal.data.sdk.bean.order.Order;

class OrderSingleSource implements io.reactivex.SingleOnSubscribe {
    private final WaiterOrderDetailPresenter presenter;
    private final Order order;

    public OrderSingleSource(WaiterOrderDetailPresenter presenter, Order order) {
        this.presenter = presenter;
        this.order = order;
    }

    @Override
    public void subscribe(io.reactivex.SingleEmitter emitter) throws Exception {
        this.presenter.requestStopTimeServiceFee(this.order, emitter);
    }
}
