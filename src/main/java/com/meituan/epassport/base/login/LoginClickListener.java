/*
 * Click listener that passes the clicked view to the login fragment's onOtherLoginClicked without
 * inspecting it.
 */
package com.meituan.epassport.base.login;

import android.view.View;

class LoginClickListener implements View.OnClickListener {
    private final EPassportLoginFragment fragment;

    public LoginClickListener(EPassportLoginFragment fragment) {this.fragment = fragment;}

    @Override
    public void onClick(View v) {
        fragment.onOtherLoginClicked(v);
    }
}
