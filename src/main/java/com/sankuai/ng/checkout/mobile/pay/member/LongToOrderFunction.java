package com.sankuai.ng.checkout.mobile.pay.member;

import com.sankuai.ng.checkout.service.common.bean.PayResult;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * Stateless mapper from a payed amount to a no-paying PayResult, so the shared INSTANCE can be reused.
 */
class LongToOrderFunction implements Function<Long, Observable<PayResult>> {
    public static final LongToOrderFunction INSTANCE = new LongToOrderFunction();

    public LongToOrderFunction() {
    }

    @Override
    public Observable<PayResult> apply(Long id) throws Exception {
        return MemberPayManager.buildNoPayingResult(id);
    }
}
