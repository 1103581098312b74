/*
 * Adapts the equity check response into the pay result for an Rx map step: each VipDiscountResp is
 * handed, with the request and result bound at construction, to PayBizImpl.applyDiscountResult,
 * which updates both and returns the same result object.
 */
package com.sankuai.ng.member.verification.biz.impl.pay;

import com.sankuai.ng.member.verification.biz.pay.params.PayBizReq;
import com.sankuai.ng.member.verification.biz.pay.params.PayBizResult;
import com.sankuai.sjst.rms.ls.order.to.VipDiscountResp;

import io.reactivex.functions.Function;

/**
 * 会员权益校验结果转换
 */
class DiscountResultMapper implements Function<VipDiscountResp, PayBizResult> {

    private final PayBizResult payResult;
    private final PayBizReq payBizReq;

    public DiscountResultMapper(PayBizResult payResult, PayBizReq payBizReq) {
        this.payResult = payResult;
        this.payBizReq = payBizReq;
    }

    @Override
    public PayBizResult apply(VipDiscountResp vipDiscountResp) throws Exception {
        return PayBizImpl.applyDiscountResult(payResult, payBizReq, vipDiscountResp);
    }
}
