/*
 * Relays check changes of the password toggle to the fragment, where checked shows the password in
 * plain text and unchecked masks it again, keeping the cursor at the end.
 */
package com.meituan.epassport.manage.addaccount;

import android.widget.CompoundButton;

class PasswordVisibilityListener implements CompoundButton.OnCheckedChangeListener {
    private final EPassportAddAccountFragment fragment;

    public PasswordVisibilityListener(EPassportAddAccountFragment ePassportAddAccountFragment) {
        this.fragment = ePassportAddAccountFragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        this.fragment.onPasswordVisibilityChanged(compoundButton, isChecked);
    }
}
