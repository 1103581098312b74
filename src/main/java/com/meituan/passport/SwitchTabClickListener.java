/*
 * Turns a click into LoginPageCallback.handleSwitchTab with the callback captured by of and the
 * clicked view. The private constructor leaves of as the only way to build one.
 */
package com.meituan.passport;

import android.view.View;

final class SwitchTabClickListener implements View.OnClickListener {
    private final LoginActivity.LoginPageCallback activity;

    private SwitchTabClickListener(LoginActivity.LoginPageCallback activity) {
        this.activity = activity;
    }

    public static View.OnClickListener of(LoginActivity.LoginPageCallback activity){
        return new SwitchTabClickListener(activity) ;
    }

    @Override
    public void onClick(View v) {
        LoginActivity.LoginPageCallback.handleSwitchTab(activity, v);
    }
}
