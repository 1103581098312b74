/*
 * Rx action that calls the mobile login fragment's onVoiceLoginClicked for each emitted value,
 * cast to Void.
 */
package com.meituan.epassport.base.login;

class MobileLoginVoidAction implements rx.functions.Action1 {
    private final EPassportMobileLoginFragment fragment;

    public MobileLoginVoidAction(EPassportMobileLoginFragment fragment) {this.fragment = fragment;}

    @Override
    public void call(Object voidResponse) {
        fragment.onVoiceLoginClicked((Void) voidResponse);
    }
}
