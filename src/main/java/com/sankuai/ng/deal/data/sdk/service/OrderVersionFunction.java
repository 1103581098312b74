package com.sankuai.ng.deal.data.sdk.service;

import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import io.reactivex.functions.Function;

final /* synthetic */ class OrderVersionFunction implements Function {
    private final /* synthetic */ Order arg$1;

    private /* synthetic */ OrderVersionFunction(Order order) {
        this.arg$1 = order;
    }

    public static Function lambdaFactory$(Order order) {
        return new OrderVersionFunction(order);
    }

    /**
     * Maps each emitted order version to the captured order, which already holds it.
     */
    public Object apply(Object obj) throws Exception {
        return this.arg$1;
    }
}
