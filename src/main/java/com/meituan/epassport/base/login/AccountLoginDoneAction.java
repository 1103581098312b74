/*
 * Rx action that calls the account login fragment's onLoginClick for each emitted value, which
 * must be null or a Void for the cast to pass.
 */
package com.meituan.epassport.base.login;

class AccountLoginDoneAction implements rx.functions.Action1 {
    private final EPassportAccountLoginFragment fragment;

    public AccountLoginDoneAction(EPassportAccountLoginFragment fragment) { this.fragment = fragment; }

    @Override
    public void call(Object o) {
        fragment.onLoginClick((Void) o);
    }
}
