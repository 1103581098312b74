/*
 * Action that, when run, retries the pay for the trade number captured at construction.
 */
package com.sankuai.ng.checkout.mobile.pay.scan.view.mvp.presenter;

import io.reactivex.functions.Action;

class PresenterSubmitAction implements Action {

    private final ScanPayPresenter presenter;

    private final String tradeNo;

    public PresenterSubmitAction(ScanPayPresenter presenter, String tradeNo) {
        this.presenter = presenter;
        this.tradeNo = tradeNo;
    }

    @Override
    public void run() throws Exception {
        presenter.retryPay(tradeNo);
    }
}
