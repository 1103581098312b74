/*
 * A flatMap step that turns each DiscountApplyResult into the rematch stream through
 * handleApplyResult. A failed result throws there, so the stream ends with CalculateException, and
 * this step sits after the reporting doOnError, which therefore does not report it.
 */
package com.sankuai.ng.member.verification.biz.impl.calculate;

import com.sankuai.ng.member.verification.biz.calculate.param.req.ApplyCouponReq;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountApplyResult;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

class DiscountResultFunction implements Function {
    private final ApplyCalculateBizImpl calculator;
    private final ApplyCouponReq request;


    public DiscountResultFunction(ApplyCalculateBizImpl calculator, ApplyCouponReq request) {
        this.calculator = calculator;
        this.request = request;
    }

    @Override
    public ObservableSource apply(Object o) throws Exception {
        return calculator.handleApplyResult(request, (DiscountApplyResult) o);
    }
}
