/*
 * Subscribe callback for queryPayResult: each subscription opens the pay exception dialog with the
 * message fixed at creation, so the dialog's answer becomes the stream's value.
 */
package com.sankuai.ng.checkout.mobile.pay.base;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class PayQuerySubscriber implements ObservableOnSubscribe<Boolean> {

    private final BasePayPresenter presenter;

    private final String message;

    public PayQuerySubscriber(BasePayPresenter presenter, String message) {
        this.presenter = presenter;
        this.message = message;
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
        presenter.showPayExceptionDialog(message, emitter);
    }
}
