/*
 * Action that, when run, calls ScanPayPresenter.closeOrRestartScanCode.
 */
package com.sankuai.ng.checkout.mobile.pay.scan.view.mvp.presenter;

import io.reactivex.functions.Action;

class PresenterStopAction implements Action {

    private final ScanPayPresenter presenter;

    public PresenterStopAction(ScanPayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() throws Exception {
        presenter.closeOrRestartScanCode();
    }
}
