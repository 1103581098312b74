/*
 * Action that, when run, calls ScanPayPresenter.dismissWithMessage with the message captured at
 * construction.
 */
package com.sankuai.ng.checkout.mobile.pay.scan.view.mvp.presenter;

import io.reactivex.functions.Action;

class PresenterResetAction implements Action {

    private final ScanPayPresenter presenter;

    private final String message;

    public PresenterResetAction(ScanPayPresenter presenter, String message) {
        this.presenter = presenter;
        this.message = message;
    }

    @Override
    public void run() throws Exception {
        presenter.dismissWithMessage(this.message);
    }
}
