/*
 * Binds a LoginPageCallback and a fixed LoginNavigateType so that a click calls
 * LoginPageCallback.handleNavigate with both and the view. It has the same shape as
 * LoginNavigateClickListener but routes to handleNavigate instead of handleNavigateOption. The
 * field named fragment holds a LoginPageCallback.
 */
package com.meituan.passport;

import android.view.View;

import com.meituan.passport.login.LoginNavigateType;

final class LoginNavigateTypeClickListener implements View.OnClickListener {
    private final LoginActivity.LoginPageCallback fragment;
    private final LoginNavigateType navigateType;

    private LoginNavigateTypeClickListener( LoginActivity.LoginPageCallback fragment, LoginNavigateType navigateType) {
        this.fragment = fragment;
        this.navigateType = navigateType;
    }

    public static View.OnClickListener of(LoginActivity.LoginPageCallback fragment, LoginNavigateType navigateType){
        return new LoginNavigateTypeClickListener(fragment, navigateType) ;
    }

    @Override
    public void onClick(View v) {
        LoginActivity.LoginPageCallback.handleNavigate(fragment, navigateType, v);
    }
}
