/*
 * Consumer that passes each PayResult straight to the presenter's handlePaySuccess; its only state
 * is the presenter reference.
 */
package com.sankuai.ng.checkout.mobile.pay.scan.view.mvp.presenter;

import com.sankuai.ng.checkout.service.common.bean.PayResult;

import io.reactivex.functions.Consumer;

class PayResultHandler implements Consumer<PayResult> {

    private final ScanPayPresenter presenter;

    public PayResultHandler(ScanPayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept (PayResult payResult) throws Exception {
        presenter.handlePaySuccess(payResult);
    }
}
