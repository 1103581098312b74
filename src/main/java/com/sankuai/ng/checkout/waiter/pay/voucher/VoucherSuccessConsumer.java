package com.sankuai.ng.checkout.waiter.pay.voucher;

import com.sankuai.ng.checkout.service.common.bean.PayResult;

import io.reactivex.functions.Consumer;

/**
 * Consumer that passes each PayResult it receives straight to the presenter's showResult, with no
 * filtering or change.
 */
class VoucherSuccessConsumer implements Consumer<PayResult>
{
    private final VoucherMarkPayPresenter presenter;

    public VoucherSuccessConsumer(VoucherMarkPayPresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public void accept(PayResult payResult) throws Exception
    {
        presenter.showResult(payResult);
    }
}
