/*
 * Runs when the pay Observable is subscribed. It hands the emitter to the presenter's
 * showChainErrorDialog, which validates the voucher setup and drives the payment.
 */
package com.sankuai.ng.checkout.waiter.pay.voucher;

import com.sankuai.ng.checkout.service.common.bean.PayResult;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class PayStreamSource implements ObservableOnSubscribe<PayResult> {
    private final VoucherMarkPayPresenter presenter;

    public PayStreamSource(VoucherMarkPayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void subscribe(ObservableEmitter<PayResult> emitter) throws Exception {
        presenter.showChainErrorDialog(emitter);
    }
}
