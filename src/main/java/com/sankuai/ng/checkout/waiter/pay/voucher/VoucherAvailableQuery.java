/*
 * Adapts the presenter's payable-count query to ResultProvider: the order id and pay number are
 * fixed at construction, and each provide call forwards them, with the caller's number, to
 * queryPayableCount.
 */
package com.sankuai.ng.checkout.waiter.pay.voucher;

import com.sankuai.ng.checkout.service.common.interfaces.ResultProvider;

import io.reactivex.Observable;

class VoucherAvailableQuery implements ResultProvider
{
    private final VoucherMarkPayPresenter presenter;
    private final int orderId;
    private final int payNum;

    public VoucherAvailableQuery(VoucherMarkPayPresenter presenter, int orderId, int payNum)
    {
        this.presenter = presenter;
        this.orderId = orderId;
        this.payNum = payNum;
    }

    @Override
    public Observable provide(int num)
    {
        return presenter.queryPayableCount(orderId, payNum, num);
    }
}
