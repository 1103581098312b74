/*
 * Retry button action for the main cashier error dialog: running it shows the processing loading
 * and passes true to the captured emitter, which releases the pending pay step.
 */
package com.sankuai.ng.checkout.mobile.pay.base;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Action;

class RetryAction implements Action {

    private final BasePayPresenter presenter;

    private final ObservableEmitter<Boolean> emitter;

    public RetryAction(BasePayPresenter presenter, ObservableEmitter<Boolean> emitter) {
        this.presenter = presenter;
        this.emitter = emitter;
    }

    @Override
    public void run() throws Exception {
        presenter.emitProcessing(emitter);
    }
}
