/*
 * Binds a login page callback and a LoginNavigateType to a click, forwarding both with the view to
 * LoginPageCallback.handleNavigateOption. The target type is fixed when of creates the listener,
 * so each navigation option needs its own instance.
 */
package com.meituan.passport;

import android.view.View;

import com.meituan.passport.login.LoginNavigateType;

final class LoginNavigateClickListener implements View.OnClickListener {
    private final LoginActivity.LoginPageCallback activity;
    private final LoginNavigateType navigateType;

    private LoginNavigateClickListener(LoginActivity.LoginPageCallback activity, LoginNavigateType navigateType) {
        this.activity = activity;
        this.navigateType = navigateType;
    }

    public static View.OnClickListener of(LoginActivity.LoginPageCallback activity, LoginNavigateType navigateType){
        return new LoginNavigateClickListener(activity, navigateType) ;
    }

    @Override
    public void onClick(View v) {
        LoginActivity.LoginPageCallback.handleNavigateOption(activity, navigateType, v);
    }
}
