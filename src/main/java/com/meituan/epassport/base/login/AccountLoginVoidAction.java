/*
 * Rx action that calls the account login fragment's onForgetClick for each emitted value, cast to
 * Void.
 */
package com.meituan.epassport.base.login;

class AccountLoginVoidAction implements rx.functions.Action1 {
    private final EPassportAccountLoginFragment fragment;

    public AccountLoginVoidAction(EPassportAccountLoginFragment fragment) {this.fragment = fragment;}

    @Override
    public void call(Object voidResponse) {
        fragment.onForgetClick((Void) voidResponse);
    }
}
