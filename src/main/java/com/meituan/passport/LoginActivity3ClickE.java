/*
 * Click listener bound to one LoginActivity$3. It forwards each click and the clicked view to
 * LoginActivity$3.access$26600. Instances come only from the static create method.
 */
package com.meituan.passport;

import android.view.View;

final class LoginActivity3ClickE
        implements View.OnClickListener {
    private final LoginActivity$3 activity;

    private LoginActivity3ClickE(LoginActivity$3 activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(LoginActivity$3 activity) {
        return new LoginActivity3ClickE(activity);
    }

    @Override
    public void onClick(View view) {
        LoginActivity$3.access$26600(activity, view);
    }
}
