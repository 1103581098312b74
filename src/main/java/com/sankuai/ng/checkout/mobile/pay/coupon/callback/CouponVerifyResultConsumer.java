/*
 * Receives the value emitted by the verification-result query dialog, casts it to Boolean and
 * hands it to the owning callback's handleQueryResult.
 */
package com.sankuai.ng.checkout.mobile.pay.coupon.callback;

import io.reactivex.functions.Consumer;

/**
 * 接收核销结果查询弹窗的返回
 */
class CouponVerifyResultConsumer implements Consumer {

    private final PromotionCouponPayMobileCallback owner;

    public CouponVerifyResultConsumer(PromotionCouponPayMobileCallback owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object p1) throws Exception {
        owner.handleQueryResult((Boolean) p1);
    }
}
