/*
 * Forwards any error from the pay stream to the presenter's notifyError, which hands it to the
 * view.
 */
package com.sankuai.ng.checkout.waiter.pay.voucher;

import io.reactivex.functions.Consumer;

class ErrorConsumer implements Consumer<Throwable> {
    private final VoucherMarkPayPresenter presenter;

    public ErrorConsumer(VoucherMarkPayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.notifyError(throwable);
    }
}
