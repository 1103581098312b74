/*
 * Routes a pay-step error into PayBizImpl.handlePayError for use in onErrorResumeNext, binding the
 * start time, shared PayQueryReq and result captured when requestVipPay builds the chain. As a raw
 * Function, apply casts its argument to Throwable and returns whatever ObservableSource the
 * handler builds.
 */
package com.sankuai.ng.member.verification.biz.impl.pay;

import com.sankuai.ng.member.verification.biz.pay.params.PayBizResult;
import com.sankuai.sjst.rms.ls.order.to.PayQueryReq;

import io.reactivex.functions.Function;

/**
 * 支付异常处理
 */
class PayErrorHandler implements Function {

    private final PayBizImpl bizImpl;
    private final long startTime;
    private final PayQueryReq payQueryReq;
    private final PayBizResult payResult;

    public PayErrorHandler(PayBizImpl bizImpl, long startTime, PayQueryReq payQueryReq, PayBizResult payResult) {
        this.bizImpl = bizImpl;
        this.startTime = startTime;
        this.payQueryReq = payQueryReq;
        this.payResult = payResult;
    }

    @Override
    public Object apply(Object throwable) throws Exception {
        return bizImpl.handlePayError(startTime, payQueryReq, payResult, (Throwable) throwable);
    }
}
