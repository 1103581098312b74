/*
 * Action that hides the offline presenter's loading view; doOfflinePay attaches it with
 * doAfterTerminate, so it runs after success or error.
 */
package com.sankuai.ng.checkout.mobile.pay.mark;

import io.reactivex.functions.Action;

class HideLoadingRunnable implements Action {

    public HideLoadingRunnable(OfflinePayPresenter presenter) {
        this.presenter = presenter;
    }

    private final OfflinePayPresenter presenter;

    @Override
    public void run() throws Exception {
        presenter.hideLoading();
    }
}
