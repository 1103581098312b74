/*
 * An Action0 run at subscription time that passes a fixed flag to
 * MaskMobilePresenter.setMaskMobileLoading. A true flag shows the progress indicator, and false
 * hides it, which is the case on retries.
 */
package com.meituan.epassport.manage.forgot.presenter;

import rx.functions.Action0;

class MaskMobileLoadingAction implements Action0 {

    private final MaskMobilePresenter presenter;

    private final boolean loading;

    public MaskMobileLoadingAction(MaskMobilePresenter presenter, boolean loading) {
        this.presenter = presenter;
        this.loading = loading;
    }

    @Override
    public void call() {
        presenter.setMaskMobileLoading(loading);
    }
}
