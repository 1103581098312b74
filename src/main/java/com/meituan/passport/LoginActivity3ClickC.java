/*
 * Click listener tied to a single LoginActivity$3. It hands every click and its view to
 * LoginActivity$3.access$26100. Instances are built only through create.
 */
package com.meituan.passport;

import android.view.View;

final class LoginActivity3ClickC
        implements View.OnClickListener {
    private final LoginActivity$3 activity;

    private LoginActivity3ClickC(LoginActivity$3 activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(LoginActivity$3 activity) {
        return new LoginActivity3ClickC(activity);
    }

    @Override
    public void onClick(View view) {
        LoginActivity$3.access$26100(activity, view);
    }
}
