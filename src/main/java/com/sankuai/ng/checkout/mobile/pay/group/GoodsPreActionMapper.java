package com.sankuai.ng.checkout.mobile.pay.group;

import com.sankuai.ng.checkout.service.common.bean.GoodsPreActionEnum;
import com.sankuai.ng.checkout.service.common.interfaces.RetreatResult;

import io.reactivex.functions.Function;

/**
 * Maps a RetreatResult through RefundGoodsAndCouponServiceImpl$3.recordRetreatCoupon; isRefund and
 * preAction are fixed once here and reused for every item.
 */
class GoodsPreActionMapper implements Function {
    private final Boolean isRefund;
    private final GoodsPreActionEnum preAction;

    public GoodsPreActionMapper(Boolean isRefund, GoodsPreActionEnum preAction) {
        this.isRefund = isRefund;
        this.preAction = preAction;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        return RefundGoodsAndCouponServiceImpl$3.recordRetreatCoupon(this.isRefund, this.preAction, (RetreatResult) obj);
    }
}
