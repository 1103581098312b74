/*
 * Passes the item emitted by a successful change-password request to the presenter as an
 * EPassportApiResponse, which reaches the view through onDataLoaded while still active.
 */
package com.meituan.epassport.manage;

import com.meituan.epassport.base.network.model.EPassportApiResponse;

class ChangePasswordSuccessAction implements rx.functions.Action1 {
    private final ChangePasswordPresenter presenter;
    public ChangePasswordSuccessAction(ChangePasswordPresenter changePasswordPresenter) {
        this.presenter = changePasswordPresenter;
    }

    @Override
    public void call(Object value) {
        this.presenter.onChangePasswordSuccess((EPassportApiResponse) value);
    }
}
