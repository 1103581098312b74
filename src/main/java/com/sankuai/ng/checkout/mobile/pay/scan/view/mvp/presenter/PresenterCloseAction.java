/*
 * Action that, when run, calls ScanPayPresenter.closePayWithError with the captured message.
 */
package com.sankuai.ng.checkout.mobile.pay.scan.view.mvp.presenter;

import io.reactivex.functions.Action;

class PresenterCloseAction implements Action {

    private final ScanPayPresenter presenter;

    private final String message;

    public PresenterCloseAction(ScanPayPresenter presenter, String message) {
        this.presenter = presenter;
        this.message = message;
    }

    @Override
    public void run() {
        presenter.closePayWithError(this.message);
    }
}
