package com.sankuai.ng.checkout.mobile.pay.member;


import java.util.List;

import io.reactivex.functions.Function;

/**
 * Casts each upstream value to Boolean and returns retryAfterQueryError for the list captured at
 * construction. Other types throw ClassCastException.
 */
class OfflinePayResponseKt implements Function {
    private final MemberPayManager manager;
    private final List<String> payList;

    public OfflinePayResponseKt(MemberPayManager manager, List<String> payList) {
        this.manager = manager;
        this.payList = payList;
    }

    @Override
    public Object apply(Object offlineResult) throws Exception {
        return manager.retryAfterQueryError(payList, (Boolean) offlineResult);
    }
}
