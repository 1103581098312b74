package com.sankuai.ng.checkout.mobile.pay.member;

import com.sankuai.sjst.rms.ls.order.to.PayQueryResp;

import java.util.List;

import io.reactivex.functions.Function;

/**
 * Passes a PayQueryResp to onQueryResponse. startTime is fixed at construction, so elapsed time
 * counts from building the mapper. Other value types throw ClassCastException.
 */
class PayQueryMapper implements Function {
    private final MemberPayManager manager;
    private final List<String> payList;
    private final long startTime;

    public PayQueryMapper(MemberPayManager manager, List<String> payList, long startTime) {
        this.manager = manager;
        this.payList = payList;
        this.startTime = startTime;
    }

    @Override
    public Object apply(Object payQueryResp) throws Exception {
        return manager.onQueryResponse(payList, startTime, (PayQueryResp) payQueryResp);
    }
}
