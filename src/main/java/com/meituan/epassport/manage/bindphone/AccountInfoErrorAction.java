/*
 * Takes the error emitted by the account-info stream, casts it to Throwable and hands it straight
 * to the view.
 */
package com.meituan.epassport.manage.bindphone;

import rx.functions.Action1;

class AccountInfoErrorAction implements Action1 {
    private final BindPhoneView view;

    public AccountInfoErrorAction(BindPhoneView view) {
        this.view = view;
    }

    @Override
    public void call(Object error) {
        this.view.showAccountInfoError((Throwable) error);
    }
}
