/*
 * Rx action that calls the login fragment's onRegisterClicked for each emitted value, cast to
 * Void.
 */
package com.meituan.epassport.base.login;

class LoginDoneAction implements rx.functions.Action1 {
    private final EPassportLoginFragment fragment;

    public LoginDoneAction(EPassportLoginFragment fragment) {this.fragment = fragment;}

    @Override
    public void call(Object voidResponse) {
        fragment.onRegisterClicked((Void) voidResponse);
    }
}
