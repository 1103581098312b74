package com.sankuai.ng.deal.data.sdk.service;

import com.sankuai.ng.deal.data.sdk.bean.order.PlaceOrderReq;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;

import io.reactivex.functions.Function;

/**
 * Binds one PlaceOrderReq and pairs it with each incoming OrderTO. Returns what
 * OrderApiServiceImpl.access$26100 gives.
 */
final /* synthetic */ class PlaceOrderFunction implements Function {
    private final /* synthetic */ PlaceOrderReq arg$1;

    private /* synthetic */ PlaceOrderFunction(PlaceOrderReq placeOrderReq) {
        this.arg$1 = placeOrderReq;
    }

    public static Function lambdaFactory$(PlaceOrderReq placeOrderReq) {
        return new PlaceOrderFunction(placeOrderReq);
    }

    /**
     * Input must be an OrderTO, or the cast throws ClassCastException.
     */
    public Object apply(Object obj) throws Exception {
        return OrderApiServiceImpl.access$26100(this.arg$1, (OrderTO) obj);
    }
}
