/*
 * Rx action that calls the mobile login fragment's onLoginClicked for each emitted value, cast to
 * Void.
 */
package com.meituan.epassport.base.login;

class MobileLoginDoneAction implements rx.functions.Action1 {
    private final EPassportMobileLoginFragment fragment;

    public MobileLoginDoneAction(EPassportMobileLoginFragment fragment) { this.fragment = fragment;}

    @Override
    public void call(Object o) {
        fragment.onLoginClicked((Void) o);
    }
}
