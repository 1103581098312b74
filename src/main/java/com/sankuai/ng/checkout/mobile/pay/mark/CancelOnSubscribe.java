/*
 * Bridges Observable.create to OfflinePayPresenter.cancelPayment, so each subscription to the
 * cancel observable opens its own confirm dialog and gets its own emitter for the cancel result.
 */
package com.sankuai.ng.checkout.mobile.pay.mark;

import com.sankuai.ng.checkout.service.common.bean.OrderPayBean;
import com.sankuai.ng.checkout.service.common.bean.PayResult;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class CancelOnSubscribe implements ObservableOnSubscribe<PayResult> {

    public CancelOnSubscribe(OfflinePayPresenter presenter, OrderPayBean bean) {
        this.presenter = presenter;
        this.bean = bean;
    }

    private final OfflinePayPresenter presenter;

    private final OrderPayBean bean;

    @Override
    public void subscribe(ObservableEmitter<PayResult> emitter) throws Exception {
        // Nothing is emitted here; the emitter is handed on and answered later from
        // onCancelConfirmed.
        presenter.cancelPayment(bean, emitter);
    }
}
