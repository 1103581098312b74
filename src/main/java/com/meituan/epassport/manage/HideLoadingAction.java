/*
 * Runs when the change-password request terminates, asking the presenter to hide the loading
 * indicator if its view is active.
 */
package com.meituan.epassport.manage;

class HideLoadingAction implements rx.functions.Action0 {
    private final ChangePasswordPresenter presenter;
    public HideLoadingAction(ChangePasswordPresenter changePasswordPresenter) {
        this.presenter = changePasswordPresenter;
    }

    @Override
    public void call() {
        this.presenter.hideLoading();
    }
}
