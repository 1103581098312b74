package com.sankuai.ng.deal.data.sdk.service;

import com.sankuai.sjst.rms.ls.order.to.OrderTO;

import io.reactivex.functions.Consumer;

final /* synthetic */ class OrderCompleteConsumer implements Consumer {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    private static final /* synthetic */ OrderCompleteConsumer instance = new OrderCompleteConsumer();

    private /* synthetic */ OrderCompleteConsumer() {
    }

    public static Consumer lambdaFactory$() {
        return instance;
    }

    /**
     * Input must be an OrderTO; it goes to OrderApiServiceImpl.access$26200.
     */
    public void accept(Object obj) throws Exception {
        OrderApiServiceImpl.access$26200((OrderTO) obj);
    }
}
