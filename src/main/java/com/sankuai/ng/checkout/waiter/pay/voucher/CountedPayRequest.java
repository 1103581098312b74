/*
 * For each payIndex passed to provide, runs the presenter's queryCancelableCount with a fixed pay
 * type and voucher count. The presenter uses this provider for the non-forced pay request.
 */
package com.sankuai.ng.checkout.waiter.pay.voucher;

import io.reactivex.Observable;

import com.sankuai.ng.checkout.service.common.interfaces.ResultProvider;

class CountedPayRequest implements ResultProvider {
    private final VoucherMarkPayPresenter presenter;
    private final int payType;
    private final int count;

    public CountedPayRequest(VoucherMarkPayPresenter presenter, int payType, int count) {
        this.presenter = presenter;
        this.payType = payType;
        this.count = count;
    }

    @Override
    public Observable provide(int payIndex) {
        return presenter.queryCancelableCount(payType, count, payIndex);
    }
}
