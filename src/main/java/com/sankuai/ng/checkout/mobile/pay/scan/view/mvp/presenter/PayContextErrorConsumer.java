/*
 * Error consumer that sends a pay-flow failure to the presenter's onPayFlowError. It passes the
 * PayOrderContext captured at construction, so the handler can read that attempt's stored order
 * and ids.
 */
package com.sankuai.ng.checkout.mobile.pay.scan.view.mvp.presenter;

import com.sankuai.ng.checkout.mobile.pay.scan.view.entity.PayOrderContext;

import io.reactivex.functions.Consumer;

class PayContextErrorConsumer implements Consumer<Throwable> {

    private final ScanPayPresenter presenter;
    private final PayOrderContext payContext;

    public PayContextErrorConsumer(ScanPayPresenter presenter, PayOrderContext payContext) {
        this.presenter = presenter;
        this.payContext = payContext;
    }

    @Override
    public void accept (Throwable throwable) throws Exception {
        presenter.onPayFlowError(payContext, throwable);
    }
}
