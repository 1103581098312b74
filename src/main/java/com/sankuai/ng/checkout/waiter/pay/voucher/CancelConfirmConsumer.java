/*
 * Turns the yes/no answer from the cancel confirmation dialog into a call to the presenter's
 * onCancelConfirmed. It passes along the emitter and pay bean that were captured when the consumer
 * was built.
 */
package com.sankuai.ng.checkout.waiter.pay.voucher;

import com.sankuai.ng.checkout.service.common.bean.OrderPayBean;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

class CancelConfirmConsumer implements Consumer<Boolean> {
    private final VoucherMarkPayPresenter presenter;
    private final ObservableEmitter emitter;
    private final OrderPayBean payBean;

    public CancelConfirmConsumer(VoucherMarkPayPresenter presenter, ObservableEmitter emitter, OrderPayBean payBean) {
        this.presenter = presenter;
        this.emitter = emitter;
        this.payBean = payBean;
    }

    @Override
    public void accept(Boolean aBoolean) throws Exception {
        presenter.onCancelConfirmed(emitter, payBean, aBoolean);
    }
}
