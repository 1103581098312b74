/*
 * Turns a view click into LoginPageCallback.handleBack with the callback given to of. Instances
 * are built only through of because the constructor is private.
 */
package com.meituan.passport;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
    private final LoginActivity.LoginPageCallback activity;

    private BackClickListener(LoginActivity.LoginPageCallback activity) {
        this.activity = activity;
    }

    public static View.OnClickListener of(LoginActivity.LoginPageCallback activity){
        return new BackClickListener(activity) ;
    }

    @Override
    public void onClick(View v) {
        LoginActivity.LoginPageCallback.handleBack(activity, v);
    }
}
