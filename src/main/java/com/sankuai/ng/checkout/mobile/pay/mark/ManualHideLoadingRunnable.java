/*
 * Action that hides the manual-record presenter's loading view; doManualPay attaches it with
 * doAfterTerminate, so it runs after success or error.
 */
package com.sankuai.ng.checkout.mobile.pay.mark;

import io.reactivex.functions.Action;

class ManualHideLoadingRunnable implements Action {

    public ManualHideLoadingRunnable(ManualRecordPresenter presenter) {
        this.presenter = presenter;
    }

    private final ManualRecordPresenter presenter;

    @Override
    public void run() throws Exception {
        presenter.hideLoading();
    }
}
