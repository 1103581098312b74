/*
 * Wraps CalculateService coupon matching as an RxJava Function so it can run as a stream step;
 * apply blocks until matchCoupon emits and returns the first MatchAllResult.
 */
package com.sankuai.ng.member.verification.sdk.presenter;

import com.sankuai.ng.member.verification.biz.calculate.CalculateService;
import com.sankuai.ng.member.verification.biz.calculate.param.req.MatchReq;
import com.sankuai.ng.member.verification.biz.calculate.param.result.MatchAllResult;
import io.reactivex.functions.Function;

class CalculateFunction implements Function<MatchReq, MatchAllResult> {

    private final CalculateService calculator;

    public CalculateFunction(CalculateService calculator) {
        this.calculator = calculator;
    }

    @Override
    public MatchAllResult apply(@io.reactivex.annotations.NonNull MatchReq matchReq) throws Exception {
        // blockingFirst rethrows any error from matchCoupon and throws if it completes without
        // emitting, so the surrounding stream receives that error.
        return calculator.matchCoupon(matchReq).blockingFirst();
    }
}
