/*
 * Action that, when run, calls ScanPayPresenter.restartScanCode2.
 */
package com.sankuai.ng.checkout.mobile.pay.scan.view.mvp.presenter;

import io.reactivex.functions.Action;

class PresenterRefreshAction implements Action {

    private final ScanPayPresenter presenter;

    public PresenterRefreshAction(ScanPayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.restartScanCode2();
    }
}
