/*
 * Forwards a click to LoginPageCallback.handleResendCode with the callback captured by of and the
 * clicked view. The listener holds no resend logic of its own.
 */
package com.meituan.passport;

import android.view.View;

final class ResendCodeClickListener implements View.OnClickListener {
    private final LoginActivity.LoginPageCallback activity;

    private ResendCodeClickListener(LoginActivity.LoginPageCallback activity) {
        this.activity = activity;
    }

    public static View.OnClickListener of(LoginActivity.LoginPageCallback activity){
        return new ResendCodeClickListener(activity) ;
    }

    @Override
    public void onClick(View v) {
        LoginActivity.LoginPageCallback.handleResendCode(activity, v);
    }
}
