/*
 * RxJava consumer that hands each loaded Order to presenter.onOrderLoaded; an emitted value that
 * is not an Order fails with ClassCastException.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.waiter;

import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import io.reactivex.functions.Consumer;

class OrderConsumer implements Consumer {
    private final WaiterOrderDetailPresenter presenter;

    public OrderConsumer(WaiterOrderDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object obj) throws Exception {
        this.presenter.onOrderLoaded((Order) obj);
    }
}
