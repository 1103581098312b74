/*
 * Source for a Single that, on each subscription, passes the bound order and that subscriber's
 * emitter to the presenter's emitOrderComboCountDemand, which therefore decides what value or
 * error the Single signals.
 */
package com.sankuai.ng.business.goods.mobile.waiter;

import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

class OrderSaveOnSubscribe implements SingleOnSubscribe {
    private final WaiterGoodsMenuPresenter presenter;
    private final Order order;

    public OrderSaveOnSubscribe(WaiterGoodsMenuPresenter presenter, Order order) {
        this.presenter = presenter;
        this.order = order;
    }

    @Override
    public void subscribe(SingleEmitter emitter) {
        this.presenter.emitOrderComboCountDemand(this.order, emitter);
    }
}
