package com.sankuai.ng.checkout.mobile.pay.group;

import com.sankuai.ng.checkout.service.common.bean.PayResult;
import com.sankuai.ng.checkout.service.common.interfaces.RetreatResult;

import io.reactivex.functions.Function;

/**
 * Maps each incoming PayResult through RefundGoodsAndCouponServiceImpl$1.applyCouponResult, paired with
 * the RetreatResult fixed at construction.
 */
class RetreatPayResultMapper implements Function {
    /**
     * Fixed when the mapper is built and reused unchanged for every PayResult that passes through.
     */
    private final RetreatResult retreatResult;

    public RetreatPayResultMapper(RetreatResult retreatResult) {
        this.retreatResult = retreatResult;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        // Each PayResult input is paired with the stored RetreatResult, and applyCouponResult's
        // return value becomes this step's output; other input types fail the cast.
        return RefundGoodsAndCouponServiceImpl$1.applyCouponResult(this.retreatResult, (PayResult) obj);
    }
}
