/*
 * Action that, when run, passes the captured ScanPayException and message to
 * ScanPayPresenter.handleScanPayException, deferring the error handling until the action is
 * invoked.
 */
package com.sankuai.ng.checkout.mobile.pay.scan.view.mvp.presenter;

import com.sankuai.ng.checkout.mobile.pay.scan.view.entity.ScanPayException;

class ScanPayErrorAction implements io.reactivex.functions.Action {

    private final ScanPayPresenter presenter;

    private final ScanPayException exception;

    private final String message;

    public ScanPayErrorAction(ScanPayPresenter presenter, ScanPayException exception, String message) {
        this.presenter = presenter;
        this.exception = exception;
        this.message = message;
    }

    @Override
    public void run() throws Exception {
        presenter.handleScanPayException(this.exception, this.message);
    }
}
