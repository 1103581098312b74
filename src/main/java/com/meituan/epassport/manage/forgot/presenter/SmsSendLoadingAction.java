/*
 * An Action0 run at subscription that passes a fixed flag to SmsSendPresenter.setLoading. True
 * shows progress on the first send, and false hides it on a retry.
 */
package com.meituan.epassport.manage.forgot.presenter;

import rx.functions.Action0;

class SmsSendLoadingAction implements Action0 {

    private final SmsSendPresenter presenter;

    private final boolean loading;

    public SmsSendLoadingAction(SmsSendPresenter presenter, boolean loading) {
        this.presenter = presenter;
        this.loading = loading;
    }

    @Override
    public void call() {
        this.presenter.setLoading(loading);
    }
}
