/*
 * Receives the user's answer from the delete-confirm dialog and passes it to
 * OfflinePayPresenter.onCancelConfirmed, along with the emitter and payment captured at
 * subscription; false ends the flow with an error, and true starts the refund check.
 */
package com.sankuai.ng.checkout.mobile.pay.mark;

import com.sankuai.ng.checkout.service.common.bean.OrderPayBean;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

class CancelResultConsumer implements Consumer<Boolean> {

    public CancelResultConsumer(OfflinePayPresenter presenter, ObservableEmitter emitter, OrderPayBean bean) {
        this.presenter = presenter;
        this.emitter = emitter;
        this.bean = bean;
    }

    private final OfflinePayPresenter presenter;

    private final ObservableEmitter emitter;

    private final OrderPayBean bean;

    @Override
    public void accept(Boolean confirmed) throws Exception {
        presenter.onCancelConfirmed(emitter, bean, confirmed);
    }
}
