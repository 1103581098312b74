package com.sankuai.ng.deal.data.sdk.service;

import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import io.reactivex.functions.Function;

final /* synthetic */ class OrderFunction implements Function {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    private static final /* synthetic */ OrderFunction instance = new OrderFunction();

    private /* synthetic */ OrderFunction() {
    }

    public static Function lambdaFactory$() {
        return instance;
    }

    /**
     * Input must be an Order; a saved order reduces to TRUE.
     */
    public Object apply(Object obj) throws Exception {
        return Boolean.TRUE;
    }
}
