/*
 * A flatMap step that casts each item to CouponBatchApplyParam and runs the synchronous batch
 * apply, timing it from the start time fixed when applyCoupon was called.
 */
package com.sankuai.ng.member.verification.biz.impl.calculate;

import com.sankuai.sjst.rms.order.calculator.campaign.bo.CouponBatchApplyParam;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

class CouponApplyFunction implements Function {
    private final long startTime;

    public CouponApplyFunction(long startTime) {
        this.startTime = startTime;
    }

    @Override
    public ObservableSource apply(Object o) throws Exception {

        return ApplyCalculateBizImpl.batchApply(startTime, (CouponBatchApplyParam) o);
    }
}
