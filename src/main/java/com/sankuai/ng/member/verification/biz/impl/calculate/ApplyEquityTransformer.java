/*
 * Delegates an upstream of MatchAllResult to the calculator's applyEquity with a request fixed at
 * construction, so each emission gets equity matching followed by amount filling.
 */
package com.sankuai.ng.member.verification.biz.impl.calculate;

import com.sankuai.ng.member.verification.biz.calculate.param.req.MatchReq;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

class ApplyEquityTransformer implements ObservableTransformer {
    private final ApplyCalculateBizImpl calculator;
    private final MatchReq request;


    public ApplyEquityTransformer(ApplyCalculateBizImpl calculator, MatchReq request) {
        this.calculator = calculator;
        this.request = request;
    }

    @Override
    public ObservableSource apply(Observable upstream) {
        return calculator.applyEquity(request, upstream);
    }
}
