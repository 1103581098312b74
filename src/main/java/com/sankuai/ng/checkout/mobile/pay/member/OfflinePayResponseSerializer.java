package com.sankuai.ng.checkout.mobile.pay.member;


import java.util.List;

import io.reactivex.functions.Function;

/**
 * Same shape as OfflinePayResponseKt but calls retryAfterEmptyPayList. The Boolean cast fails with
 * ClassCastException for any other value type.
 */
class OfflinePayResponseSerializer implements Function {
    private final MemberPayManager manager;
    private final List<String> payList;

    public OfflinePayResponseSerializer(MemberPayManager manager, List<String> payList) {
        this.manager = manager;
        this.payList = payList;
    }

    @Override
    public Object apply(Object offlineResponse) throws Exception {
        return manager.retryAfterEmptyPayList(payList, (Boolean) offlineResponse);
    }
}
