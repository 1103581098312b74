/*
 * Forwards an error emitted by the change-password request to the presenter, casting it to
 * Throwable before calling onChangePasswordError.
 */
package com.meituan.epassport.manage;

class ChangePasswordErrorAction implements rx.functions.Action1 {
    private final ChangePasswordPresenter presenter;
    public ChangePasswordErrorAction(ChangePasswordPresenter changePasswordPresenter) {
        this.presenter = changePasswordPresenter;
    }

    @Override
    public void call(Object value) {
        this.presenter.onChangePasswordError((Throwable) value);
    }
}
