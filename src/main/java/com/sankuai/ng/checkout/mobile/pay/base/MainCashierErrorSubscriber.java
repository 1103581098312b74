/*
 * Source for flatMapPayStep: each subscription opens the main cashier retry dialog, and values
 * reach the emitter only through its RetryAction callback.
 */
package com.sankuai.ng.checkout.mobile.pay.base;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class MainCashierErrorSubscriber implements ObservableOnSubscribe<Boolean> {

    private final BasePayPresenter presenter;

    public MainCashierErrorSubscriber(BasePayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
        presenter.showChainErrorDialog(emitter);
    }
}
