/*
 * Maps each rematch MatchAllResult onto the single ApplyCouponResult given at construction via
 * mergeResult, so every emission returns that same instance with its match result replaced.
 */
package com.sankuai.ng.member.verification.biz.impl.calculate;

import com.sankuai.ng.member.verification.biz.calculate.param.result.ApplyCouponResult;
import com.sankuai.ng.member.verification.biz.calculate.param.result.MatchAllResult;

import io.reactivex.functions.Function;

class ApplyResultFunction implements Function {
    private final ApplyCouponResult result;


    public ApplyResultFunction(ApplyCouponResult result) {
        this.result = result;
    }

    @Override
    public Object apply(Object o) throws Exception {
        return ApplyCalculateBizImpl.mergeResult(result, (MatchAllResult) o);
    }
}
