/*
 * Declares member order calculations: one synchronous point calculation and five Observable
 * operations that apply, cancel, match and calculate coupons and equity. Each Observable operation
 * receives a MatchReq, either directly or inside its request object, so the same order context
 * travels through every coupon step.
 */
package com.sankuai.ng.member.verification.biz.calculate;

import com.sankuai.ng.member.verification.biz.calculate.param.req.ApplyCouponReq;
import com.sankuai.ng.member.verification.biz.calculate.param.req.CancelCouponReq;
import com.sankuai.ng.member.verification.biz.calculate.param.req.MatchReq;
import com.sankuai.ng.member.verification.biz.calculate.param.result.ApplyCouponResult;
import com.sankuai.ng.member.verification.biz.calculate.param.result.CalculateResultView;
import com.sankuai.ng.member.verification.biz.calculate.param.result.CancelApplyCouponResult;
import com.sankuai.ng.member.verification.biz.calculate.param.result.MatchAllResult;
import com.sankuai.ng.member.verification.biz.calculate.param.result.MatchPointResult;
import com.sankuai.ng.member.verification.biz.impl.calculate.equity.service.OperateEquityResult;
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateParam;
import com.sankuai.sjst.rms.order.calculator.util.point.PointRule;

import io.reactivex.Observable;

public interface CalculateService {

    /**
     * Unlike the other methods, this one returns its result directly rather than through an
     * Observable. It takes the order parameters and point rule as separate arguments instead of a
     * MatchReq.
     */
    MatchPointResult calculatePoints(long memberId, OrderCalculateParam orderCalculateParam, PointRule pointRule);

    Observable<ApplyCouponResult> applyCoupon(ApplyCouponReq req);

    Observable<CancelApplyCouponResult> cancelCoupon(CancelCouponReq req);

    Observable<MatchAllResult> matchCoupon(MatchReq req);

    Observable<MatchAllResult> calculateCoupon(CalculateResultView calculateResultView, MatchReq matchReq);

    Observable<OperateEquityResult> calculateEquity(CalculateResultView calculateResultView, MatchReq matchReq);

}
