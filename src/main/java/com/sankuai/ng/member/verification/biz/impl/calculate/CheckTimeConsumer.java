/*
 * Runs as a doOnNext step after equity matching, filling the check time, matched coupons and
 * amount due on each MatchAllResult with the fixed request; the item passes on as the same object.
 */
package com.sankuai.ng.member.verification.biz.impl.calculate;

import com.sankuai.ng.member.verification.biz.calculate.param.req.MatchReq;
import com.sankuai.ng.member.verification.biz.calculate.param.result.MatchAllResult;

import io.reactivex.functions.Consumer;

class CheckTimeConsumer implements Consumer {
    private final MatchReq request;

    public CheckTimeConsumer(MatchReq request) {
        this.request = request;
    }

    @Override
    public void accept(Object o) throws Exception {
        ApplyCalculateBizImpl.fillOrderAmounts(request, (MatchAllResult) o);
    }
}
