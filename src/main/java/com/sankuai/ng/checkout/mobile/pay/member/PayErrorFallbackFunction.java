package com.sankuai.ng.checkout.mobile.pay.member;

import com.sankuai.ng.checkout.service.common.bean.OrderPayBean;
import com.sankuai.ng.checkout.service.common.bean.PayResult;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * Maps a cancel error through the manager's handleCancelError, passing along the pay bean that
 * was being cancelled.
 */
class PayErrorFallbackFunction implements Function<Throwable, Observable<PayResult>> {
    private final MemberPayManager outer;
    private final OrderPayBean payBean;

    public PayErrorFallbackFunction(MemberPayManager outer, OrderPayBean payBean) {
        this.outer = outer;
        this.payBean = payBean;
    }

    @Override
    public Observable<PayResult> apply(Throwable throwable) throws Exception {
        return outer.handleCancelError(payBean, throwable);
    }
}
