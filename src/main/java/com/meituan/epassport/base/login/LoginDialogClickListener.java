/*
 * Dialog button listener that forwards the dialog and the pressed button's which value to the
 * login fragment's onBindMobileConfirmed.
 */
package com.meituan.epassport.base.login;

import android.content.DialogInterface;

class LoginDialogClickListener implements DialogInterface.OnClickListener {
    private final EPassportLoginFragment fragment;

    public LoginDialogClickListener(EPassportLoginFragment fragment) {this.fragment = fragment;}

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.onBindMobileConfirmed(dialog, which);
    }
}
