/*
 * Error callback bound to one presenter instance; each Throwable it receives goes to that
 * presenter's showError, and nothing is emitted or rethrown here.
 */
package com.sankuai.ng.checkout.waiter.pay.voucher;

import io.reactivex.functions.Consumer;

class VoucherFailureConsumer implements Consumer<Throwable>
{
    private final VoucherMarkPayPresenter presenter;

    public VoucherFailureConsumer(VoucherMarkPayPresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception
    {
        presenter.showError(throwable);
    }
}
