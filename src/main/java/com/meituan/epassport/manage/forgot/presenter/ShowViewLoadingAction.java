/*
 * An Action0 that shows progress directly on a MaskMobileContract view. MaskMobilePresenter
 * attaches it to the SMS verification request, where it runs at subscription.
 */
package com.meituan.epassport.manage.forgot.presenter;

import com.meituan.epassport.manage.forgot.contract.MaskMobileContract;

import rx.functions.Action0;

class ShowViewLoadingAction implements Action0 {

    private final MaskMobileContract.View view;

    public ShowViewLoadingAction(MaskMobileContract.View view) {
        this.view = view;
    }

    @Override
    public void call() {
        view.showProgress();
    }
}
