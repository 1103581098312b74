/*
 * Rx action that calls the login fragment's onCancelClicked for each emitted value, cast to Void.
 */
package com.meituan.epassport.base.login;

class LoginFinishAction implements rx.functions.Action1 {
    private final EPassportLoginFragment fragment;

    public LoginFinishAction(EPassportLoginFragment fragment) {this.fragment = fragment;}

    @Override
    public void call(Object voidResponse) {
        fragment.onCancelClicked((Void) voidResponse);
    }
}
