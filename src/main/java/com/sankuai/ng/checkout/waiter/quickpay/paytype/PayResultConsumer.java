/*
 * Delivers each pay result to the presenter's onPayResult together with the pay parameters
 * captured when this consumer was built, so both reach the presenter in one call.
 */
package com.sankuai.ng.checkout.waiter.quickpay.paytype;

import com.sankuai.ng.checkout.service.common.bean.PayResult;

import io.reactivex.functions.Consumer;

class PayResultConsumer implements Consumer<PayResult> {
    private final QuickPayPresenter presenter;
    private final QuickPayPresenter.PayParams payParams;

    public PayResultConsumer(final QuickPayPresenter presenter, final QuickPayPresenter.PayParams payParams) {
        this.presenter = presenter;
        this.payParams = payParams;
    }

    @Override
    public void accept(final PayResult payResult) throws Exception {
        presenter.onPayResult(payParams, payResult);
    }
}
