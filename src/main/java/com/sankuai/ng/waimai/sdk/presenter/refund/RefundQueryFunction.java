package com.sankuai.ng.waimai.sdk.presenter.refund;

import com.sankuai.ng.waimai.sdk.api.bean.request.WmRefundQueryParam;

import io.reactivex.functions.Function;

/**
 * Raw Function whose input must be a Long, or apply fails with ClassCastException.
 */
class RefundQueryFunction implements Function {
    private final RefundPresenter owner;
    private final WmRefundQueryParam queryParam;

    public RefundQueryFunction(RefundPresenter owner, WmRefundQueryParam queryParam) {
        this.owner = owner;
        this.queryParam = queryParam;
    }

    @Override
    public Object apply(Object err) {
        // A null input is passed on as a null Long.
        return owner.queryRefundStatus(queryParam, (Long) err);
    }
}
