/*
 * Subscribe callback for the no-argument queryCancelResult: each subscription opens the cancel
 * exception dialog with the message fixed at creation and hands it this emitter.
 */
package com.sankuai.ng.checkout.mobile.pay.base;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class CancelQuerySubscriber implements ObservableOnSubscribe<Boolean> {

    private final BasePayPresenter presenter;

    private final String message;

    public CancelQuerySubscriber(BasePayPresenter presenter, String message) {
        this.presenter = presenter;
        this.message = message;
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
        presenter.showCancelExceptionDialog(message, emitter);
    }
}
