/*
 * Sends a click to LoginActivity.handleSwitchToOuterFirstFragment with the activity captured at
 * construction. It holds a LoginActivity itself, not a LoginActivity.LoginPageCallback.
 */
package com.meituan.passport;

import android.view.View;

final class LoginActivityClickListener implements View.OnClickListener {
    private final LoginActivity activity;

    private LoginActivityClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener of(LoginActivity activity){
        return new LoginActivityClickListener(activity) ;
    }

    @Override
    public void onClick(View v) {
        LoginActivity.handleSwitchToOuterFirstFragment((activity), v);
    }
}
