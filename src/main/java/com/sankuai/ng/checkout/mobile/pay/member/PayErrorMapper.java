package com.sankuai.ng.checkout.mobile.pay.member;


import java.util.List;

import io.reactivex.functions.Function;

/**
 * Turns an upstream Throwable into whatever onQueryError returns for the captured list. The value
 * must be a Throwable.
 */
class PayErrorMapper implements Function {
    private final MemberPayManager manager;
    private final List<String> payList;

    public PayErrorMapper(MemberPayManager manager, List<String> payList) {
        this.manager = manager;
        this.payList = payList;
    }

    @Override
    public Object apply(Object throwable) throws Exception {
        return manager.onQueryError(payList, (Throwable) throwable);
    }
}
