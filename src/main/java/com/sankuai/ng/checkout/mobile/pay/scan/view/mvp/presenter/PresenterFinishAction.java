/*
 * Action that, when run, tells the presenter to hide its loading state.
 */
package com.sankuai.ng.checkout.mobile.pay.scan.view.mvp.presenter;

import io.reactivex.functions.Action;

class PresenterFinishAction implements Action {

    private final ScanPayPresenter presenter;

    public PresenterFinishAction(ScanPayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() throws Exception {
        presenter.hideLoading();
    }
}
