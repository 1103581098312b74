package com.sankuai.ng.checkout.mobile.pay.member;

import com.sankuai.ng.checkout.service.common.bean.OrderPayBean;
import com.sankuai.ng.checkout.service.common.bean.PayResult;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * Builds the refund PayResult from the captured pay bean and the incoming flag through the
 * static buildRefundResult.
 */
class BooleanToPayFunction implements Function<Boolean, Observable<PayResult>> {
    private final OrderPayBean payBean;

    public BooleanToPayFunction(OrderPayBean payBean) {
        this.payBean = payBean;
    }

    @Override
    public Observable<PayResult> apply(Boolean flag) throws Exception {
        return MemberPayManager.buildRefundResult(payBean, flag);
    }
}
