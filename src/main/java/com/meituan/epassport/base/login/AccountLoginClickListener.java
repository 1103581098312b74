/*
 * Forwards clicks on a view to the account login fragment's onRememberLayoutClick, passing the
 * clicked view along unchanged.
 */
package com.meituan.epassport.base.login;

import android.view.View;

class AccountLoginClickListener implements View.OnClickListener {
    private final EPassportAccountLoginFragment fragment;

    public AccountLoginClickListener(EPassportAccountLoginFragment fragment) { this.fragment = fragment; }

    @Override
    public void onClick(View v) {
        fragment.onRememberLayoutClick(v);
    }
}
