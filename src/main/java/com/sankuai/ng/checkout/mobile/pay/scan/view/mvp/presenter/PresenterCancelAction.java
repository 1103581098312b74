/*
 * Action that, when run, calls ScanPayPresenter.closeWithMessage with the message captured at
 * construction.
 */
package com.sankuai.ng.checkout.mobile.pay.scan.view.mvp.presenter;

import io.reactivex.functions.Action;

class PresenterCancelAction implements Action {

    private final ScanPayPresenter presenter;

    private final String message;

    public PresenterCancelAction(ScanPayPresenter presenter, String message) {
        this.presenter = presenter;
        this.message = message;
    }

    @Override
    public void run() throws Exception {
        presenter.closeWithMessage(this.message);
    }
}
