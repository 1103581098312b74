/*
 * Casts each RxJava event to OrderNoEvent and forwards it to the presenter's order-message
 * handler.
 */
package com.sankuai.ng.waimai.sdk.presenter.detail;

import com.sankuai.ng.waimai.sdk.presenter.event.OrderNoEvent;

import io.reactivex.functions.Consumer;

class OrderDetailEventConsumer implements Consumer {

    private final DetailPresenter presenter;


    public OrderDetailEventConsumer(DetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        // Any other event type throws ClassCastException here.
        presenter.onOrderMessageEvent((OrderNoEvent) o);
    }
}
