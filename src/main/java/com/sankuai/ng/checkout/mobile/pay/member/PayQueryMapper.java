package com.sankuai.ng.checkout.mobile.pay.member;

import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;
import com.sankuai.sjst.rms.ls.order.to.PayQueryResp;

import java.util.List;

import io.reactivex.functions.Function;

/**
 * Passes a PayQueryResp to mapPayQueryResult. startTime is fixed at construction, so elapsed time
 * counts from building the mapper. Other value types throw ClassCastException.
 */
class PayQueryMapper implements Function {
    private final MemberPayManager manager;
    private final List<OrderPay> payList;
    private final long startTime;

    public PayQueryMapper(MemberPayManager manager, List<OrderPay> payList, long startTime) {
        this.manager = manager;
        this.payList = payList;
        this.startTime = startTime;
    }

    @Override
    public Object apply(Object payQueryResp) throws Exception {
        return manager.mapPayQueryResult(payList, startTime, (PayQueryResp) payQueryResp);
    }
}
