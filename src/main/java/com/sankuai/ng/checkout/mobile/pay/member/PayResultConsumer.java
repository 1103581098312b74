package com.sankuai.ng.checkout.mobile.pay.member;

import com.sankuai.ng.checkout.service.common.bean.PayResult;

import io.reactivex.functions.Consumer;

/**
 * Hands each pay result from the stream to the manager's onRefundResult.
 */
class PayResultConsumer implements Consumer<PayResult> {
    private final MemberPayManager outer;

    public PayResultConsumer(MemberPayManager outer) {
        this.outer = outer;
    }

    @Override
    public void accept(PayResult result) throws Exception {
        outer.onRefundResult(result);
    }
}
