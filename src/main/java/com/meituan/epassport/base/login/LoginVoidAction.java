/*
 * Rx action that calls the login fragment's onWxLoginClicked for each emitted value, cast to Void.
 */
package com.meituan.epassport.base.login;

class LoginVoidAction implements rx.functions.Action1 {
    private final EPassportLoginFragment fragment;

    public LoginVoidAction(EPassportLoginFragment fragment) {this.fragment = fragment;}

    @Override
    public void call(Object voidResponse) {
        fragment.onWxLoginClicked((Void) voidResponse);
    }
}
