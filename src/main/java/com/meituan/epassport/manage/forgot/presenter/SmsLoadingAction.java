/*
 * An Action0 run when the SMS-send request is subscribed. It calls
 * MaskMobilePresenter.setSmsLoading with a fixed flag: true on the first send, and false on
 * retries, which hides progress.
 */
package com.meituan.epassport.manage.forgot.presenter;

import rx.functions.Action0;

class SmsLoadingAction implements Action0 {

    private final MaskMobilePresenter presenter;

    private final boolean loading;

    public SmsLoadingAction(MaskMobilePresenter presenter, boolean loading) {
        this.presenter = presenter;
        this.loading = loading;
    }

    @Override
    public void call() {
        presenter.setSmsLoading(loading);
    }
}
