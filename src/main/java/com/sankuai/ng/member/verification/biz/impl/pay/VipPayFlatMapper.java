/*
 * Serves as the second flatMap of payQueryChain: each VipPrePayResp from the pre-pay step is
 * passed, with the result, request, shared PayQueryReq and start time bound at construction, to
 * PayBizImpl.handlePrePayResult, which records the new version and returns the pay Observable. As
 * a raw Function it casts its argument to VipPrePayResp, so any other emitted type fails with
 * ClassCastException.
 */
package com.sankuai.ng.member.verification.biz.impl.pay;

import com.sankuai.ng.member.verification.biz.pay.params.PayBizReq;
import com.sankuai.ng.member.verification.biz.pay.params.PayBizResult;
import com.sankuai.sjst.rms.ls.order.to.PayQueryReq;
import com.sankuai.sjst.rms.ls.order.to.VipPrePayResp;

import io.reactivex.functions.Function;

/**
 * 预支付成功后发起支付
 */
class VipPayFlatMapper implements Function {

    private final PayBizImpl bizImpl;
    private final PayBizResult payResult;
    private final PayBizReq payBizReq;
    private final PayQueryReq payQueryReq;
    private final long startTime;

    public VipPayFlatMapper(PayBizImpl bizImpl, PayBizResult payResult, PayBizReq payBizReq, PayQueryReq payQueryReq, long startTime) {
        this.bizImpl = bizImpl;
        this.payResult = payResult;
        this.payBizReq = payBizReq;
        this.payQueryReq = payQueryReq;
        this.startTime = startTime;
    }

    @Override
    public Object apply(Object vipPrePayResp) throws Exception {
        return bizImpl.handlePrePayResult(payResult, payBizReq, payQueryReq, startTime, (VipPrePayResp) vipPrePayResp);
    }
}
