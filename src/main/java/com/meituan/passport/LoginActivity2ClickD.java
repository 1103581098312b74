/*
 * Click listener that carries a LoginNavigateType fixed at creation alongside its LoginActivity$2.
 * Each click passes both, plus the view, to LoginActivity$2.access$26200, so one handler can serve
 * several listeners that differ only in navigate type.
 */
package com.meituan.passport;

import android.view.View;

import com.meituan.passport.login.LoginNavigateType;

final class LoginActivity2ClickD
        implements View.OnClickListener {
    private final LoginActivity$2 activity;
    private final LoginNavigateType navigateType;

    private LoginActivity2ClickD(LoginActivity$2 activity, LoginNavigateType navigateType) {
        this.activity = activity;
        this.navigateType = navigateType;
    }

    public static View.OnClickListener create(LoginActivity$2 activity, LoginNavigateType navigateType) {
        return new LoginActivity2ClickD(activity, navigateType);
    }

    @Override
    public void onClick(View view) {
        LoginActivity$2.access$26200(activity, navigateType, view);
    }
}
