/*
 * Serves as the first flatMap in payQueryChain: for each emitted PayBizResult it calls
 * PayBizImpl.requestPrePay with the bound request and returns that pre-pay Observable, casting the
 * raw argument to PayBizResult.
 */
package com.sankuai.ng.member.verification.biz.impl.pay;

import com.sankuai.ng.member.verification.biz.pay.params.PayBizReq;
import com.sankuai.ng.member.verification.biz.pay.params.PayBizResult;

import io.reactivex.functions.Function;

/**
 * 预支付流程
 */
class PrePayMapper implements Function {

    private final PayBizImpl bizImpl;
    private final PayBizReq payBizReq;

    public PrePayMapper(PayBizImpl payBizImpl, PayBizReq payBizReq) {
        this.bizImpl = payBizImpl;
        this.payBizReq = payBizReq;
    }

    @Override
    public Object apply(Object payBizResult) throws Exception {
        return bizImpl.requestPrePay(payBizReq, (PayBizResult) payBizResult);
    }
}
