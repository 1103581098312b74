/*
 * Action holding one error fixed at construction. Each run hands that same error to the
 * presenter's handlePayException.
 */
package com.sankuai.ng.checkout.mobile.pay.scan.view.mvp.presenter;

import io.reactivex.functions.Action;

class PayErrorAction implements Action {

    private final ScanPayPresenter presenter;
    private final Throwable error;

    public PayErrorAction(ScanPayPresenter presenter, Throwable error) {
        this.presenter = presenter;
        this.error = error;
    }

    @Override
    public void run () throws Exception {
        presenter.handlePayException(error);
    }
}
