/*
 * Click listener that hands the clicked view to the mobile login fragment's onLoginButtonClick.
 */
package com.meituan.epassport.base.login;

import android.view.View;

class MobileLoginClickListener implements View.OnClickListener {
    private final EPassportMobileLoginFragment fragment;

    public MobileLoginClickListener(EPassportMobileLoginFragment fragment) {this.fragment = fragment;}

    @Override
    public void onClick(View v) {
        fragment.onLoginButtonClick(v);
    }
}
