/*
 * Click listener that pairs a LoginActivity$3 with an ElderLoginNavigateType fixed at creation.
 * Each click sends both, together with the clicked view, to LoginActivity$3.access$25900, so
 * listeners for different navigate types can share that one handler.
 */
package com.meituan.passport;

import android.view.View;

import com.meituan.passport.login.ElderLoginNavigateType;

final class LoginActivity3ClickA
        implements View.OnClickListener {
    private final LoginActivity$3 activity;
    private final ElderLoginNavigateType navigateType;

    private LoginActivity3ClickA(LoginActivity$3 activity, ElderLoginNavigateType navigateType) {
        this.activity = activity;
        this.navigateType = navigateType;
    }

    public static View.OnClickListener create(LoginActivity$3 activity, ElderLoginNavigateType navigateType) {
        return new LoginActivity3ClickA(activity, navigateType);
    }

    @Override
    public void onClick(View view) {
        LoginActivity$3.access$25900(activity, navigateType, view);
    }
}
