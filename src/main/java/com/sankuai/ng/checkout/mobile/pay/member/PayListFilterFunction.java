package com.sankuai.ng.checkout.mobile.pay.member;


import java.util.List;

import io.reactivex.functions.Function;

/**
 * Passes each upstream value, cast to Boolean, to retryAfterQueryFailed with the list captured at
 * construction. A non-Boolean value throws ClassCastException.
 */
class PayListFilterFunction implements Function {
    private final MemberPayManager manager;
    private final List<String> payList;

    public PayListFilterFunction(MemberPayManager manager, List<String> payList) {
        this.manager = manager;
        this.payList = payList;
    }

    @Override
    public Object apply(Object offlineResult) throws Exception {
        return manager.retryAfterQueryFailed(payList, (Boolean) offlineResult);
    }
}
