/*
 * Error consumer that hands every error it receives to the presenter's notifyScanError; its only
 * state is the presenter reference.
 */
package com.sankuai.ng.checkout.mobile.pay.scan.view.mvp.presenter;

import io.reactivex.functions.Consumer;

class PollErrorConsumer implements Consumer<Throwable> {

    private final ScanPayPresenter presenter;

    public PollErrorConsumer(ScanPayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept (Throwable throwable) throws Exception {
        presenter.notifyScanError(throwable);
    }
}
