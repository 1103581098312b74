package com.sankuai.ng.member.verification.biz.impl.pay;

import com.sankuai.ng.member.verification.biz.pay.params.PayBizReq;
import com.sankuai.ng.member.verification.biz.pay.params.PayBizResult;
import com.sankuai.sjst.rms.ls.order.to.VipDiscountReq;

import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

/**
 * Error handler for the vip discount step. Any upstream failure is handed, with the params and
 * request captured at construction, to PayBizImpl.handleDiscountError, whose stream replaces
 * the failed one.
 */
class VipDiscountErrorMapper implements Function<Throwable, ObservableSource<PayBizResult>> {
    private final PayBizReq params;
    private final VipDiscountReq request;

    public VipDiscountErrorMapper(final PayBizReq params, final VipDiscountReq request) {
        this.params = params;
        this.request = request;
    }

    @Override
    public ObservableSource<PayBizResult> apply(@NonNull Throwable throwable) throws Exception {
        return PayBizImpl.handleDiscountError(params, request, throwable);
    }
}
