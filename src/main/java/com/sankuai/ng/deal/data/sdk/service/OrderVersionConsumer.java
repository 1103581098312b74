/*
 * Binds one Order and writes each emitted value into it as the order version; the value is cast to
 * Integer, so any other type throws ClassCastException.
 */
package com.sankuai.ng.deal.data.sdk.service;

import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import io.reactivex.functions.Consumer;

final /* synthetic */ class OrderVersionConsumer implements Consumer {
    private final /* synthetic */ Order arg$1;

    private /* synthetic */ OrderVersionConsumer(Order order) {
        this.arg$1 = order;
    }

    public static Consumer lambdaFactory$(Order order) {
        return new OrderVersionConsumer(order);
    }

    public void accept(Object obj) {
        this.arg$1.setOrderVersion((Integer) obj);
    }
}
