/*
 * Forwards check-state changes of a compound button to the account login fragment's
 * onPasswordVisibilityChanged, passing the button and its new checked state unchanged.
 */
package com.meituan.epassport.base.login;

import android.widget.CompoundButton;

class AccountLoginCheckedListener implements CompoundButton.OnCheckedChangeListener {
    private final EPassportAccountLoginFragment fragment;

    public AccountLoginCheckedListener(EPassportAccountLoginFragment fragment) {this.fragment = fragment;}

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        fragment.onPasswordVisibilityChanged(buttonView, isChecked);
    }
}
