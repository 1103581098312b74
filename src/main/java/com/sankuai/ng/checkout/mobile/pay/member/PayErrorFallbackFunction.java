package com.sankuai.ng.checkout.mobile.pay.member;

import com.sankuai.ng.checkout.service.common.bean.OrderPayBean;

import io.reactivex.functions.Function;

/**
 * Maps a pay error to a Boolean through the manager, passing along the pay bean that was being
 * paid.
 */
class PayErrorFallbackFunction implements Function<Throwable, Boolean> {
    private final MemberPayManager outer;
    private final OrderPayBean payBean;

    public PayErrorFallbackFunction(MemberPayManager outer, OrderPayBean payBean) {
        this.outer = outer;
        this.payBean = payBean;
    }

    @Override
    public Boolean apply(Throwable throwable) {
        return outer.onPayErrorFallback(payBean, throwable);
    }
}
