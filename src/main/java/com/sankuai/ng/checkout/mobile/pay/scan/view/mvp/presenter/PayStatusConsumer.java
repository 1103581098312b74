/*
 * Consumer that forwards each Integer pay status, without inspecting it, to the presenter's
 * handlePayResult.
 */
package com.sankuai.ng.checkout.mobile.pay.scan.view.mvp.presenter;

import io.reactivex.functions.Consumer;

class PayStatusConsumer implements Consumer<Integer> {

    private final ScanPayPresenter presenter;

    public PayStatusConsumer(ScanPayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept (Integer payStatus) throws Exception {
        presenter.handlePayResult(payStatus);
    }
}
