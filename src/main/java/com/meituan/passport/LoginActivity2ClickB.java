/*
 * Click listener tied to a single LoginActivity$2. It hands every click and its view to
 * LoginActivity$2.access$26000. Instances are built only through create.
 */
package com.meituan.passport;

import android.view.View;

final class LoginActivity2ClickB
        implements View.OnClickListener {
    private final LoginActivity$2 activity;

    private LoginActivity2ClickB(LoginActivity$2 activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(LoginActivity$2 activity) {
        return new LoginActivity2ClickB(activity);
    }

    @Override
    public void onClick(View view) {
        LoginActivity$2.access$26000(activity, view);
    }
}
