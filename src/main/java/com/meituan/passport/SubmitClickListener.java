/*
 * Turns a click into LoginPageCallback.handleSubmit with the callback captured by of and the
 * clicked view. The private constructor leaves of as the only way to build one.
 */
package com.meituan.passport;

import android.view.View;

final class SubmitClickListener implements View.OnClickListener {
    private final LoginActivity.LoginPageCallback activity;

    private SubmitClickListener(LoginActivity.LoginPageCallback activity) {
        this.activity = activity;
    }

    public static View.OnClickListener of(LoginActivity.LoginPageCallback activity){
        return new SubmitClickListener(activity) ;
    }

    @Override
    public void onClick(View v) {
        LoginActivity.LoginPageCallback.handleSubmit(activity, v);
    }
}
