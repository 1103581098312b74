/*
 * Relays clicks on the add-account login button to the fragment's onLoginClick, which reads both
 * input fields and starts the login.
 */
package com.meituan.epassport.manage.addaccount;

import android.view.View;

class AddAccountClickListener implements View.OnClickListener {
    private final EPassportAddAccountFragment fragment;

    public AddAccountClickListener(EPassportAddAccountFragment ePassportAddAccountFragment) {
        this.fragment = ePassportAddAccountFragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.onLoginClick(view);
    }
}
